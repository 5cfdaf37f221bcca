/*
 * Paged list of MyPatientModel rows loaded by MyPatientListTask and shown by a
 * ListItemMyPatientListAdapter that is also handed to the hosting ManagePatientMainActivity. A tap
 * stores the chosen row in AppContext and in static fields of PatientCheckSendActivity, then opens
 * MyPatientMainActivity with urls and the row's mark. A long press remembers the row's id and
 * shows a confirm dialog. A positive answer starts MyPatientDeleteTask, and onLoadFinish passes
 * that id to the adapter's delete.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.fjzl.pt.activitys.patient.task.MyPatientDeleteTask;
import zj.health.fjzl.pt.activitys.patient.task.MyPatientListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;
import zj.health.fjzl.pt.util.DialogHelper;

public class PatientMyPatientListFragment extends
        PagedItemFragment<MyPatientModel> implements DialogInterface.OnClickListener {

    /**
     * Only passed on as the "urls" extra when a row is opened; set from outside through setUrls.
     */
    String[] urls;

    ListItemMyPatientListAdapter adapter;

    private Dialog photo_dialog;

    /**
     * Id of the last long-pressed row, shared by the dialog callback and onLoadFinish so both act
     * on the same item.
     */
    long delete_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);

        // Built once with this fragment as its button listener and reused for every long press.
        photo_dialog = DialogHelper.myPatient(getActivity(), getString(R.string.patient_tip_17_), this);

    }


    @Override
    protected List<MyPatientModel> createListData() {
        return new ArrayList<MyPatientModel>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    public void setUrls(String[] urls){
        this.urls = urls;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new MyPatientListTask(getActivity(),this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected FactoryAdapter<MyPatientModel> createAdapter(List<MyPatientModel> items) {
        // The host must be a ManagePatientMainActivity; any other host makes the cast throw
        // ClassCastException.
        adapter = new ListItemMyPatientListAdapter(getActivity(),(List<MyPatientModel>) items);
        ((ManagePatientMainActivity)getActivity()).setMyPatientAdapter(adapter);
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            MyPatientModel object = (MyPatientModel) l.getItemAtPosition(position);
            AppContext.patient_model = object;
            // These are static fields, so each tap overwrites the values left by the previous one.
            PatientCheckSendActivity.type = 1;
            PatientCheckSendActivity.id_card = object.id_card;
            PatientCheckSendActivity.zyyy_id = object.zyyyId;
            Intent intent = new Intent(getActivity(),MyPatientMainActivity.class);
            intent.putExtra("urls",urls);
            intent.putExtra("mark",object.mark);
            startActivity(intent);
        }
    }

    @Override
    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        // The row comes from the adapter here, while a tap reads it from the ListView.
        MyPatientModel object = (MyPatientModel) adapter.getItem(position);
        delete_id = object.id;
        photo_dialog.show();

        return false;
    }


    public void onLoadFinish(String result) {

        // The result string is not read; adapter.delete gets delete_id whatever comes back.
        adapter.delete(delete_id);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts a deletion; any other button leaves delete_id set but
        // sends nothing.
        if(which == Dialog.BUTTON_POSITIVE){

            new MyPatientDeleteTask(getActivity(),this)
                    .setParams(delete_id)
                    .requestIndex();
        }
    }


}
