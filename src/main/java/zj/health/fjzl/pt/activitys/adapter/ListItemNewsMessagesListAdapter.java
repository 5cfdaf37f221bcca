/*
 * Shows MessagesSentDB records as rows of list_item_news_message through FactoryAdapter. Each row
 * view gets a ViewHolder from createFactory, and init fills the title, time and content text. init
 * also sets ico from the enable flag.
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
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsMessagesListAdapter extends FactoryAdapter<MessagesSentDB> {


    static class ViewHolder extends ViewHolderFactoryAdapter<MessagesSentDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.content_text)
        TextView content_text;


        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view) {
            // The widget fields are dereferenced in init, so they must be non-null after this
            // call.
            BK.inject(this, view);
        }

        @Override
        public void init(MessagesSentDB questionModel, int position, FactoryAdapter<MessagesSentDB> questionAdapter) {

            title_text.setText(questionModel.accept_names);
            // The time text comes from getShowTime on the record, where the discussion-group list
            // shows the raw date field in the same layout.
            data_text.setText(questionModel.getShowTime());
            content_text.setText(questionModel.content);

            // "1" passes false to setInvisible and "0" passes true. Other values leave ico as it
            // was, and a null enable throws a NullPointerException.
            if(questionModel.enable.equals("1")){
                ViewUtils.setInvisible(ico, false);
            }else if(questionModel.enable.equals("0")){
                ViewUtils.setInvisible(ico, true);
            }
        }
    }

    public ListItemNewsMessagesListAdapter(Context context, List<MessagesSentDB> list) {
        super(context, list);
    }

    public ListItemNewsMessagesListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<MessagesSentDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // ListItemNewsDiscussionGroupListAdapter uses the same layout.
        return R.layout.list_item_news_message;
    }
}
