/*
 * Keeps discussion-group messages in the discussion_group table through ORMLite and passes them
 * between components as Parcelables. Each static method takes a NewsOpenDataBaseHelper, uses its
 * discussion-group DAO, and calls OpenHelperManager.releaseHelper in finally. SQL errors are
 * printed and mapped to null, 0 or no action. Every query, update and delete is limited to one
 * login_name, so accounts that share an id or target stay apart. addAll merges incoming rows by
 * looking each one up through queryNewsById, while queryAllByUnRead and UpdateNewsByRead read and
 * write the string flag in enable.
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

@DatabaseTable(tableName = "discussion_group")
public class DiscussionGroupDB implements Parcelable {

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
     * _id is the generated key that dao.update uses to locate a row. id may repeat across
     * accounts.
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
    /**
     * Several rows can share one target, and UpdateNewsByRead and DeleteNewsByTarget act on all
     * rows of an account with that target at once.
     */
    @DatabaseField(columnName = TARGET)
    public long target;
    /**
     * Holds the strings "1" or "0" as written in this class. queryAllByUnRead selects "1",
     * UpdateNewsByRead writes "0", and addAll can raise it back to "1".
     */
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
     * isMe has no DatabaseField and is not parceled. Only addAll reads it from incoming objects,
     * and it is never stored.
     */
    public String isMe;

    public static boolean isEmpty(Context context, String login_name) {
        boolean isEmpty = true;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            long count = dao.queryBuilder().where().eq(LOGIN_NAME, login_name).countOf();
            if (count <= 0) {
                isEmpty = false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Releases the reference taken by getHelper above, keeping each acquire paired with
            // one release.
            OpenHelperManager.releaseHelper();

        }
        return isEmpty;
    }

    public static List<DiscussionGroupDB> queryNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            // Returns every row with this id and login. addAll only uses the first one.
            return dao.queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        return null;

    }

    public static List<DiscussionGroupDB> queryAllByUnRead(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            // Oldest first, because the sort is ascending by time. Only rows whose enable is
            // exactly "1" are returned.
            return dao.queryBuilder().orderBy(TIME, true).where().eq(ENABLE, "1").and().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        return null;
    }

    public static int UpdateNewsByRead(Context context, long tagaet, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            // Builds a single UPDATE that sets enable to "0" on every row matching both login and
            // target. If three rows for login "a" have target 9, dao.update returns 3.
            PreparedUpdate<DiscussionGroupDB> updatePrepare = (PreparedUpdate<DiscussionGroupDB>) dao.
                    updateBuilder().
                    updateColumnValue(ENABLE, "0").
                    where().eq(LOGIN_NAME, login_name).and().eq(TARGET, tagaet).
                    prepare();
            return dao.update(updatePrepare);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        // Also reached on SQLException, so a result of 0 can mean either nothing matched or the
        // update failed.
        return 0;
    }

    public static int DeleteNewsByTarget(Context context, long target, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            DeleteBuilder<DiscussionGroupDB, Integer> deletedelet = dao.deleteBuilder();
            deletedelet.where().eq(TARGET, target).and().eq(LOGIN_NAME, login_name);
            // Returns the number of rows removed, which is 0 when nothing matched.
            return deletedelet.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        return 0;
    }


    public static int DeleteNewsById(Context context, long id, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            DeleteBuilder<DiscussionGroupDB, Integer> deletedelet = dao.deleteBuilder();
            deletedelet.where().eq(ID, id).and().eq(LOGIN_NAME, login_name);
            return deletedelet.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        return 0;
    }

    public static List<DiscussionGroupDB> queryAll(Context context, String login_name) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);

        try {
            Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            // Newest first, because the sort is descending by time, unlike the ascending order of
            // queryAllByUnRead.
            return dao.queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, login_name).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }

        return null;
    }

    public static void addAll(final Context context, final List<? extends DiscussionGroupDB> datas, final String login_name) {
        final NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);


        try {
            final Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();

            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    int len = datas.size();
                    for (int i = 0; i < len; i++) {
                        DiscussionGroupDB t = datas.get(i);
                        // The incoming object is changed in place so that any row created from it
                        // belongs to the given account.
                        t.login_name = login_name;

                        // Each lookup takes and releases its own helper reference while the batch
                        // is still running on this DAO.
                        List<DiscussionGroupDB> list = queryNewsById(context, t.id, login_name);

                        if (list != null && list.size() != 0) {

                            DiscussionGroupDB t1 = list.get(0);

                            // A null incoming content leaves the stored row untouched, including
                            // its time and enable.
                            if(null!=t.content){

                                if(!t.content.equals(t1.content)){
                                    t1.content = t.content;
                                }
                                // Time is always copied when content is present, so the row moves
                                // to its new place in the time-ordered queries.
                                t1.time = t.time;
                                // For an existing row, enable can only be raised to "1" here, and
                                // only when isMe is "1". The incoming enable value is otherwise
                                // ignored.
                                if("1".equals(t.isMe)){
                                    t1.enable = "1";
                                }

                                // Writes the stored row back, keyed by its own _id, so no
                                // duplicate is created.
                                dao.update(t1);
                            }


                        } else {
                            // A row with no stored match is inserted as received, keeping its own
                            // enable value and getting a new _id.
                            dao.create(t);
                        }
                    }


                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }

    }

    /**
     * Inserts one row as given. login_name is not set here, unlike in addAll.
     */
    public static <T extends DiscussionGroupDB> void add(Context context, final T datas) {
        final NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    dao.create(datas);
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }


    }


    public static final Creator<DiscussionGroupDB> CREATOR = new Creator<DiscussionGroupDB>() {
        public DiscussionGroupDB createFromParcel(Parcel source) {
            return new DiscussionGroupDB(source);
        }

        public DiscussionGroupDB[] newArray(int size) {
            return new DiscussionGroupDB[size];
        }
    };

    /**
     * Must read fields in the same order that writeToParcel writes them. isMe is not part of the
     * parcel.
     */
    protected DiscussionGroupDB(Parcel in) {
        this._id = in.readLong();
        this.id = in.readLong();
        this.accept_names = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.date = in.readString();
        this.target = in.readLong();
        this.enable = in.readString();
        this.msg_type = in.readString();
        this.status = in.readString();
        this.time = in.readLong();
        this.login_name = in.readString();
    }

    /**
     * ORMLite needs this no-argument constructor to build objects from query results.
     */
    public DiscussionGroupDB() {
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._id);
        dest.writeLong(this.id);
        dest.writeString(this.accept_names);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.date);
        dest.writeLong(this.target);
        dest.writeString(this.enable);
        dest.writeString(this.msg_type);
        dest.writeString(this.status);
        dest.writeLong(this.time);
        dest.writeString(this.login_name);
    }

    @Override
    public int hashCode() {
        // Uses only id, matching equals. For example, id 7 gives 31 * 1 + 7 = 38.
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (id ^ (id >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DiscussionGroupDB other = (DiscussionGroupDB) obj;
        // Identity rests on id alone, so _id, login_name and content are not compared.
        if (id != other.id)
            return false;
        return true;
    }
}
