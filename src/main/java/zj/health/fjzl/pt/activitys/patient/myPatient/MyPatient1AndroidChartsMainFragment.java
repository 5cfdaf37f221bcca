/*
 * Shows a patient's figure list with a line chart above it, and redraws the chart for whichever
 * figure is picked. Once the view exists, the views are bound, the chart is hidden and the screen
 * size is read. Once the activity exists, the loading state is shown and a FigureListTask is
 * started for the current patient, with this fragment passed to it. onLoadFinish with the figure
 * list fills the adapter, wires item clicks and charts the first figure. bottomTextList,
 * integerLists and dataLists are shared by every redraw and are cleared and refilled in place.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemFigureListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemFigureMain;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.FigureListTask;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class MyPatient1AndroidChartsMainFragment extends Fragment implements
        OnLoadingDialogListener<Void> {

    public ListItemFigureListAdapter adapter;
    @InjectView(android.R.id.list)
    ListView list;
    @InjectView(android.R.id.empty)
    TextView empty;
    @InjectView(R.id.pb_loading)
    ProgressBar pb;
    @InjectView(R.id.line_view)
    LineView lineView;
    /**
     * Holds the labels under the chart, one check_time per point. The same list object is handed
     * to lineView on every redraw.
     */
    public ArrayList<String> bottomTextList = new ArrayList<String>();
    /**
     * Holds a single series, which is integerLists itself, so clearing integerLists also empties
     * the series the chart holds.
     */
    public ArrayList<ArrayList<Double>> dataLists = new ArrayList<ArrayList<Double>>();
    public ArrayList<Double> integerLists = new ArrayList<Double>();
    int height, width;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.layout_working_patient_manage_my_patient_android_charts,
                container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any use of the fields below, because empty, list and lineView
        // are null until then.
        BK.inject(this, view);
        AppConfig config = AppConfig.getInstance(getActivity());
        empty.setText(getString(R.string.list_patient_charts_empty, config.getDecrypt("chronic_name")));
        list.setEmptyView(empty);
        ViewUtils.setGone(lineView, true);
        lineView.setDrawDotLine(false);//optional
        lineView.setShowPopup(3);  //optional
        // The chart receives the shared lists now, while they are still empty; later redraws
        // refill these same objects.
        lineView.setBottomTextList(bottomTextList);
        lineView.setDataList(dataLists);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        height = metric.heightPixels;
        width = metric.widthPixels;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Puts the fragment in the loading state until onLoadFinish or dismiss switches back.
        list(true);
        new FigureListTask(getActivity(), this).setParams(AppContext.patient_model.id).requestIndex();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        // Ties the root view's visibility to the menu visibility flag. Before the view exists, the
        // flag only reaches the superclass.
        super.setMenuVisibility(visible);
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Each call builds a new adapter and click handler over figures, replacing the previous ones.
     * The chart is shown and drawn from the first figure only when the list is non-empty;
     * otherwise it is hidden.
     */
    public void onLoadFinish(final ArrayList<ListItemFigureMain> figures) {
        list(false);
        adapter = new ListItemFigureListAdapter(getActivity(),
                figures);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final ListItemFigureMain model = figures.get(position);

                // A figure with no info_list entries leaves the current chart and check marks as
                // they were and only shows a toast.
                if (model.info_list != null && model.info_list.size() > 0) {
                    // After this loop, exactly one row, the clicked one, has is_check set to true.
                    for (int i = 0; i < figures.size(); i++) {
                        if (position == i) {
                            figures.get(i).is_check = true;
                        } else {
                            figures.get(i).is_check = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    bottomTextList.clear();
                    integerLists.clear();
                    dataLists.clear();
                    for (int j = 0; j < model.info_list.size(); j++) {
                        bottomTextList.add(model.info_list.get(j).check_time);
                        // Each value string must parse as a double; one that does not throws
                        // NumberFormatException out of the click handler.
                        integerLists.add(Double.parseDouble(model.info_list.get(j).value));
                    }
                    dataLists.add(integerLists);
                    lineView.setScreenWidth(width);
                    // The row position goes to setSingleColor; newView passes 0 for the first row.
                    lineView.setSingleColor(position);
                    lineView.setBottomTextList(bottomTextList);
                    lineView.setDataList(dataLists);
                    int length = LineView.length;
                    int length2 = LineView.length2;
                    // The chart is made wider than the screen only when its points need more room.
                    // For example, if length were 100 and length2 60, then 20 points on a
                    // 1080-pixel screen give 20*60+100 = 1300 > 1080, so the chart is 1300 pixels
                    // wide. With 10 points the total is 700, so the chart takes the full width. In
                    // both cases the height is a third of the screen height.
                    if (dataLists.get(0).size() * length2 + length > width) {
                        lineView.setLayoutParams(new LinearLayout.LayoutParams(LineView.length + LineView.length2 * dataLists.get(0).size(), height / 3));
                    } else {
                        lineView.setLayoutParams(new LinearLayout.LayoutParams(width, height / 3));
                    }
                    lineView.postInvalidate();
                } else {
                    Toaster.show(getActivity(), R.string.my_patient_figure_msg);
                }
            }
        });

        if (figures != null && figures.size() > 0) {
            ViewUtils.setGone(lineView, false);
            newView(figures);
        } else {
            ViewUtils.setGone(lineView, true);
        }
    }

    /**
     * Fills and sizes the chart the same way as the click handler, but for the first figure and
     * without a click. Only that row's is_check is set; the other rows keep whatever value they
     * had.
     */
    private void newView(ArrayList<ListItemFigureMain> figures) {
        if (figures != null && figures.size() > 0) {
            final ListItemFigureMain model = figures.get(0);
            if (model.info_list != null && model.info_list.size() > 0) {
                figures.get(0).is_check = true;
                adapter.notifyDataSetChanged();
                bottomTextList.clear();
                integerLists.clear();
                dataLists.clear();
                for (int j = 0; j < model.info_list.size(); j++) {
                    bottomTextList.add(model.info_list.get(j).check_time);
                    integerLists.add(Double.parseDouble(model.info_list.get(j).value));
                }
                dataLists.add(integerLists);
                lineView.setScreenWidth(width);
                lineView.setSingleColor(0);
                lineView.setBottomTextList(bottomTextList);
                lineView.setDataList(dataLists);
                int length = LineView.length;
                int length2 = LineView.length2;
                if (dataLists.get(0).size() * length2 + length > width) {
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(LineView.length + LineView.length2 * dataLists.get(0).size(), height / 3));
                } else {
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(width, height / 3));
                }
                lineView.postInvalidate();
            } else {
                Toaster.show(getActivity(), R.string.my_patient_figure_msg);
            }
        }
    }

    /**
     * With true, pb gets setGone(false) and the list gets setGone(true); false swaps the two.
     */
    private void list(boolean is) {
        if (!is) {
            ViewUtils.setGone(pb, true);
            ViewUtils.setGone(list, false);
        } else {
            ViewUtils.setGone(pb, false);
            ViewUtils.setGone(list, true);
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss(Message msg) {
        // Leaves the loading state for any message code except 200. For 200 nothing changes here,
        // and the switch is left to onLoadFinish.
        if (msg.what != 200) {
            list(false);
        }
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public void onLoadFinish(Void result) {

    }

}
