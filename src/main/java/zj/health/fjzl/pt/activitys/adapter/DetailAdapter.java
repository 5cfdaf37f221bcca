/*
 * Shows DetailModel items as title rows and content rows, using two row layouts keyed by layout
 * type. For a given type, getChildLayoutId picks the layout and createViewHolder wraps the
 * inflated view in the matching holder. Each holder binds its TextView through BK.inject in its
 * constructor, and its init writes one item's text into that view.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.drug.model.DetailModel;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;

public class DetailAdapter extends
		MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> datas) {
		super(context, datas);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returns false for every position, so no row is enabled for clicks or selection.
		return false;
	}

	@Override
	protected int getChildLayoutId(int layoutType) { 
		// Type 0 gets the title layout; every other type keeps this content layout as its default.
		int id = R.layout.list_item_detial_content;

		switch (layoutType) {
		case 0:
			id = R.layout.list_item_detial_title;
			break;

		}

		return id;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(
			View convertView, int layoutType) {
		MultiTypeViewHolderFactory<DetailModel> factory;

		switch (layoutType) {
		case 0:
			factory = new TitleViewHolder(convertView);
			break;

		case 1:
			factory = new ContentViewHolder(convertView);
			break;

		default:
			factory = new TitleViewHolder(convertView);
		}

		return factory;
	}

	static class TitleViewHolder implements
			MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_title_text)
		TextView title;

		public TitleViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(DetailModel t, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			title.setText(t.text);
		}

	}

	static class ContentViewHolder implements
			MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_content_text)
		TextView content;

		public ContentViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(DetailModel t, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			// contentType 0 shows getContent() and 1 shows getText(); any other value sets no
			// text.
			switch (t.contentType) {
			case 0:
				content.setText(t.getContent());
				break;
			case 1:
				content.setText(t.getText());
				break;
			}

		}

	}

}
