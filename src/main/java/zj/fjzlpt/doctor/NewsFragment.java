/*
 * Home tab that inflates a header layout with shortcut entries, an image banner and a news list.
 * onViewCreated finds the views itself, hides every shortcut except the remote-pathology one and
 * also hides layout6. It sends clicks through onClick and starts two tasks: NewsListTask (class
 * "628") reports back to getData, and NewsBannerTask (class "636") reports back to getData2. Only
 * getData2 dismisses the progress dialog shown at the end of onViewCreated, so the loading state
 * ends when the banner data arrives, not the list.
 */
package zj.fjzlpt.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.News.Adapter.NewsListAdapter;
import zj.fjzlpt.doctor.News.Model.NewsBannerModel;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.News.Task.NewsBannerTask;
import zj.fjzlpt.doctor.News.Task.NewsListTask;
import zj.fjzlpt.doctor.RemoteBUltrasound.RemoteBUltrasoundActivity;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.fjzlpt.doctor.RemoteImage.RemoteImageActivity;
import zj.fjzlpt.doctor.RemotePathology.RemotePathologyActivity;
import zj.fjzlpt.doctor.TwoWayReferral.TwoWayReferralActivity;
import zj.health.fjzl.pt.R;

public class NewsFragment extends Fragment implements View.OnClickListener {
    NewsListAdapter adapter;
    public ListView new_list;
    /**
     * These annotated fields match NewsFragment$$ViewInjector, but onViewCreated also assigns them
     * with findViewById.
     */
    @InjectView(R.id.RemotePathology)
    LinearLayout layout1;
    @InjectView(R.id.TwoWayReferral)
    LinearLayout layout2;
    @InjectView(R.id.RemoteConsultation)
    LinearLayout layout3;
    @InjectView(R.id.RemoteImage)
    LinearLayout layout4;
    @InjectView(R.id.RemoteBUltrasound)
    LinearLayout layout5;
    /**
     * The fields from here down carry no annotation and are set only in onViewCreated.
     */
    LinearLayout layout6;
    LinearLayout xinwentou;
    ProgressHUD phud;
    BannerLayout bannerLayout;
    TextView gengduo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.RemotePathology:
                startActivity(new Intent(getActivity(), RemotePathologyActivity.class));
                break;
            case R.id.TwoWayReferral:
                startActivity(new Intent(getActivity(), TwoWayReferralActivity.class));
                break;
            case R.id.RemoteConsultation:
                startActivity(new Intent(getActivity(), RemoteConsultationActivity.class));
                break;
            case R.id.RemoteImage:
                startActivity(new Intent(getActivity(), RemoteImageActivity.class));
                break;
            case R.id.RemoteBUltrasound:
                startActivity(new Intent(getActivity(), RemoteBUltrasoundActivity.class));
                break;
            case R.id.gengduo:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_fjzl_header, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view that onCreateView just returned, the same object as the view
        // parameter.
        layout1 = (LinearLayout) getView().findViewById(R.id.RemotePathology);
        layout2 = (LinearLayout) getView().findViewById(R.id.TwoWayReferral);
        layout3 = (LinearLayout) getView().findViewById(R.id.RemoteConsultation);
        layout4 = (LinearLayout) getView().findViewById(R.id.RemoteImage);
        layout5 = (LinearLayout) getView().findViewById(R.id.RemoteBUltrasound);
        layout6 = (LinearLayout) getView().findViewById(R.id.qingqidai);
        xinwentou = (LinearLayout) getView().findViewById(R.id.xinwentou);
        new_list = (ListView) getView().findViewById(R.id.new_list);
        bannerLayout = (BannerLayout) getView().findViewById(R.id.banner);
        gengduo = (TextView) getView().findViewById(R.id.gengduo);
        // The hidden shortcuts still receive listeners below, but they cannot be tapped while
        // GONE.
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        layout4.setVisibility(View.GONE);
        layout5.setVisibility(View.GONE);
        layout6.setVisibility(View.GONE);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        gengduo.setOnClickListener(this);
        new_list.setFocusable(false);
        // Both tasks are started before the dialog is shown, and each calls back into this
        // fragment: the list task to getData and the banner task to getData2.
        new NewsListTask(getActivity(), this).setClass("628").requestIndex();
        new NewsBannerTask(getActivity(), this).setClass("636").requestIndex();
        new ProgressHUD(getActivity());
        phud = ProgressHUD.show(getActivity(), "加载中", false, false, null);
    }


    /**
     * Replaces the list adapter with one built from model.list; it leaves the progress dialog
     * open.
     */
    public void getData(NewsListModel model) {
        adapter = new NewsListAdapter(getActivity(), model.list);
        new_list.setAdapter(adapter);
    }
    public void getData2(NewsBannerModel model) {
        List<String> urls =new ArrayList<String>();
        for (int i = 0; i < model.list.size(); i++) {
            urls.add("http://"+model.list.get(i).img2);
        }
        bannerLayout.setViewUrls(urls);
        // The item click handler is empty, so tapping a banner image has no effect.
        bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        phud.dismiss();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
}
