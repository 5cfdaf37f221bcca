/*
 * Lists ListItemQuestion entries using the list_item_online_question layout. createFactory wraps
 * each row view in a ViewHolder whose constructor binds its views through BK.inject. init writes
 * the user_name into the phone view, along with the content and the date. It then picks a status
 * icon from the item's status string.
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
import zj.health.fjzl.pt.activitys.askonline.model.ListItemQuestion;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemAskOnlineQuestionListAdapter extends FactoryAdapter<ListItemQuestion> {

	public ListItemAskOnlineQuestionListAdapter(Context context) {
		super(context);
	}

	public ListItemAskOnlineQuestionListAdapter(Context context, List<ListItemQuestion> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemQuestion> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_online_question;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestion> {

		@InjectView(R.id.phone)
		TextView   phone;
		@InjectView(R.id.content)
		TextView   content;
		@InjectView(R.id.time)
		TextView    time;
		@InjectView(R.id.status)
		ImageView status;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemQuestion t, int position, FactoryAdapter<ListItemQuestion> adapter) { 
			phone.setText(t.user_name);
			content.setText(t.content);
			time.setText(t.date);
			// "0" gives ico_news_question_1 and "2" gives ico_news_question_2; any other value,
			// such as "1", gives ico_news_question_3. A null status throws NullPointerException.
			if(t.status.equals("0")){
				status.setImageResource(R.drawable.ico_news_question_1);
				}else if(t.status.equals("2")){
					status.setImageResource(R.drawable.ico_news_question_2);
					}else{
						status.setImageResource(R.drawable.ico_news_question_3);
					}
		}
	}
}
