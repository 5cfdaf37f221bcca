/*
 * Base adapter for rows that play a media clip from a URL, showing a spinner while the clip
 * downloads and an animation while it plays. On each bind, MediaViewHolder restores the spinner
 * and the animation from two URL-keyed maps held by the adapter. It then sets a click listener
 * that either plays the cached file from getMediaDir() or starts a DownloadMediaTask, which
 * downloads the file and plays it if the download succeeds. A stored view belongs to a URL only
 * while its R.string.app_name tag still equals that URL, so the state follows the URL rather than
 * the view. Holders reach the adapter, and tasks reach the holder, only through weak references.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.utils.AdapterUtils;
import zj.health.fjzl.pt.activitys.adapter.utils.DownLoadUitl;
import zj.health.fjzl.pt.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.fjzl.pt.activitys.adapter.utils.MediaUtil;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

@TargetApi(16)
public abstract class MediaFactoryAdapter<E extends MediaTypeViewListenter> extends
		MultiTypeFactoryAdapter<E> {

	/**
	 * When true, the download task waits five seconds after fetching the file and before
	 * returning.
	 */
	private static final boolean SLEEP = false;

	private MediaUtil mediaUtil = MediaUtil.getInstance();

	/**
	 * Maps each URL to the spinner view registered when its download started. dismiss clears that
	 * view's tag but leaves the map entry in place.
	 */
	private HashMap<String, View> loadProgress = new HashMap<String, View>();

	/**
	 * Maps each URL to the animation view last registered for playing or downloading that URL.
	 */
	private HashMap<String, View> animationViews = new HashMap<String, View>();

	public MediaFactoryAdapter(Context context, List<E> items) {
		super(context, items);
	}

	public MediaUtil getMediaUtil() {
		return mediaUtil;
	}

	protected abstract int gerRightAnimation();

	protected abstract int getLeftAnimation();

	protected abstract File getMediaDir();

	/**
	 * Stops playback and empties both maps, so later binds show no spinner and no running
	 * animation for any URL.
	 */
	public void clean() {
		mediaUtil.stopMedia();
		animationViews.clear();
		loadProgress.clear();
	}

	/**
	 * Downloads one URL into the adapter's media directory, then either plays it or resets the
	 * row's state. The task holds only a weak reference to the holder.
	 */
	private static class DownloadMediaTask extends
			AsyncTask<String, Void, Message> {

		private WeakReference<MediaViewHolder<?>> target;
		private MediaUtil mediaUtil;
		private String url;

		public DownloadMediaTask(MediaViewHolder<?> h) {
			target = new WeakReference<MediaViewHolder<?>>(h);
			mediaUtil = h.getTarget().getMediaUtil();
		}

		@Override
		protected Message doInBackground(String... params) {
			url = params[0];
			Message message = null;
			try {
				// If the holder has been collected, target.get() fails here. The catch turns that
				// failure into a null result, which is then handled as a failed download.
				File f = DownLoadUitl.getFileFormNet(url, target.get()
						.getTarget().getMediaDir());
				if (SLEEP) {
					Thread.sleep(5 * 1000);
				}
				if (f == null) {
					message = null;
				} else {
					// A successful result carries {absolute file path, url} in obj, which
					// onPostExecute reads back.
					message = Message.obtain();
					message.what = 1;
					message.obj = new String[] { f.getAbsolutePath(), url };
				}
			} catch (Exception e) {
				e.printStackTrace();
				message = null;
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			super.onPostExecute(result);
			if (result == null) {
				failed(url);
				Toaster.show(AppContext.getAppContext(), "下载失败");
			} else {
				String[] paths = (String[]) result.obj;
				if (TextUtils.isEmpty(paths[0]) || TextUtils.isEmpty(paths[1])) {
					failed(url);
					Toaster.show(AppContext.getAppContext(), "下载失败");
				} else {
					dismiss(paths[1]);
					mediaUtil.play(paths[0], target.get(), paths[1]);
				}
			}
		}

		/**
		 * Hides the spinner and clears the row's playing mark, so that a later bind neither shows
		 * a running download nor starts the playback animation.
		 */
		private void failed(String url) {
			dismiss(url);
			// Any exception caused by a collected holder or adapter is printed and then ignored.
			try {
				View a = target.get().getCacheAnimationView(url);
				if (a != null)
					a.setTag(R.string.app_name, null);
				target.get().removeCacheAnimation(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Hides the spinner registered for the URL and clears its tag, so progressStatus no longer
		 * treats it as an active download.
		 */
		private void dismiss(String url) {
			try {
				View v = target.get().getTarget().loadProgress.get(url);
				if (v != null) {
					ViewUtils.setGone(v, true);
					v.setTag(R.string.app_name, null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static abstract class MediaViewHolder<E extends MediaTypeViewListenter> implements
			MultiTypeViewHolderFactory<E> {

		private WeakReference<MediaFactoryAdapter<E>> target;

		public MediaViewHolder(MediaFactoryAdapter<E> adapter) {
			target = new WeakReference<MediaFactoryAdapter<E>>(adapter);
		}

		@Override
		public void init(E item, int position,	MultiTypeFactoryAdapter<?> adapter) {
			
			// Only a MediaFactoryAdapter gets this view setup; with any other adapter the row is
			// left unchanged.
			if (adapter instanceof MediaFactoryAdapter) {
				init(item, position, (MediaFactoryAdapter<?>) adapter);
			}
		}

		@SuppressWarnings({ "unchecked", "unused" })
		public void init(E item, int position, MediaFactoryAdapter<?> adapter) {
			final MediaFactoryAdapter<E> adapter2 = (MediaFactoryAdapter<E>) adapter;
			final View animationView = getAnimationView();
			final String url = item.getUr();
			
			if (animationView == null) {
				throw new NullPointerException("getAnimationView was null");
			}
			
			View root = getRootView();
			if (root == null) {
				throw new NullPointerException("getRootView was null");
			}

			// The spinner state must be settled first, because animationViewStatus calls
			// progressVisible to decide whether to start the animation.
			progressStatus(url);

			animationViewStatus(url, getCacheAnimationView(url), animationView);
			
			root.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// The cache file name comes from the URL: encode(url) followed by ".amr",
						// inside getMediaDir().
						File voiceFile = new File(adapter2.getMediaDir(),
								AdapterUtils.encode(url) + ".amr");
						if (voiceFile.exists()) {
							voiceFile.setLastModified(System.currentTimeMillis());
							MediaFactoryAdapter<E> t = getTarget();
							// Registering this view and tagging it with the URL lets a later bind
							// of the same URL restart this animation.
							putAnimation(url, animationView);
							animationView.setTag(R.string.app_name, url);
							t.getMediaUtil().play(voiceFile.getAbsolutePath(),
									MediaViewHolder.this, url);
						} else {
							// A visible spinner means a download for this row is already running,
							// so the click is ignored.
							if (!progressVisible()) {
								animationView.setTag(R.string.app_name, url);
								// Both views are tagged with the URL before the task runs, because
								// dismiss, failed and the status checks all compare these tags to
								// the URL.
								progress().setTag(R.string.app_name, url);
								putProgress(url, progress());
								putAnimation(url, animationView);
								DownloadMediaTask task = new DownloadMediaTask(
										MediaViewHolder.this);
								task.execute(url);
								ViewUtils.setGone(progress(), false);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}

		private boolean progressVisible() {
			View p = progress();
			return p.getVisibility() == View.VISIBLE;
		}

		protected abstract int getAnimationRes();

		protected abstract int getViewType();

		protected abstract View getAnimationView();

		protected abstract View getRootView();

		protected abstract View progress();

		/**
		 * Stops the animation and clears the background and the URL tag. It then restores the idle
		 * background from the plain tag set by animationViewStatus: view type "1" gets the left
		 * animation resource, and any other value gets the right one.
		 */
		public void stopAnimation(View view) {
			if (view != null) {
				AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
				animationDrawable.stop();
				if (Build.VERSION.SDK_INT > 15) {
					view.setBackground(null);
				} else {
					view.setBackgroundDrawable(null);
				}
				view.setTag(R.string.app_name, null);

				String tag = view.getTag().toString();
				if ("1".equals(tag) && getTarget() != null) {
					view.setBackgroundResource(getTarget().getLeftAnimation());
				} else {
					view.setBackgroundResource(getTarget()
							.gerRightAnimation());
				}
			}
		}

		public View getCacheAnimationView(String url) {
			if (url == null || getTarget() == null
					|| getTarget().animationViews == null) {
				return null;
			}
			return getTarget().animationViews.get(url);
		}

		public void removeCacheAnimation(String url) {
			if (url != null && getTarget() != null
					&& getTarget().animationViews != null) {
				getTarget().animationViews.remove(url);
			}
		}

		/**
		 * If the URL's registered view is still tagged with that URL, this view takes its place
		 * and animates unless the spinner is showing. Otherwise the animation is stopped and the
		 * idle background for this view type is set.
		 */
		private void animationViewStatus(String url, View cachedView,
				View animationView) {
			AnimationDrawable ani = (AnimationDrawable) animationView.getBackground();
			if (cachedView != null && url.equals(cachedView.getTag(R.string.app_name))) {
				putAnimation(url, animationView);
				if (!progressVisible()) {
					ani.start();
				}
			} else {
				ani.stop();
				// setBackground exists only from API 16 onward, so older versions use the
				// deprecated setBackgroundDrawable.
				if (Build.VERSION.SDK_INT > 15) {
					animationView.setBackground(null);
				} else {
					animationView.setBackgroundDrawable(null);
				}
				animationView.setTag(String.valueOf(getViewType()));
				animationView.setBackgroundResource(getAnimationRes());
			}
		}

		/**
		 * Shows the registered spinner if it is still tagged with the URL; otherwise it hides this
		 * row's spinner. For example, after a successful download dismiss has already cleared the
		 * tag, so the next bind hides the spinner. Nothing changes when the URL is null or the
		 * adapter has been collected.
		 */
		private void progressStatus(String url) {
			if (url != null && getTarget() != null
					&& getTarget().loadProgress != null) {
				View p = getTarget().loadProgress.get(url);
				View progressView = progress();
				if (progressView == null) {
					throw new NullPointerException("progress return can't null");
				}
				if (p != null && url.equals(p.getTag(R.string.app_name))) {
					ViewUtils.setGone(p, false);
				} else {
					ViewUtils.setGone(progressView, true);
				}
			}
		}

		/**
		 * Returns null once the adapter has been collected.
		 */
		public MediaFactoryAdapter<E> getTarget() {
			return target.get();
		}

		private void putProgress(String url, View p) {
			if (getTarget() != null && getTarget().loadProgress != null) {
				getTarget().loadProgress.put(url, p);
			}
		}

		private void putAnimation(String url, View a) {
			if (getTarget() != null && getTarget().animationViews != null) {
				getTarget().animationViews.put(url, a);
			}
		}
	}

}
