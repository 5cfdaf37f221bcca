/*
 * Opens and shares one ORMLite SQLite database, news.db at schema version 4, holding six
 * message-related tables: discussion groups, notices, sent messages, instant messages, image
 * consulting and system messages. getHelper creates the single instance under a lock. The getters
 * build each DAO on first use and cache it, and release clears the caches, closes the helper and
 * nulls the instance. onCreate builds all six tables on a fresh install, while onUpgrade patches
 * the instant_messaging table of databases first created at version 2 or 3. SQL errors during
 * creation or upgrade are printed and swallowed, so opening goes on even if a step failed.
 */
package zj.health.fjzl.pt.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.db.SystemMessagingDB;

public class NewsOpenDataBaseHelper extends OrmLiteSqliteOpenHelper{

	private static NewsOpenDataBaseHelper helper = null;

	private static final Object mLock = new Object();
	private static final String DATABASENAME = "news.db";
	private static final int DATABASEVERSION = 4;
	
	private Dao<DiscussionGroupDB, Integer> discussionGroupDao = null;
	private Dao<NoticeDB, Integer> noticeDao = null;
	private Dao<MessagesSentDB, Integer> messagesSentDao = null;
	private Dao<InstantMessagingDB, Integer> instantMessagingDao = null;
	private Dao<ImageConsultingDB, Integer> imageConsultingDao = null;
	private Dao<SystemMessagingDB, Integer> systemMessagingDB = null;
	
	public static NewsOpenDataBaseHelper getHelper(Context context) {
        synchronized (mLock) {
            if (helper == null) {
            	helper = new NewsOpenDataBaseHelper(context);
            }
        }
        return helper;
	}
	
	/**
	 * Call this only after getHelper has set the instance; the next getHelper call then opens a
	 * new helper.
	 */
	public static void release() {
		helper.releaseDao();
		helper.close();
		helper = null;
	}
	
	public NewsOpenDataBaseHelper(Context context) {
		super(context, DATABASENAME, null, DATABASEVERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, DiscussionGroupDB.class);
			TableUtils.createTable(connectionSource, NoticeDB.class);
			TableUtils.createTable(connectionSource, MessagesSentDB.class);
			TableUtils.createTable(connectionSource, InstantMessagingDB.class);
			TableUtils.createTable(connectionSource, ImageConsultingDB.class);
			TableUtils.createTable(connectionSource, SystemMessagingDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// Older versions drop stored instant messages of type "6"; version 2 also lacks the sys_type column
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		// The branches depend only on the starting version. Going from 2 to 4 runs only this
		// branch, which both adds sys_type and deletes the type "6" rows. Going from 3 to 4 runs
		// only the delete below. Any other starting version changes nothing.
		if (oldVersion == 2){
			try {
				// Raw SQL alters the existing table in place. The DAO fetched here is cached in
				// instantMessagingDao and reused after the upgrade.
				getInstantMessagingDao().executeRaw("ALTER TABLE instant_messaging ADD sys_type varchar(10)");
				DeleteBuilder<InstantMessagingDB, Integer> deleteBuilder = getInstantMessagingDao().deleteBuilder();
				// The type column is compared with the string "6", so only rows whose stored type
				// equals that text are removed.
				deleteBuilder.where().eq("type", "6");
				deleteBuilder.delete();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		}else if(oldVersion==3){
			try {
				DeleteBuilder<InstantMessagingDB, Integer> deleteBuilder = getInstantMessagingDao().deleteBuilder();
				deleteBuilder.where().eq("type", "6");
				deleteBuilder.delete();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public Dao<DiscussionGroupDB, Integer> getDiscussionGroupDao() throws SQLException {
		if (discussionGroupDao == null) {
			discussionGroupDao = this.getDao(DiscussionGroupDB.class);
		}
		return discussionGroupDao;
	}
	
	public Dao<NoticeDB, Integer> getNoticeDao() throws SQLException {
		if (noticeDao == null) {
			noticeDao = this.getDao(NoticeDB.class);
		}
		return noticeDao;
	}
	
	public Dao<MessagesSentDB, Integer> getMessagesSentDao() throws SQLException {
		if (messagesSentDao == null) {
			messagesSentDao = this.getDao(MessagesSentDB.class);
		}
		return messagesSentDao;
	}
	
	public Dao<InstantMessagingDB, Integer> getInstantMessagingDao() throws SQLException {
		if (instantMessagingDao == null) {
			instantMessagingDao = this.getDao(InstantMessagingDB.class);
		}
		return instantMessagingDao;
	}
	
	public Dao<ImageConsultingDB, Integer> getImageConsultingDao() throws SQLException {
		if (imageConsultingDao == null) {
			imageConsultingDao = this.getDao(ImageConsultingDB.class);
		}
		return imageConsultingDao;
	}
	
	public Dao<SystemMessagingDB, Integer> getSystemMessagingDB() throws SQLException {
		if (systemMessagingDB == null) {
			systemMessagingDB = this.getDao(SystemMessagingDB.class);
		}
		return systemMessagingDB;
	}
	
	/**
	 * Only the cached references are cleared; the helper stays open until close is called, and
	 * each getter rebuilds its DAO on its next use.
	 */
	public void releaseDao() {
		discussionGroupDao = null;
		noticeDao = null;
		messagesSentDao = null;
		instantMessagingDao = null;
		imageConsultingDao = null;
		systemMessagingDB = null;
	}

}
