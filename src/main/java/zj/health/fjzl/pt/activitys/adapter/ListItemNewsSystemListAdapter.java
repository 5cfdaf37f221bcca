/*
 * Shows SystemMessagingDB records as rows of list_item_news_notice through FactoryAdapter.
 * createFactory gives each row view a ViewHolder. init puts the message content in the title line
 * and a relative time from TimeUtils in the date line, and sets ico from enable.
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
import zj.health.fjzl.pt.activitys.utils.TimeUtils;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsSystemListAdapter extends FactoryAdapter<SystemMessagingDB> {


    static class ViewHolder extends ViewHolderFactoryAdapter<SystemMessagingDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(SystemMessagingDB item, int position, FactoryAdapter<SystemMessagingDB> adapter) {

            // Unlike the notice list in the same layout, the title line here shows content rather
            // than accept_names.
            title_text.setText(item.content);
            // The raw time field is not shown; only what TimeUtils.getTimeAgo returns for it
            // appears.
            data_text.setText(TimeUtils.getTimeAgo(item.time));


            // "1" passes false to setInvisible and "0" passes true. Any other value keeps ico's
            // prior state, and a null enable throws a NullPointerException.
            if(item.enable.equals("1")){
                ViewUtils.setInvisible(ico, false);
            }else if(item.enable.equals("0")){
                ViewUtils.setInvisible(ico, true);
            }
        }
    }

    public ListItemNewsSystemListAdapter(Context context, List<SystemMessagingDB> list) {
        super(context, list);
    }

    public ListItemNewsSystemListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<SystemMessagingDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // Shared with ListItemNewsNoticeListAdapter, so the layout must contain title_text,
        // data_text and ico.
        return R.layout.list_item_news_notice;
    }
}
