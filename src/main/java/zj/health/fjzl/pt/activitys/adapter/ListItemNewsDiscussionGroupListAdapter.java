/*
 * Shows DiscussionGroupDB records as rows of list_item_news_message through FactoryAdapter.
 * createFactory wraps each row view in a ViewHolder, and init writes the record's accept_names,
 * date and content as text. The enable flag decides how ico is set.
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
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * [讨论组消息列表]
 */
public class ListItemNewsDiscussionGroupListAdapter extends FactoryAdapter<DiscussionGroupDB> {


    static class ViewHolder extends ViewHolderFactoryAdapter<DiscussionGroupDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.content_text)
        TextView content_text;


        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view) {
            // init reads the widget fields straight away, so they must be non-null once this
            // constructor returns.
            BK.inject(this, view);
        }

        @Override
        public void init(DiscussionGroupDB questionModel, int position, FactoryAdapter<DiscussionGroupDB> questionAdapter) {

            // accept_names goes into the title line, not a name field.
            title_text.setText(questionModel.accept_names);
            data_text.setText(questionModel.date);
            content_text.setText(questionModel.content);

            // "1" calls setInvisible with false and "0" with true. Any other value leaves ico in
            // whatever state it already had, and a null enable throws a NullPointerException from
            // equals.
            if(questionModel.enable.equals("1")){
                ViewUtils.setInvisible(ico, false);
            }else if(questionModel.enable.equals("0")){
                ViewUtils.setInvisible(ico, true);
            }
        }
    }

    public ListItemNewsDiscussionGroupListAdapter(Context context, List<DiscussionGroupDB> list) {
        super(context, list);
    }

    public ListItemNewsDiscussionGroupListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<DiscussionGroupDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // ListItemNewsMessagesListAdapter shares this layout, so both holders need the same four
        // ids to be present in it.
        return R.layout.list_item_news_message;
    }
}
