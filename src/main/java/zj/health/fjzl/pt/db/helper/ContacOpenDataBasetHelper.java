/*
 * Opens and shares one ORMLite SQLite database, contact.db at schema version 2, which holds the
 * ContactDB and ContactNoticeDB tables. Callers get the shared instance through getHelper and
 * fetch DAOs that are built on first use and cached. They call release to clear those DAOs, close
 * the connection and drop the instance, so the next getHelper opens a fresh helper. Tables are
 * created only when the database file is first made, and SQL errors there are printed rather than
 * rethrown.
 */
package zj.health.fjzl.pt.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.db.ContactNoticeDB;

public class ContacOpenDataBasetHelper extends OrmLiteSqliteOpenHelper{
	
	/**
	 * Holds the single shared instance; getHelper sets it under mLock and release clears it.
	 */
	private static ContacOpenDataBasetHelper helper = null;

	private static final Object mLock = new Object();
	private static final String DATABASENAME = "contact.db";
	private static final int DATABASEVERSION = 2;
	
	private Dao<ContactDB, Integer> contactDao = null;
	private Dao<ContactNoticeDB, Integer> noticetDao = null;
	
	public static ContacOpenDataBasetHelper getHelper(Context context) {
        synchronized (mLock) {
            // The check and the construction both happen inside the lock, so two threads calling
            // at once cannot each build a helper for the same file.
            if (helper == null) {
            	helper = new ContacOpenDataBasetHelper(context);
            }
        }
        return helper;
	}
	
	public static void release() {
		// The cached DAOs are cleared first, then the connection is closed, then the instance is
		// nulled, so a later getHelper builds a new helper with its own DAOs.
		helper.releaseDao();
		helper.close();
		helper = null;
	}
	
	public ContacOpenDataBasetHelper(Context context) {
		super(context, DATABASENAME, null, DATABASEVERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, ContactDB.class);
			TableUtils.createTable(connectionSource, ContactNoticeDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {

	}

	public Dao<ContactDB, Integer> getContactDao() throws SQLException {
		if (contactDao == null) {
			contactDao = this.getDao(ContactDB.class);
		}
		return contactDao;
	}
	
	public Dao<ContactNoticeDB, Integer> getNoticetDao() throws SQLException {
		if (noticetDao == null) {
			noticetDao = this.getDao(ContactNoticeDB.class);
		}
		return noticetDao;
	}
	
	public void releaseDao() {
		contactDao = null;
		noticetDao = null;
	}

}
