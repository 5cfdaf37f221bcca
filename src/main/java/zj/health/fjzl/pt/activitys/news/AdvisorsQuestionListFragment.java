/*
 * Shows a paged list of advisor questions and opens a conversation screen for the tapped question.
 * The paging base class gets an empty list, an AdvisorsQuestionListTask as loader and a matching
 * adapter. The isLoad flag is saved and restored with the fragment's state and records that show()
 * has run, so that later resumes reload the list.
 */
package zj.health.fjzl.pt.activitys.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsAdvisorsQuestionListAdapter;
import zj.health.fjzl.pt.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.fjzl.pt.activitys.news.task.AdvisorsQuestionListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;
import zj.health.fjzl.pt.util.ViewUtils;

public class AdvisorsQuestionListFragment extends
        PagedItemFragment<ListItemAdvisorsQuestionModel> {
    /**
     * Set true only by show() and otherwise taken from saved state; while it is true, each
     * onResume hides the keyboard and forces a refresh.
     */
    boolean isLoad;

    public static AdvisorsQuestionListFragment newInstance() {
        AdvisorsQuestionListFragment f = new AdvisorsQuestionListFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before show() has run, isLoad is false and a resume does nothing extra here; afterwards,
        // for example on returning from the question screen, the list is reloaded.
        if (isLoad) {
            ViewUtils.hideInputPanel(getActivity());
            forceRefresh();
        }

    }

    @Override
    public void show() {
        super.show();
        isLoad = true;
    }

    
    @Override
    protected List<ListItemAdvisorsQuestionModel> createListData() {
        return new ArrayList<ListItemAdvisorsQuestionModel>();
    }

   
    @Override
    protected ListPagerRequestListener createLoader() {
        return new AdvisorsQuestionListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemAdvisorsQuestionModel> createAdapter(
            List<ListItemAdvisorsQuestionModel> items) {
        return new ListItemNewsAdvisorsQuestionListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The tap starts NewsQuestionTalkActivity only when isUsable() holds, passing the item's
        // id as "target" and a flag of 1.
        if (isUsable()) {
            ListItemAdvisorsQuestionModel model = (ListItemAdvisorsQuestionModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),
                    NewsQuestionTalkActivity.class);
            intent.putExtra("target", model.id);
            intent.putExtra("flag", 1);
            startActivity(intent);
        }
    }

}
