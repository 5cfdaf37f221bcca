/*
 * Fills the rows of an advisor-question list with ListItemAdvisorsQuestionModel items through
 * FactoryAdapter. The adapter supplies its row layout id through getLayoutResourceId and one
 * ViewHolder per row view through createFactory. The holder's init then copies four text fields of
 * the item into that row.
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
import zj.health.fjzl.pt.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemNewsAdvisorsQuestionListAdapter extends FactoryAdapter<ListItemAdvisorsQuestionModel> {

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemAdvisorsQuestionModel> {

        @InjectView(R.id.accept_names)
        TextView accept_names;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.content)
        TextView content;

        @InjectView(R.id.ico)
        ImageView ico;

        @InjectView(R.id.status)
        ImageView status;

        @InjectView(R.id.faculty)
        TextView faculty;

        public ViewHolder(View view) {
            // BK.inject is handed this holder and the row view; init dereferences the widget
            // fields at once, so they must be non-null before init runs.
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemAdvisorsQuestionModel questionModel, int position, FactoryAdapter<ListItemAdvisorsQuestionModel> questionAdapter) {

            // Only the four TextViews are written; ico and status keep whatever image the layout
            // or an earlier call left on them. A null model makes the first line throw a
            // NullPointerException.
            accept_names.setText(questionModel.user_name);
            date.setText(questionModel.date);
            content.setText(questionModel.content);
            faculty.setText(questionModel.department);
        }
    }

    public ListItemNewsAdvisorsQuestionListAdapter(Context context, List<ListItemAdvisorsQuestionModel> list) {
        super(context, list);
    }

    public ListItemNewsAdvisorsQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<ListItemAdvisorsQuestionModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // ListItemNewsQuestionListAdapter uses this layout too, so it must contain accept_names,
        // date, content, ico and status, plus faculty for this holder, or injection throws an
        // IllegalStateException.
        return R.layout.list_item_news_image;
    }
}
