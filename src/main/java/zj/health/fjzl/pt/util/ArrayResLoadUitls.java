/*
 * Builds list models from parallel array resources, pairing entries by index. It reads through the
 * application context and returns an empty list for a null context.
 */
package zj.health.fjzl.pt.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.fjzl.pt.model.DetailModel;
import zj.health.fjzl.pt.model.ListItemIcoCategoryModel;
import zj.health.fjzl.pt.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {

	private ArrayResLoadUitls() {
	}

	/**
	 * 加载分类
	 * 
	 * @param context
	 * @param typeRes
	 * @param textRes
	 * @param imageRes
	 * @return ArrayList < ListItemIcoCategoryModel >
	 */
	@SuppressLint("Recycle")
	public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(
			Context context, int typeRes, int textRes, int imageRes) {
		// One item is built per text entry; types and icos must hold at least as many entries as
		// texts.
		ArrayList<ListItemIcoCategoryModel> datas = new ArrayList<ListItemIcoCategoryModel>();

		if (context != null) {
			Context c = context.getApplicationContext();

			String[] texts = c.getResources().getStringArray(textRes);
			int[] types = c.getResources().getIntArray(typeRes);
			// The TypedArray is recycled in the finally block even when the loop throws, so it is
			// always released.
			TypedArray icos = c.getResources().obtainTypedArray(imageRes);

			try {
				int lenght = texts.length;

				for (int i = 0; i < lenght; i++) {
					ListItemIcoCategoryModel item = new ListItemIcoCategoryModel();
					item.id = types[i];
					item.text = texts[i];
					item.ico = icos.getDrawable(i);
					datas.add(item);
				}
			} catch (NullPointerException e) {
			} finally {
				icos.recycle();
			}
		}
		return datas;
	}

	/**
	 * 加载分类
	 * 
	 * @param context
	 * @param textRes
	 * @return ArrayList < ListItemTextCategoryModel >
	 */
	public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(
			Context context, int textRes) {
		// Each string becomes one text-only item; a null context gives an empty list.
		ArrayList<ListItemTextCategoryModel> datas = new ArrayList<ListItemTextCategoryModel>();

		if (context != null) {
			Context c = context.getApplicationContext();

			String[] texts = c.getResources().getStringArray(textRes);

			try {
				int lenght = texts.length;

				for (int i = 0; i < lenght; i++) {
					ListItemTextCategoryModel item = new ListItemTextCategoryModel(
							texts[i]);
					datas.add(item);
				}
			} catch (NullPointerException e) {
			}
		}
		return datas;
	}

	/**
	 * 加载详细信息
	 * 
	 * @param context
	 * @param titleRes
	 *            标题
	 * @param contentRes
	 *            内容
	 * @return ArrayList < DetailModel >
	 */
	public static ArrayList<DetailModel> loadDetail(Context context,
			int titleRes, int contentRes) {
		// Each index adds two entries, the title first and then the content, so three titles give
		// six entries in that order; contents needs at least as many entries as titles.
		ArrayList<DetailModel> datas = new ArrayList<DetailModel>();

		if (context != null) {
			Context c = context.getApplicationContext();

			String[] titles = c.getResources().getStringArray(titleRes);
			String[] contents = c.getResources().getStringArray(contentRes);

			try {
				int lenght = titles.length;

				for (int i = 0; i < lenght; i++) {
					// 标题
					DetailModel title = new DetailModel();
					title.text = titles[i];

					// 内容
					DetailModel content = new DetailModel();
					// 类型
					content.type = 1;
					// 内容
					content.contentType = 1;
					content.text = contents[i];

					datas.add(title);
					datas.add(content);
				}
			} catch (NullPointerException e) {
			}
		}
		return datas;
	}
}
