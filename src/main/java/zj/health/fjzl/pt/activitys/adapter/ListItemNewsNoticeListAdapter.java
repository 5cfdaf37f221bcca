/*
 * Shows NoticeDB records as rows of list_item_news_notice through FactoryAdapter. createFactory
 * builds a ViewHolder for each row view. init writes the notice's accept_names and date, and sets
 * ico from enable.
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
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsNoticeListAdapter extends FactoryAdapter<NoticeDB> {


    static class ViewHolder extends ViewHolderFactoryAdapter<NoticeDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view) {
            // init uses the widget fields directly, so they must be set by the time this
            // constructor returns.
            BK.inject(this, view);
        }

        @Override
        public void init(NoticeDB questionModel, int position, FactoryAdapter<NoticeDB> questionAdapter) {

            // The title line shows accept_names; the notice has no content line in this row.
            title_text.setText(questionModel.accept_names);
            data_text.setText(questionModel.date);
            // "1" passes false to setInvisible and "0" passes true. Any other value keeps ico's
            // prior state, and a null enable throws a NullPointerException.
            if(questionModel.enable.equals("1")){
                ViewUtils.setInvisible(ico, false);
            }else if(questionModel.enable.equals("0")){
                ViewUtils.setInvisible(ico, true);
            }
        }
    }

    public ListItemNewsNoticeListAdapter(Context context, List<NoticeDB> list) {
        super(context, list);
    }

    public ListItemNewsNoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<NoticeDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // ListItemNewsSystemListAdapter shares this layout, which must hold title_text, data_text
        // and ico.
        return R.layout.list_item_news_notice;
    }
}
