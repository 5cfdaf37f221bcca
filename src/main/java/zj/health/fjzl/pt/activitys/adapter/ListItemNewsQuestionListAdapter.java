/*
 * Shows ImageConsultingDB records as rows of list_item_news_image through FactoryAdapter.
 * createFactory wraps each row view in a ViewHolder. init writes three text fields, sets ico from
 * the enable flag, and picks one of three drawables for status from the status code.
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
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsQuestionListAdapter extends FactoryAdapter<ImageConsultingDB> {


    static class ViewHolder extends ViewHolderFactoryAdapter<ImageConsultingDB> {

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

        public ViewHolder(View view) {
            // init dereferences all five widget fields, so they must be non-null after this call.
            BK.inject(this, view);
        }

        @Override
        public void init(ImageConsultingDB questionModel, int position, FactoryAdapter<ImageConsultingDB> questionAdapter) {

            accept_names.setText(questionModel.accept_names);
            date.setText(questionModel.date);
            content.setText(questionModel.content);
            // "1" passes false to setInvisible and "0" passes true. Other values keep ico's
            // earlier state, and a null enable throws a NullPointerException.
            if(questionModel.enable.equals("1")){
                ViewUtils.setInvisible(ico, false);
            }else if(questionModel.enable.equals("0")){
                ViewUtils.setInvisible(ico, true);
            }
            // The status code maps to a drawable: "0" gives ico_news_question_1, "2" gives
            // ico_news_question_2, and every other string, for example "1" or "", falls to
            // ico_news_question_3. Because of the else branch, status is always reset on each
            // init. A null status throws a NullPointerException.
            if(questionModel.status.equals("0")){
                status.setImageResource(R.drawable.ico_news_question_1);
            }else if(questionModel.status.equals("2")){
                status.setImageResource(R.drawable.ico_news_question_2);
            }else{
                status.setImageResource(R.drawable.ico_news_question_3);
            }
        }
    }

    public ListItemNewsQuestionListAdapter(Context context, List<ImageConsultingDB> list) {
        super(context, list);
    }

    public ListItemNewsQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory<ImageConsultingDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // ListItemNewsAdvisorsQuestionListAdapter uses this layout too.
        return R.layout.list_item_news_image;
    }
}
