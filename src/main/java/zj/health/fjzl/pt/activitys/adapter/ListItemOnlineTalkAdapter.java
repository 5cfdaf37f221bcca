/*
 * Feeds a list of asked and answered consultation messages, choosing among nine row kinds by type
 * number. getChildLayoutId and createViewHolder map the same number to a layout and a holder, and
 * each holder's init fills its row from an OnlineQuestionDetailModel. Image rows register the
 * adapter itself as click listener. onClick finds the tapped address in mUrls, which initUrl
 * rebuilds from the items at construction and after every notifyDataSetChanged, and opens
 * ImagesActivity at that image. Two sheet rows open QuestionJydDetailMainActivity or
 * QuestionJcdDetailMainActivity. The voice row passes its animation, progress and root views to
 * the MediaFactoryAdapter base.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.ImagesActivity;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;

public class ListItemOnlineTalkAdapter extends MediaFactoryAdapter<OnlineQuestionDetailModel> implements View.OnClickListener {
    /**
     * Static, so it holds the context of the most recently constructed adapter. The sheet-row
     * listeners and onClick all start activities with it.
     */
    static Context mContext;

    public ListItemOnlineTalkAdapter(Context context, List<OnlineQuestionDetailModel> items) {
        super(context, items);
        mContext = context;
        // mUrls is initialized as soon as super returns and before this body runs, so initUrl can
        // use it even though it is declared further down.
        initUrl();
    }

    /**
     * Addresses of image messages in list order. Their indexes are the positions passed to
     * ImagesActivity.
     */
    private final ArrayList<String> mUrls = new ArrayList<String>();

    /**
     * Rebuilds mUrls from each item whose msgType is 1, keeping item order. For example, items
     * with msgType 0, 1, 2, 1 and addresses a, b, c, d give [b, d]. Addresses are added as they
     * are, so null or repeated ones are kept.
     */
    private void initUrl() {
        if (!mUrls.isEmpty()) {
            mUrls.clear();
        }
        final int count = this.getCount();
        OnlineQuestionDetailModel model;
        for (int i = 0; i < count; i++) {
            model = this.getItem(i);
            if (model.msgType == 1) {
                mUrls.add(model.file_address);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Covers type numbers 0 to 8, the ones handled by getChildLayoutId and createViewHolder.
        return 9;
    }

    @Override
    public void notifyDataSetChanged() {
        // mUrls is rebuilt after each data change so that tapped images map to current positions.
        super.notifyDataSetChanged();
        initUrl();
    }

    @Override
    protected File getMediaDir() {
        return AppContext.getAppContext().recordDir;
    }

    @Override
    protected int getLeftAnimation() {
        // Returns 0 rather than a resource id, so only the right side supplies an animation
        // resource.
        return 0;
    }

    @Override
    protected int gerRightAnimation() {
        return R.anim.voice_animation;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Stays 0 for a type outside 0 to 8, which yields no layout.
        int id = 0;
        switch (type) {
            // Types 0 and 3 share the ask-text layout, and 4 and 5 share the answer-text layout.
            // createViewHolder pairs each with the matching holder.
            case 0:
            case 3:
                id = R.layout.list_item_online_ask_text;
                break;
            case 1:
                id = R.layout.list_item_online_ask_image;
                break;
            case 2:
                id = R.layout.list_item_online_ask_comments;
                break;
            case 4:
                id = R.layout.list_item_online_answer_text;
                break;
            case 5:
                id = R.layout.list_item_online_answer_text;
                break;
            case 6:
                id = R.layout.list_item_online_answer_voice;
                break;
            case 7:
                id = R.layout.list_item_online_ask_image_hyd;
                break;
            case 8:
                id = R.layout.list_item_online_ask_image_jcd;
                break;
        }
        return id;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> createViewHolder(View view,
            int type) {
        // Stays null for a type outside 0 to 8. Each case has to match the layout chosen for the
        // same type in getChildLayoutId, because the holders look up their ids in that layout.
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> factory = null;
        switch (type) {
            case 0:
                factory = new AskTextViewHolder(view);
                break;
            case 1:
                factory = new AskImageViewHolder(view);
                break;
            case 2:
                factory = new AskCommentViewHolder(view);
                break;
            case 3:
                factory = new AskTextViewHolder(view);
                break;
            case 4:
                factory = new AnswerTextViewHolder(view);
                break;
            case 5:
                factory = new AnswerTextViewHolder(view);
                break;
            case 6:
                // Only the voice holder also receives this adapter, which it passes to its media
                // base class.
                factory = new AnswerVoiceViewHolder(this, view);
                break;
            case 7:
                factory = new AskHYDViewHolder(view);
                break;
            case 8:
                factory = new AskJCDViewHolder(view);
                break;
        }
        return factory;
    }

    /**
     * Shows question text and date, and is used for types 0 and 3.
     */
    static class AskTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.online_ask_text) TextView text;
        @InjectView(R.id.online_ask_time) TextView time;

        public AskTextViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            text.setText(item.content);
        }
    }

    /**
     * item.score sets the rating shown by the bar, and content fills the comment text.
     */
    static class AskCommentViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.online_ask_text) TextView text;
        @InjectView(R.id.online_ask_ratingbar) RatingBar bar;

        public AskCommentViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            text.setText(item.content);
            bar.setRating(item.score);
        }
    }

    static class AskImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.online_ask_time) TextView time;
        @InjectView(R.id.online_ask_image) NetworkedCacheableImageView image;

        public AskImageViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            // Requests the image at 66 by 66 with placeholder and error drawables, using this
            // adapter's name as the key.
            PicassoBitmapOptions opts = new PicassoBitmapOptions(image);
            opts.placeholder(R.drawable.ico_image_default)
                    .error(R.drawable.ico_image_error)
                    .setTargetHeight(66).setTargetWidth(66)
                    .setKey("ListItemOnlineTalkAdapter");
            image.loadImage(item.file_address, opts, null);
            // The tag carries the address to onClick, which looks it up in mUrls to pick the
            // starting image.
            image.setTag(item.file_address);
            // The click handling lives only in this adapter type, so under any other adapter no
            // listener is set here.
            if (adapter instanceof ListItemOnlineTalkAdapter) {
                image.setOnClickListener((ListItemOnlineTalkAdapter) adapter);
            }
        }
    }

    static class AnswerTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.online_answer_text) TextView text;
        @InjectView(R.id.online_answer_time) TextView time;
        /**
         * Resolved once per holder from the view's resources, not on every bind.
         */
        private final int red;

        public AnswerTextViewHolder(View view) {
            BK.inject(this, view);
            red = view.getContext().getResources().getColor(R.color.red);
        }

        @Override
        public void init(OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            // Type 5 messages show the msg_unknow string in red instead of their content.
            if (item.getType() == 5) {
                text.setText(R.string.msg_unknow);
                text.setTextColor(red);
            } else {
                text.setText(item.content);
            }
        }
    }

    static class AnswerVoiceViewHolder extends MediaFactoryAdapter.MediaViewHolder<OnlineQuestionDetailModel> {

        public AnswerVoiceViewHolder(MediaFactoryAdapter<OnlineQuestionDetailModel> adapter, View view) {
            super(adapter);
            BK.inject(this, view);
        }

        @Override
        public void init(OnlineQuestionDetailModel item, int position,
                MediaFactoryAdapter<?> adapter) {
            // The media base init runs first, then the date is set and the content goes into the
            // voiceTime label.
            super.init(item, position, adapter);
            time.setText(item.date);
            voiceTime.setText(item.content);
        }

        @InjectView(R.id.online_answer_time) TextView time;
        @InjectView(R.id.online_answer_voice_load) ProgressBar bar;
        @InjectView(R.id.online_answer_voice_time) TextView voiceTime;
        @InjectView(R.id.online_answer_voice) View voice;
        @InjectView(R.id.online_answer_frame) View root;

        /**
         * These hooks give the base class the view it animates, the view shown while loading and
         * the row root. getAnimationRes returns the same voice_animation resource as
         * gerRightAnimation.
         */
        @Override
        protected View getAnimationView() {
            return voice;
        }

        @Override
        protected View progress() {
            return bar;
        }

        @Override
        protected int getViewType() {
            return 0;
        }

        @Override
        protected int getAnimationRes() {
            return R.anim.voice_animation;
        }

        @Override
        protected View getRootView() {
            return root;
        }
    }

    static class AskHYDViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.content) TextView text;
        @InjectView(R.id.online_ask_time) TextView time;
        @InjectView(R.id.online_ask_frame) LinearLayout online_ask_frame;

        public AskHYDViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(final OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            text.setText(item.content);
            // Each bind installs a new listener that replaces the old one, so a recycled row opens
            // the item bound last. The item's file_address is sent as the id extra.
            online_ask_frame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,
                            QuestionJydDetailMainActivity.class).putExtra("id", item.file_address));

                }
            });
        }
    }

    static class AskJCDViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.content) TextView text;
        @InjectView(R.id.online_ask_time) TextView time;
        @InjectView(R.id.online_ask_frame) LinearLayout online_ask_frame;

        public AskJCDViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(final OnlineQuestionDetailModel item, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            text.setText(item.content);
            // file_address is passed as the id extra here too, in this case to
            // QuestionJcdDetailMainActivity.
            online_ask_frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,
                            QuestionJcdDetailMainActivity.class).putExtra("id", item.file_address));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Of the views shown here, only AskImageViewHolder sets a tag, and an untagged view does
        // nothing.
        final Object obj = v.getTag();
        if (obj != null) {
            final String url = obj.toString();
            // indexOf returns the first match, or -1 when the address is not in mUrls. For
            // example, tag d with mUrls [b, d] gives position 1.
            final int position = mUrls.indexOf(url);
            final Intent intent = new Intent(mContext, ImagesActivity.class);
            intent.putExtra("position", position);
            // The whole list is copied, so the viewer receives every image address along with the
            // starting index.
            String[] urls = new String[mUrls.size()];
            mUrls.toArray(urls);
            intent.putExtra("urls", urls);
            mContext.startActivity(intent);
        }
    }
}
