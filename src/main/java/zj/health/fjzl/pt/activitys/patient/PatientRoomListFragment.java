/*
 * Shows a paged list of PatientRoomModel entries loaded by a PatientRoomTask. When an entry is
 * tapped it opens PatientBedMainActivity for that room. The fragment takes no arguments. Its
 * create hooks give the base PagedItemFragment an empty list, the task and the row adapter.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemPatientRoomListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientRoomModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientRoomTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientRoomListFragment extends PagedItemFragment<PatientRoomModel> {

    public static PatientRoomListFragment newInstance() {
        PatientRoomListFragment f = new PatientRoomListFragment();
        return f;
    }

    @Override
    protected List<PatientRoomModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // No parameters are set on the task, unlike the record list's loader.
        return new PatientRoomTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<PatientRoomModel> createAdapter(List<PatientRoomModel> items) {
        return new ListItemPatientRoomListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The item comes from the ListView's adapter, so position follows the list's own
            // counting, headers included.
            PatientRoomModel model = (PatientRoomModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientBedMainActivity.class);
            // room_name carries the model's name and ward carries its id, so the bed screen
            // receives the room id under the ward key.
            intent.putExtra("room_name",model.name);
            intent.putExtra("ward",model.id);
            startActivity(intent);
        }
    }
}
