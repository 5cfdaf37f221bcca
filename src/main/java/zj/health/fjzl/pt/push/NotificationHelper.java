/*
 * Turns a parsed push message into app-side actions and, in some cases, a system notification.
 * show first hands the message and a fresh Intent to intent(). That method picks a branch by
 * msgType, and by temp4 or temp3 within some types. A branch may refresh news through SyncService,
 * write encrypted flags to AppConfig, update ImageConsultingDB or reload the screen that
 * AppContext reports as open, and it points the Intent at HomeActivity with a type extra. A
 * notification is posted only when intent() returns false and the content is non-blank. The static
 * sound and vibrate flags carry the choice from show into showMessageNotificationLocal.
 */
package zj.health.fjzl.pt.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.zip.Adler32;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.services.SyncService;

public final class NotificationHelper {

	public static boolean needSound = false;
	public static boolean needVibrate = false;
	
	
	public static void show(Context ctx, PushReceiverMessage message) {
		Context context = ctx;		
		Intent intent = new Intent();

		// intent() returns true, so nothing is posted, for unmatched types, for types 20 and 22,
		// and whenever an open screen was reloaded in place. Its side effects happen in every
		// case.
		if (!intent(ctx, message, intent) && null != message.content && message.content.trim().length() != 0) {
			// Only the exact string "default" turns on sound and vibration. Any other value,
			// including the empty string a missing key yields, turns both off.
			if ("default".equals(message.sound)) {
				needSound = true;
				needVibrate = true;
			} else {
				needSound = false;
				needVibrate = false;
			}

			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The id is also the PendingIntent request code. With FLAG_UPDATE_CURRENT, a later
			// message with the same msgType and target_id overwrites the earlier extras. The key
			// is string concatenation, so "05" and 12 give "0512".
			PendingIntent contentIntent = PendingIntent.getActivity(context, getNofiticationID(message.msgType + message.target_id), intent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context).setContentTitle(message.title)
					.setContentText(message.content).setSmallIcon(R.drawable.ic_launcher);
			notifyBuilder.setContentIntent(contentIntent);

			Notification notification = notifyBuilder.build();
			notification.contentIntent = contentIntent;

			showMessageNotificationLocal(context, manager, notification, getNofiticationID(message.msgType + message.target_id));
		}
	}

	/**
	 * Adds a green LED blinking 300 ms on and 1000 ms off, clears the notification when tapped,
	 * then posts it under the given id.
	 */
	private static void showMessageNotificationLocal(final Context context, NotificationManager manager, Notification notification, int notificationId) {
		notification.ledARGB = 0xFF00FF00;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// show sets both flags together, so from there defaults is either sound plus vibration or
		// left as the builder set it.
		if (needSound && needVibrate) {
			notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
		} else if (needSound) {
			notification.defaults = Notification.DEFAULT_SOUND;
		} else if (needVibrate) {
			notification.defaults = Notification.DEFAULT_VIBRATE;
		}

		manager.notify(notificationId, notification);
	}

	/**
	 * Null or empty keys give 0; any other key gives the Adler32 checksum of its default-charset
	 * bytes. For "0512", a = 1+48+53+49+50 = 201 and b = 49+102+151+201 = 503, so the id is
	 * 503*65536+201 = 32964809.
	 */
	public static int getNofiticationID(String key) {

		int nId;

		if (TextUtils.isEmpty(key)) {
			nId = 0;
		} else {
			Adler32 u = new Adler32();
			u.update(key.getBytes());
			// getValue is an unsigned 32-bit value, so the int cast turns negative when the top
			// bit is set, and Math.abs turns it positive.
			nId = (int) u.getValue();
			if (nId < 0)
				nId = Math.abs(nId);
			if (nId < 0)
				nId = Math.abs(nId);
		}
		return nId;
	}

