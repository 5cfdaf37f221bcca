/*
 * Maps a notice table to an ORMLite entity that is also Parcelable, with the same columns and
 * static data-access methods as the sent-messages entity. Each method gets the shared
 * NewsOpenDataBaseHelper, takes the notice DAO from it, and performs one operation scoped to a
 * login_name. It always releases the helper in finally and prints SQLExceptions instead of
 * throwing them. Read state lives in the enable column, where "1" rows are listed by
 * queryAllByUnRead and UpdateNewsByRead writes "0". addAll calls queryNewsById to avoid storing an
 * id twice for one login.
 */
package zj.health.fjzl.pt.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.fjzl.pt.db.helper.NewsOpenDataBaseHelper;

/**
 * One instance is one row of the notice table; the Parcel layout follows the field order below.
 */
@DatabaseTable(tableName = "notice")
public class NoticeDB implements Parcelable {
    /**
     * These constants name the columns for both the DatabaseField annotations and the where
     * clauses.
     */
    public static final String _ID = "_id";
    public static final String ID = "id";
    public static final String ACCEPT_NAMES = "accept_names";
    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    public static final String DATE = "date";
    public static final String TARGET = "target";
    public static final String ENABLE = "enable";
    public static final String MSG_TYPE = "msg_type";
    public static final String STATUS = "status";
    public static final String TIME = "time";
    public static final String LOGIN_NAME = "login_name";


    /**
     * The generated _id is assigned by the database on insert; lookups and deletes here use the id
     * field instead.
     */
    @DatabaseField(columnName = _ID, generatedId = true)
    public long _id;
    @DatabaseField(columnName = ID)
    public long id;
    @DatabaseField(columnName = ACCEPT_NAMES)
    public String accept_names;
    @DatabaseField(columnName = CONTENT)
    public String content;
    @DatabaseField(columnName = TYPE)
    public String type;
    @DatabaseField(columnName = DATE)
    public String date;
    @DatabaseField(columnName = TARGET)
    public long target;
    @DatabaseField(columnName = ENABLE)
    public String enable;
    @DatabaseField(columnName = MSG_TYPE)
    public String msg_type;
    @DatabaseField(columnName = STATUS)
    public String status;
    @DatabaseField(columnName = TIME)
    public long time;
    @DatabaseField(columnName = LOGIN_NAME)
    public String login_name;

    /**
     * Needed by ORMLite, which creates instances reflectively when reading query results.
     */
    public NoticeDB() {
    }

    /**
     * Field read order must match writeToParcel exactly, or values land in the wrong fields.
     */
    protected NoticeDB(Parcel in) {
        _id = in.readLong();
        id = in.readLong();
        accept_names = in.readString();
        content = in.readString();
        type = in.readString();
        date = in.readString();
        target = in.readLong();
        enable = in.readString();
        msg_type = in.readString();
        status = in.readString();
        time = in.readLong();
        login_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static boolean isEmpty(Context context, String login_name) {
        boolean result = true;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            long counts = dao.queryBuilder().where().eq(LOGIN_NAME, login_name).countOf();
            if (counts <= 0) result = false;
        } catch (SQLException e) {
            e.printStackTrace();

        } finally {
            OpenHelperManager.releaseHelper();
        }
        return result;
    }

    /**
     * Gives all notices for the login, newest time first because of the false ascending flag, or
     * null if SQLException is thrown.
     */
    public static List<NoticeDB> queryAll(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            return dao.queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Removes rows for this login whose target equals the argument; returns the deleted count, or
     * 0 on failure.
     */
    public static int DeleteNewsByTarget(Context context, long target, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            DeleteBuilder<NoticeDB, Integer> delete = dao.deleteBuilder();
            delete.where().eq(TARGET, target).and().eq(LOGIN_NAME, login_name);
            return delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }

    /**
     * Deletes by id and login together, so the same id stored under another login is left
     * untouched.
     */
    public static int DeleteNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            DeleteBuilder<NoticeDB, Integer> delete = dao.deleteBuilder();
            delete.where().eq(ID, id).and().eq(LOGIN_NAME, login_name);
            return delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }

    /**
     * Used by addAll as the duplicate check; yields an empty list when nothing matches and null
     * only on SQLException.
     */
    public static List<NoticeDB> queryNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            return dao.queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    public static List<NoticeDB> queryAllByUnRead(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            // distinct() adds DISTINCT to the SELECT, and the true flag orders by time ascending.
            return dao.queryBuilder().orderBy(TIME, true).distinct().where().eq(ENABLE, "1").and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Marks matching notices as read by writing "0" to enable, and returns how many rows changed
     * or 0 when the update fails.
     */
    public static int UpdateNewsByRead(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {

            Dao<NoticeDB, Integer> dao = helper.getNoticeDao();
            // prepare() turns the builder into a statement that dao.update runs directly, without
            // loading any rows first.
            PreparedUpdate<NoticeDB> preparedUpdate = (PreparedUpdate<NoticeDB>) dao.updateBuilder().updateColumnValue(ENABLE, "0").where().eq(ID, id).and().eq(LOGIN_NAME, login_name).prepare();
            return dao.update(preparedUpdate);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }

    /**
     * Stores each record under the given login, skipping ids already present for it.
     */
    public static void addAll(final Context context, final List<? extends NoticeDB> datas, final String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<NoticeDB, Integer> myDao = helper.getNoticeDao();
            myDao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    int size = datas.size();
                    for (int i = 0; i < size; i++) {
                        // The caller's objects are given this login before the lookup, so both the
                        // duplicate check and the stored row use the same login.
                        datas.get(i).login_name = login_name;
                        // Null from a failed lookup passes the next check, so that record is
                        // created anyway.
                        List<NoticeDB> db = NoticeDB.queryNewsById(context, datas.get(i).id, login_name);
                        if (db == null || db.size() == 0) {
                            // create stores the object and sets its generated _id field.
                            myDao.create(datas.get(i));
                        }
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }

    }

    /**
     * Stores the given notice as it is, with no duplicate check and no login assignment.
     */
    public static <T extends NoticeDB> void add(final Context context, final T datas) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<NoticeDB, Integer> myDao = helper.getNoticeDao();
            myDao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    myDao.create(datas);
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }


    /**
     * Rebuilds NoticeDB instances from a Parcel through the protected constructor, and allocates
     * arrays of them.
     */
    public static final Creator<NoticeDB> CREATOR = new Creator<NoticeDB>() {
        @Override
        public NoticeDB createFromParcel(Parcel in) {
            return new NoticeDB(in);
        }

        @Override
        public NoticeDB[] newArray(int size) {
            return new NoticeDB[size];
        }
    };

    /**
     * Serializes all twelve persisted fields in the order the Parcel constructor expects them
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(id);
        dest.writeString(accept_names);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(date);
        dest.writeLong(target);
        dest.writeString(enable);
        dest.writeString(msg_type);
        dest.writeString(status);
        dest.writeLong(time);
        dest.writeString(login_name);
    }

    /**
     * Only id feeds the hash, combining its upper and lower 32 bits, so it stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (id ^ (id >>> 32));
        return result;
    }

    /**
     * Equality depends only on the exact class and id, so notices stored for different logins with
     * the same id are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NoticeDB other = (NoticeDB) obj;
        if (id != other.id)
            return false;
        return true;
    }

}
