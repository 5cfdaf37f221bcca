/*
 * Lists PatientLockQuestionModel items as single-text rows. createFactory wraps each inflated row
 * of the lock-question layout in a ViewHolder, and init writes the item's question into the key
 * view on each bind.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;

public class ListItemLockQuestionListAdapter extends FactoryAdapter<PatientLockQuestionModel> {

    public ListItemLockQuestionListAdapter(final Context context) {
        super(context);
    }

    public ListItemLockQuestionListAdapter(final Context context,
                                          final List<PatientLockQuestionModel> items) {
        super(context, items);

    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<PatientLockQuestionModel> createFactory(final View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout must contain a view with the content id, which the holder binds as key.
        return R.layout.list_item_manage_patinet_lock_question;
    }

    static class ViewHolder extends
            ViewHolderFactoryAdapter<PatientLockQuestionModel> {
        @InjectView(R.id.content)
        TextView key;

        public ViewHolder(final View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(PatientLockQuestionModel item, int position, FactoryAdapter<PatientLockQuestionModel> adapter) {
            // Only question is shown, and it replaces any text left from an item the holder showed
            // before.
            key.setText(item.question);
        }
    }
}
