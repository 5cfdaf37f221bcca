/*
 * Shows a list of group rows, each with a fixed icon, a name and a number, and lets other code
 * stage one edit to a row through static fields. Callers set position, count and optionally name,
 * then call update. update adds count to the row's number, replaces the row's name if one was
 * given, resets the fields and redraws. Because the fields are static, the staged edit is shared
 * by every instance of this adapter.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemGroupModel;

public class ListItemContactNoticeAdapter extends FactoryAdapter<ListItemGroupModel>
{
	/**
	 * -1 means no row is staged, and update does nothing while position holds -1.
	 */
	public static int position=-1;
	public static int count=0;
	public static String name=null;

	public ListItemContactNoticeAdapter(Context context, List<ListItemGroupModel> datas)
	{
		super(context, datas);
	}

	/**
	 * Resets the pending name and count but leaves position as it is. A later update still targets
	 * the staged row, adds 0 to its number and keeps its name.
	 */
	public void clean(){
		name =null;
		count=0;
	}
	public void update(){
		// Applies the edit only when a position is set and is inside the list. For example, a row
		// count of 3 plus a pending count of 2 gives 5. Position, count and name are then reset.
		if(position!=-1&&position<getCount()){
			ListItemGroupModel item = getItem(position);
			item.count+=count;
			if(name!=null)
				item.name = name;
			position=-1;
			count=0;
			name=null;
			notifyDataSetChanged();
		}
	}

	@Override
	protected ViewHolderFactory<ListItemGroupModel> createFactory(View view)
	{
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.list_item_contact_notice;
	}

	static class ViewHolder implements ViewHolderFactory<ListItemGroupModel>
	{
		@InjectView(R.id.list_item_contact_notice_img)
		ImageView img;
		@InjectView(R.id.list_item_contact_notice_name)
		TextView  name;
		@InjectView(R.id.list_item_contact_notice_count)
		TextView  count;
		public ViewHolder(View v) {
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemGroupModel item, int position,
				FactoryAdapter<ListItemGroupModel> factoryAdapter)
		{
			// The icon is the same for every row; only the name and the count come from the item.
			img.setImageResource(R.drawable.ico_contact_notice);
			name.setText(item.name);
			count.setText(String.valueOf(item.count));
		}
	}
}
