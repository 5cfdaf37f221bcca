/*
 * Drives a chat list of InstantMessagingModel items with six row kinds: asked or answered text,
 * image and voice. getChildLayoutId and createViewHolder both map type numbers 0 to 5 to a layout
 * and a holder, and getViewTypeCount reports those six. The two voice holders extend
 * MediaViewHolder and give it their progress bar, animated voice view, animation resource and root
 * view. The two image holders tag each picture with its content URL and set this adapter as its
 * click listener. onClick finds that URL in mUrls, which initUrl rebuilds from the items at
 * construction and on every notifyDataSetChanged, and opens ImagesActivity at that position with
 * the whole URL list.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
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
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsInstantMessagingTalkAdapter extends MediaFactoryAdapter<InstantMessagingModel> implements
        View.OnClickListener {

    /**
     * Content URLs of image messages in list order, so that a URL's index here is its position in
     * the gallery that onClick opens.
     */
    private final ArrayList<String> mUrls = new ArrayList<String>();
    /**
     * Held so that onClick can build the Intent and start ImagesActivity.
     */
    final Context mContext;

    public ListItemNewsInstantMessagingTalkAdapter(Context context, List<InstantMessagingModel> datas) {
        super(context, datas);
        mContext = context;
        // Filled once here so that image clicks work before the first notifyDataSetChanged.
        initUrl();
    }

    /**
     * Scans every item from 0 to getCount() and collects content for types 1 and 4. Example: four
     * items with types 0, 1, 5, 4 and contents a, b, c, d give mUrls [b, d]. A URL that appears
     * twice is added twice.
     */
    private void initUrl() {
        // 初始化mUrls
        if (!mUrls.isEmpty()) {
            mUrls.clear();
        }
        for (int i = 0, length = getCount(); i < length; i++) {
            InstantMessagingModel model = getItem(i);
            // 1 and 4 are the same numbers that getChildLayoutId maps to the ask-image and
            // answer-image layouts.
            if (model.type == 1) {
                mUrls.add(model.content);
            }
            if (model.type == 4) {
                mUrls.add(model.content);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the six cases, 0 to 5, handled in getChildLayoutId and createViewHolder, so any
        // view type used for an item must fall in that range.
        return 6;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Rebuilding mUrls on each notification keeps URL positions in line with the data. Items
        // changed without calling notifyDataSetChanged leave mUrls holding the old list until the
        // next call.
        initUrl();
    }

    @Override
    protected File getMediaDir() {
        // Voice media is kept under the application context's recordDir.
        return AppContext.getAppContext().recordDir;
    }

    @Override
    protected int getLeftAnimation() {
        // The left side uses the ask animation, the same resource AskVoiceViewHolder returns from
        // getAnimationRes.
        return R.anim.voice_animation_ask;
    }

    @Override
    protected int gerRightAnimation() {
        // The right side uses the answer animation, the same resource AnswerVoiceViewHolder
        // returns from getAnimationRes.
        return R.anim.voice_animation;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Types 0 to 2 are ask rows and 3 to 5 answer rows, each ordered text, image, voice. Any
        // other type leaves layoutId at 0.
        int layoutId = 0;
        switch (type) {
            case 0:
                layoutId = R.layout.list_item_online_ask_text;
                break;
            case 1:
                layoutId = R.layout.list_item_online_ask_image;
                break;
            case 2:
                layoutId = R.layout.list_item_online_ask_voice;
                break;
            case 3:
                layoutId = R.layout.list_item_online_answer_text;
                break;
            case 4:
                layoutId = R.layout.list_item_online_answer_image;
                break;
            case 5:
                layoutId = R.layout.list_item_online_answer_voice;
                break;
        }
        return layoutId;
    }

    @Override
    protected MultiTypeViewHolderFactory<InstantMessagingModel> createViewHolder(View view, int type) {
        // Uses the same numbering as getChildLayoutId, so each holder meets the layout holding the
        // ids it binds. Any other type returns null.
        MultiTypeViewHolderFactory<InstantMessagingModel> holder = null;
        switch (type) {
            case 0:
                holder = new AskTextViewHolder(view);
                break;
            case 1:
                holder = new AskImageViewHolder(view);
                break;
            case 2:
                // The voice holders take this adapter because their MediaViewHolder constructor
                // needs it.
                holder = new AskVoiceViewHolder(this, view);
                break;
            case 3:
                holder = new AnswerTextViewHolder(view);
                break;
            case 4:
                holder = new AnswerImageViewHolder(view);
                break;
            case 5:
                holder = new AnswerVoiceViewHolder(this, view);
                break;
        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        // The image holders set the tag to the message's content URL. A view with no tag does
        // nothing.
        final Object obj = v.getTag();
        if (obj == null)
            return;
        String url = obj.toString();
        // Gives the first match, so with a duplicate URL the gallery opens at its first
        // occurrence. A URL not in mUrls gives -1, and that value is passed on.
        int position = mUrls.indexOf(url);
        Intent intent = new Intent(mContext, ImagesActivity.class);
        intent.putExtra("position", position);
        // The list is copied into a String array because the extra is sent as String[].
        String[] urls = new String[mUrls.size()];
        mUrls.toArray(urls);
        intent.putExtra("urls", urls);
        mContext.startActivity(intent);
    }

    /**
     * Voice message on the ask side. Besides the texts and avatar, it shows the sender's name and
     * hands its voice view, progress bar, animation and root view to MediaViewHolder.
     */
    static class AskVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {
        @InjectView(R.id.online_ask_time)
        TextView time;
        @InjectView(R.id.online_ask_voice_load)
        ProgressBar bar;
        @InjectView(R.id.online_ask_voice_time)
        TextView voiceTime;
        @InjectView(R.id.online_ask_voice)
        View voice;
        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;
        @InjectView(R.id.online_ask_frame)
        View root;
        @InjectView(R.id.online_name_text)
        TextView name;

        public AskVoiceViewHolder(MediaFactoryAdapter<InstantMessagingModel> adapter, View view) {
            super(adapter);
            BK.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MediaFactoryAdapter<?> adapter) {
            super.init(item, position, adapter);
            voiceTime.setText(item.voice_time);
            name.setText(item.sender_name);
            ViewUtils.setGone(name, false);
            time.setText(item.date);

            // The avatar is requested at 66 by 66 with the same drawable for placeholder and
            // error, so a missing or failed send_photo still shows the default user picture.
            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60)
                    .setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);
        }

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
            // Returns 1 for the ask side and 0 in AnswerVoiceViewHolder; this numbering is
            // separate from the 0 to 5 row types in createViewHolder.
            return 1;
        }

        @Override
        protected int getAnimationRes() {
            return R.anim.voice_animation_ask;
        }

        @Override
        protected View getRootView() {
            return root;
        }

    }

    /**
     * Voice message on the answer side. It has the same parts as AskVoiceViewHolder except the
     * sender name, and uses the answer animation.
     */
    static class AnswerVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {
        @InjectView(R.id.online_answer_time)
        TextView time;
        @InjectView(R.id.online_answer_voice_load)
        ProgressBar bar;
        @InjectView(R.id.online_answer_voice_time)
        TextView voiceTime;
        @InjectView(R.id.online_answer_voice)
        View voice;
        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;
        @InjectView(R.id.online_answer_frame)
        View root;

        public AnswerVoiceViewHolder(MediaFactoryAdapter<InstantMessagingModel> adapter, View view) {
            super(adapter);
            BK.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MediaFactoryAdapter<?> adapter) {
            super.init(item, position, adapter);
            // Shows the voice length and message date; unlike the ask side, no name is set.
            voiceTime.setText(item.voice_time);
            time.setText(item.date);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60)
                    .setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);
        }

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

    /**
     * Picture message on the answer side, bound without MediaViewHolder because it plays no media.
     */
    static class AnswerImageViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {
        @InjectView(R.id.online_answer_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.online_answer_time)
        TextView time;
        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;

        public AnswerImageViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            // Both image holders pass the same key string with a 66 by 66 target and separate
            // drawables for loading and error.
            PicassoBitmapOptions opts = new PicassoBitmapOptions(image);
            opts.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error).setTargetHeight(66)
                    .setTargetWidth(66).setKey("ListItemOnlineTalkAdapter");
            image.loadImage(item.content, opts, null);
            // The tag must equal what initUrl stored, and both come from item.content, so onClick
            // can find this picture's index.
            image.setTag(item.content);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60)
                    .setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);

            // The listener is set only when the adapter is this class. Under another adapter the
            // picture gets no listener from this holder.
            if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
                image.setOnClickListener((ListItemNewsInstantMessagingTalkAdapter) adapter);
            }
        }
    }

    /**
     * Picture message on the ask side. It does the same as AnswerImageViewHolder and also sets the
     * sender name from online_name_text.
     */
    static class AskImageViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {
        @InjectView(R.id.online_ask_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.online_ask_time)
        TextView time;
        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;
        @InjectView(R.id.online_name_text)
        TextView name;

        public AskImageViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            name.setText(item.sender_name);
            ViewUtils.setGone(name, false);

            PicassoBitmapOptions opts = new PicassoBitmapOptions(image);
            opts.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error).setTargetHeight(66)
                    .setTargetWidth(66).setKey("ListItemOnlineTalkAdapter");

            image.loadImage(item.content, opts, null);
            // onClick reads this tag back and looks it up in mUrls to choose the gallery's
            // starting picture.
            image.setTag(item.content);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60)
                    .setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);

            if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
                image.setOnClickListener((ListItemNewsInstantMessagingTalkAdapter) adapter);
            }
        }
    }

    /**
     * Text message on the answer side. red is resolved once per holder in the constructor, not on
     * every bind.
     */
    static class AnswerTextViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {
        @InjectView(R.id.online_answer_time)
        TextView time;
        @InjectView(R.id.online_answer_text)
        TextView text;
        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;
        private final int red;

        public AnswerTextViewHolder(View view) {
            BK.inject(this, view);
            Resources resources = view.getContext().getResources();
            red = resources.getColor(R.color.red);
        }

        @Override
        public void init(InstantMessagingModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            PicassoBitmapOptions opts = new PicassoBitmapOptions(ico);
            opts.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60).setTargetHeight(66)
                    .setTargetWidth(66);
            ico.loadImage(model.send_photo, opts, null);
            time.setText(model.date);
            // A model of type 5 shows the msg_unknow string in red instead of its content. Any
            // other type shows content as text.
            if (model.getType() == 5) {
                text.setText(R.string.msg_unknow);
                text.setTextColor(red);
            } else {
                text.setText(model.content);
            }
        }

    }

    /**
     * Text message on the ask side. It shows the sender name as well, and holds red for the same
     * purpose as the answer holder.
     */
    static class AskTextViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {
        @InjectView(R.id.online_ask_text)
        TextView text;
        @InjectView(R.id.online_ask_time)
        TextView time;
        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;
        @InjectView(R.id.online_name_text)
        TextView name;
        private final int red;

        public AskTextViewHolder(View view) {
            BK.inject(this, view);
            Resources resources = view.getContext().getResources();
            red = resources.getColor(R.color.red);
        }

        @Override
        public void init(InstantMessagingModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            PicassoBitmapOptions opts = new PicassoBitmapOptions(ico);
            opts.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60).setTargetHeight(66)
                    .setTargetWidth(66);
            ico.loadImage(model.send_photo, opts, null);
            time.setText(model.date);
            ViewUtils.setGone(name, false);
            name.setText(model.sender_name);
            // On the ask side type 3 triggers the msg_unknow text in red. For example, a type 3
            // item shows that string whatever its content is.
            if (model.getType() == 3) {
                text.setText(R.string.msg_unknow);
                text.setTextColor(red);
            } else {
                text.setText(model.content);
            }
        }
    }
}
