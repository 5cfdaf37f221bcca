/*
 * Inflates the doctor statistics layout and fills its rating bar and text fields from a
 * DoctorAskOnlineModel. AskOnlineDoctorInfoMainActivity adds the inflated view to its list as a
 * non-selectable header.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.model.DoctorAskOnlineModel;

public class DoctorAboutView {
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;
    @InjectView(R.id.avg_score)
    TextView avg_score;
    @InjectView(R.id.count)
    TextView count;
    @InjectView(R.id.reply_count)
    TextView reply_count;
    @InjectView(R.id.reversion_rate)
    TextView reversion_rate;
    public View view;

    public DoctorAboutView(Context context) {
        // With a null parent the root's layout parameters are not applied until the list adds the
        // view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_online_s, null);
        BK.inject(this, view);
    }

    public void setData(DoctorAskOnlineModel t) {
        // avgScore is cast to float for the stars and also shown as text. Both counts use the
        // R.string.count format, and t.doctorAboutModel must be non-null.
        ratingBar.setRating((float) t.doctorAboutModel.avgScore);
        avg_score.setText(t.doctorAboutModel.avgScore + "");
        count.setText(AppContext.getAppContext().getString(R.string.count, t.doctorAboutModel.count));
        reply_count.setText(AppContext.getAppContext().getString(R.string.count, t.doctorAboutModel.reply_count));
        reversion_rate.setText(t.doctorAboutModel.reversion_rate + "");
    }
}