	/**
	 * Returns shouldNotify, which show reads as "skip posting" when true. The branches that route
	 * to HomeActivity set it to false, so a notification follows them.
	 */
	@SuppressWarnings("deprecation")
	private static boolean intent(Context context, PushReceiverMessage message, Intent intent) {

		boolean shouldNotify = true;

		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Each matched temp4 case refreshes news first. An unmatched temp4 leaves the result true.
		if ("03".equals(message.msgType)) {
            if ("5".equals(message.temp4)) {
                SyncService.updateNews(context);
                AppContext.ActivityMessageLife messageLife = AppContext.getAppContext().getMessageLife();
                // If the open screen reports type 7 and this id, it reloads in place and nothing
                // is posted. Otherwise, tapping opens type 7 with the target.
                if (messageLife != null && messageLife.getMessageId() == message.target_id && messageLife.getMessageType() == 7) {
                    messageLife.load();
                } else {
                    intent.setClass(context, HomeActivity.class);
                    intent.putExtra("type", 7);
                    intent.putExtra("target", message.target_id);
                    shouldNotify = false;
                }

            } else if ("3".equals(message.temp4)) {
                SyncService.updateNews(context);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 1);
                shouldNotify = false;
            } else if ("13".equals(message.temp4)) {
                SyncService.updateNews(context);
                ImageConsultingDB.UpdateCommentQuestion(context, message.target_id, UserUtils.getUserName(), "2");
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("target", message.target_id);
                shouldNotify = false;
            } else if ("1".equals(message.temp4)) {
                SyncService.updateNews(context);
                AppConfig appConfig = AppConfig.getInstance(context);
                // temp4 "1" stores status "1", and temp4 "2" below stores "4"; both open type 5.
                appConfig.storeEncrypt("status", "1");
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 5);
                shouldNotify = false;
            } else if ("2".equals(message.temp4)) {
				SyncService.updateNews(context);
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.storeEncrypt("status", "4");
				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 5);
				shouldNotify = false;
			}
		} else if ("00".equals(message.msgType)) {

			// Posts a notification whose Intent carries only the flags, with no target class or
			// extras.
			shouldNotify = false;

		} else if ("20".equals(message.msgType)) {
			// Marks the question "3" and announces the change on the event bus.
			ImageConsultingDB.UpdateCommentQuestion(context, message.target_id, UserUtils.getUserName(), "3");
			BusProvider.getInstance().post(new Events.NewsChangeEvent());
		} else if ("22".equals(message.msgType)) {
			SyncService.updateNews(context);
		} else if ("21".equals(message.msgType)) {
			intent.setClass(context, HomeActivity.class);
			intent.putExtra("url", message.temp1);
			intent.putExtra("title", message.temp3);
			intent.putExtra("type", 11);			
			shouldNotify = false;
		} else if ("05".equals(message.msgType)) {
            // Branches on temp3. Unmatched values post nothing.
            if ("1".equals(message.temp3)) {
                AppContext.ActivityMessageLife messageLife = AppContext.getAppContext().getMessageLife();
                if (messageLife != null && messageLife.getMessageType() == 8) {
                    // With the same id open, the screen reloads, news refreshes for that id only,
                    // and the early return posts nothing. A different id refreshes everything and
                    // routes to it.
                    if (messageLife.getMessageId() == message.target_id) {
                        messageLife.load();
                        SyncService.updateNews(context, Long.valueOf(messageLife.getMessageId()));
                        return shouldNotify;
                    } else {
                        SyncService.updateNews(context);
                        intent.setClass(context, HomeActivity.class);
                        intent.putExtra("type", 8);
                        intent.putExtra("target", message.target_id);
                        intent.putExtra("name", message.temp1);
                    }

                } else {
                    SyncService.updateNews(context);
                    intent.setClass(context, HomeActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("target", message.target_id);
                    intent.putExtra("name", message.temp1);
                }
                shouldNotify = false;
            } else if ("2".equals(message.temp3)) {
				AppContext.ActivityMessageLife messageLife = AppContext.getAppContext().getMessageLife();
				// Any open type-3 screen reloads whatever the target_id, and the early return
				// posts nothing.
				if (messageLife != null && messageLife.getMessageType() == 3) {
					messageLife.load();
					return shouldNotify;
				} else {
					SyncService.updateNews(context);
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 3);
				}
				shouldNotify = false;
			} else if ("3".equals(message.temp3)) {
				AppContext.ActivityMessageLife messageLife = AppContext.getAppContext().getMessageLife();
				if (messageLife != null && messageLife.getMessageType() == 9) {
					messageLife.load();
					return shouldNotify;
				} else {
					SyncService.updateNews(context);
					intent.setClass(context, HomeActivity.class);;
					intent.putExtra("type", 2);
					intent.putExtra("target", message.target_id);
				}
				shouldNotify = false;
			}

		} else if ("06".equals(message.msgType)) {
            AppContext.ActivityMessageLife messageLife = AppContext.getAppContext().getMessageLife();
            // No news refresh here. Replacing the title only works because show reads
            // message.title after intent() returns.
            if (messageLife != null && messageLife.getMessageType() == 4) {
                messageLife.load();
            } else {
                message.title = "新公告";
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 4);
                shouldNotify = false;
            }
        } else if ("15".equals(message.msgType)) {
            SyncService.updateNews(context);
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", 12);
            shouldNotify = false;
        } else if ("17".equals(message.msgType)) {
            SyncService.updateNews(context);
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", 10);
            intent.putExtra("content", message.content);
            intent.putExtra("target", message.target_id);
            shouldNotify = false;
        } else if ("18".equals(message.msgType)) {
            SyncService.updateNews(context);
            if ("1".equals(message.temp1)) {
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.storeEncrypt("photo_status", "1");
				appConfig.storeEncrypt("photo", message.temp2);
			} else if ("2".equals(message.temp1)) {
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.storeEncrypt("photo_status", "2");
			}
            shouldNotify = false;
        } else if ("23".equals(message.msgType)) {
            SyncService.updateNews(context);
            if ("1".equals(message.temp1)) {
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.storeEncrypt("chronic_online", "1");
            }else if ("2".equals(message.temp1)){
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.storeEncrypt("chronic_online", "0");
            }
            shouldNotify = false;
        }
		return shouldNotify;
	}
	
	
}
