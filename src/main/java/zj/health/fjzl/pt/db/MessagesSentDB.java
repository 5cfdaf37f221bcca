/*
 * Maps one table of sent messages to an ORMLite entity that can also travel between Android
 * components as a Parcelable. Each static method gets the shared NewsOpenDataBaseHelper, fetches
 * the messages-sent DAO from it, runs one query, delete, update or insert filtered by login_name,
 * and calls OpenHelperManager.releaseHelper in a finally block on every path. SQL failures are
 * printed and turned into null or 0 return values instead of being thrown. addAll reuses
 * queryNewsById to skip ids already stored for the same login, and getShowTime lazily caches a
 * display string derived from time.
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

import zj.health.fjzl.pt.activitys.utils.TimeUtils;
import zj.health.fjzl.pt.db.helper.NewsOpenDataBaseHelper;

/**
 * Each instance is one row of messages_sent, and the same fields are packed into a Parcel in a
 * fixed order.
 */
@DatabaseTable(tableName = "messages_sent")
public class MessagesSentDB implements Parcelable {
    /**
     * Column names are held as constants so the field annotations and every query builder below
     * use the same strings.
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
     * _id is the local key that ORMLite fills in on create, while id is the value the delete,
     * query and update methods match on.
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
     * ORMLite needs this no-argument constructor to build rows read from the table.
     */
    public MessagesSentDB() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one method must
     * be made in the other as well.
     */
    protected MessagesSentDB(Parcel in) {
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
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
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
     * Returns every row for the login, or null if the query throws SQLException; an unknown login
     * yields an empty list.
     */
    public static List<MessagesSentDB> queryAll(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            // The false flag sorts by time descending, so the row with the largest time comes
            // first.
            return dao.queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Deletes every row of this login whose target matches and returns the count ORMLite reports,
     * or 0 on SQLException.
     */
    public static int DeleteNewsByTarget(Context context, long target, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            DeleteBuilder<MessagesSentDB, Integer> delete = dao.deleteBuilder();
            // The login filter keeps the delete from touching rows stored under any other login
            // that share the same target.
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
     * Deletes by id within one login and returns the number of rows removed, so 0 means either no
     * match or a SQL failure.
     */
    public static int DeleteNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            DeleteBuilder<MessagesSentDB, Integer> delete = dao.deleteBuilder();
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
     * Returns all rows with this id for the login, normally zero or one when inserts go through
     * addAll, or null on SQLException.
     */
    public static List<MessagesSentDB> queryNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            return dao.queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Lists rows whose enable column is "1", sorted by time ascending so the row with the smallest
     * time comes first, or returns null on failure.
     */
    public static List<MessagesSentDB> queryAllByUnRead(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            return dao.queryBuilder().orderBy(TIME, true).where().eq(ENABLE, "1").and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Sets enable to "0" on the matching rows, which takes them out of queryAllByUnRead results,
     * and returns the count updated or 0 on failure.
     */
    public static int UpdateNewsByRead(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {

            Dao<MessagesSentDB, Integer> dao = helper.getMessagesSentDao();
            // The builder chain is compiled into a PreparedUpdate and cast to the entity type so
            // dao.update can run it as one UPDATE statement.
            PreparedUpdate<MessagesSentDB> preparedUpdate = (PreparedUpdate<MessagesSentDB>) dao.updateBuilder().updateColumnValue(ENABLE, "0").where().eq(ID, id).and().eq(LOGIN_NAME, login_name).prepare();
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
    public static void addAll(final Context context, final List<? extends MessagesSentDB> datas, final String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<MessagesSentDB, Integer> myDao = helper.getMessagesSentDao();
            myDao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    int size = datas.size();
                    for (int i = 0; i < size; i++) {
                        // Writes login_name into the caller's own objects before they are checked
                        // and stored, so the list passed in is changed.
                        datas.get(i).login_name = login_name;
                        // Looks up the same id under the same login; a null result from a failed
                        // lookup is handled like an empty one, so the record is still inserted.
                        List<MessagesSentDB> db = MessagesSentDB.queryNewsById(context, datas.get(i).id, login_name);
                        if (db == null || db.size() == 0) {
                            // ORMLite sets the generated _id on the object it creates, so the
                            // inserted items in datas hold their new local keys afterwards.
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
     * Inserts one record without checking for an existing id and without setting login_name, so
     * the caller must fill login_name first.
     */
    public static <T extends MessagesSentDB> void add(final Context context, final T datas) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<MessagesSentDB, Integer> myDao = helper.getMessagesSentDao();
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
     * Android uses CREATOR to rebuild MessagesSentDB objects and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<MessagesSentDB> CREATOR = new Creator<MessagesSentDB>() {
        @Override
        public MessagesSentDB createFromParcel(Parcel in) {
            return new MessagesSentDB(in);
        }

        @Override
        public MessagesSentDB[] newArray(int size) {
            return new MessagesSentDB[size];
        }
    };

    /**
     * Writes the twelve column fields in constructor read order; showTime is not written and is
     * rebuilt on the receiving side.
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
     * The hash is built only from id, folding its high 32 bits into the low ones, which matches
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
     * Two rows count as equal when their class and id match, even if their login_name or _id
     * differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MessagesSentDB other = (MessagesSentDB) obj;
        if (id != other.id)
            return false;
        return true;
    }

    /**
     * showTime has no DatabaseField annotation, so it is never stored and starts as null on every
     * loaded or unparcelled row.
     */
    public String showTime;

    /**
     * The first call formats time with TimeUtils.getTimeAgo and caches it, so later changes to
     * time are not reflected in the returned string.
     */
    public String getShowTime() {
        if (showTime == null)
            showTime = TimeUtils.getTimeAgo(time );
        return showTime;
    }
}
