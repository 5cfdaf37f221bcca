/*
 * Stores notice contacts in the phone_notice_contact table through ORMLite, and passes them
 * between Android components as Parcelables and into a multi-type list adapter. Each static method
 * takes a helper from ContacOpenDataBasetHelper.getHelper, gets the notice DAO, runs its query or
 * batch, and calls OpenHelperManager.releaseHelper in finally. Rows are scoped per account by
 * login_name. queryAll filters by the current UserUtils user name, while addAll and deleteAll
 * match rows on the pair id plus login_name. SQL errors are printed and swallowed, so callers get
 * null or no effect instead of an exception.
 */
package zj.health.fjzl.pt.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;
import zj.health.fjzl.pt.db.helper.ContacOpenDataBasetHelper;

@DatabaseTable(tableName = "phone_notice_contact")
public class ContactNoticeDB implements Parcelable, MultiTypeViewTypeListener {
    /**
     * These column names serve both the field annotations and the query builders below, so a
     * renamed column must keep the two in step.
     */
    public static final String _ID = "_id";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String GROUP_ID = "group_id";
    public static final String USER_ID = "user_id";
    public static final String JOB_NUM = "job_num";
    public static final String DAPT_NAME = "dapt_name";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_TEL = "user_tel";
    public static final String PHOTO = "photo";
    public static final String NAME_LETTER = "name_letter";
    public static final String LOGIN_NAME = "login_name";
    /**
     * _id is the generated local key. id is not unique on its own, because the same id can be
     * stored under several login_name values.
     */
    @DatabaseField(columnName = _ID, generatedId = true)
    public long _id;
    @DatabaseField(columnName = ID)
    public long id;
    @DatabaseField(columnName = GROUP_ID)
    public long group_id;
    @DatabaseField(columnName = USER_ID)
    public long user_id;
    @DatabaseField(columnName = JOB_NUM)
    public String job_num;
    @DatabaseField(columnName = NAME)
    public String name;
    @DatabaseField(columnName = DAPT_NAME)
    public String dapt_name;
    @DatabaseField(columnName = USER_PHONE)
    public String user_phone;
    @DatabaseField(columnName = USER_TEL)
    public String user_tel;
    @DatabaseField(columnName = PHOTO)
    public String photo;
    /**
     * The column default is "#", and queryAll sorts ascending on this column.
     */
    @DatabaseField(columnName = NAME_LETTER, defaultValue = "#")
    public String name_letter;
    /**
     * Every query and delete filters on this column, hence the index. A null value makes
     * dao.create fail, and addAll and add then only print the error.
     */
    @DatabaseField(columnName = LOGIN_NAME, canBeNull = false, index = true)
    public String login_name;

    /**
     * resid has no DatabaseField, so it is never stored in the table. It only travels through the
     * parcel and decides getType.
     */
    public int resid;

    /**
     * ORMLite needs this no-argument constructor to build objects from query rows.
     */
    public ContactNoticeDB() {

    }

    public static boolean isEmpty(Context context, String login_name) {
        boolean isEmpty = true;
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            Dao<ContactNoticeDB, Integer> dao = helper.getNoticetDao();
            long count = dao.queryBuilder().where().eq(LOGIN_NAME, login_name).countOf();
            if (count <= 0) {
                isEmpty = false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Balances the getHelper reference taken above, so the helper's use count returns to
            // where it was.
            OpenHelperManager.releaseHelper();

        }
        return isEmpty;
    }

    public static List<ContactNoticeDB> queryAll(Context context, final long group_id) {
        final ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);


        try {
            final Dao<ContactNoticeDB, Integer> dao = helper.getNoticetDao();
            // Returns the current account's contacts in one group, sorted ascending by
            // name_letter. On SQLException it falls through to return null, so callers must check
            // for null.
            return dao.queryBuilder().orderBy(NAME_LETTER, true).where().eq(LOGIN_NAME, UserUtils.getUserName()).and().eq(GROUP_ID, group_id).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();

        }
        return null;
    }

    public static void addAll(Context context, final List<? extends ContactNoticeDB> datas, final long group_id) {
        final ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);

        try {
            final Dao<ContactNoticeDB, Integer> dao = helper.getNoticetDao();
            // The whole loop runs inside one ORMLite batch call, and an exception from any item
            // ends the remaining items.
            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {

                    final int len = datas.size();

                    for (int i = 0; i < len; i++) {
                        ContactNoticeDB item = datas.get(i);
                        // Deleting before creating acts as a replace. If id 42 is already stored
                        // for login "a", that row is removed and a new one is created with a fresh
                        // _id, so re-adding a contact never leaves two copies.
                        DeleteBuilder<ContactNoticeDB, Integer> deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where().eq(ID, item.id).and().eq(LOGIN_NAME, item.login_name);
                        deleteBuilder.delete();
                        // The caller's objects are changed in place, taking the group passed in
                        // whatever group they held before.
                        item.group_id = group_id;
                        dao.create(item);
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


    public static void deleteAll(Context context, final JSONArray list, final String login_name) {
        final ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);

        if (list != null) {
            try {
                final Dao<ContactNoticeDB, Integer> dao = helper.getNoticetDao();
                dao.callBatchTasks(new Callable<Void>() {
                    public Void call() throws Exception {

                        final int len = list.length();

                        for (int i = 0; i < len; i++) {
                            // JSONArray.optLong gives 0 for an entry that is not a number, so such
                            // an entry deletes rows whose id is 0 for this login.
                            long item = list.optLong(i);
                            DeleteBuilder<ContactNoticeDB, Integer> deleteBuilder = dao.deleteBuilder();
                            deleteBuilder.where().eq(ID, item).and().eq(LOGIN_NAME, login_name);
                            deleteBuilder.delete();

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

    }

    /**
     * Inserts one row as given, without setting login_name or group_id, so the caller must fill
     * login_name first.
     */
    public static <T extends ContactNoticeDB> void add(Context context, final T datas) {
        final ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);

        try {
            final Dao<ContactNoticeDB, Integer> dao = helper.getNoticetDao();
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


    public static final Creator<ContactNoticeDB> CREATOR = new Creator<ContactNoticeDB>() {
        public ContactNoticeDB createFromParcel(Parcel source) {
            return new ContactNoticeDB(source);
        }

        public ContactNoticeDB[] newArray(int size) {
            return new ContactNoticeDB[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any change must be made in
     * both places. login_name is not in the parcel, so an unparceled copy has it null.
     */
    protected ContactNoticeDB(Parcel in) {
        this._id = in.readLong();
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.job_num = in.readString();
        this.name = in.readString();
        this.dapt_name = in.readString();
        this.name_letter = in.readString();
        this.user_phone = in.readString();
        this.user_tel = in.readString();
        this.photo = in.readString();
        this.resid = in.readInt();
        this.group_id = in.readLong();
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._id);
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        dest.writeString(this.job_num);
        dest.writeString(this.name);
        dest.writeString(this.dapt_name);
        dest.writeString(this.name_letter);
        dest.writeString(this.user_phone);
        dest.writeString(this.user_tel);
        dest.writeString(this.photo);
        dest.writeInt(this.resid);
        dest.writeLong(this.group_id);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves. For example, id 2^32
        // gives (2^32 ^ 1) cast to int, which is 1.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + (int) (user_id ^ (user_id >>> 32));
        result = prime * result + ((user_phone == null) ? 0 : user_phone.hashCode());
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
        ContactNoticeDB other = (ContactNoticeDB) obj;
        if (id != other.id)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (user_id != other.user_id)
            return false;
        if (user_phone == null) {
            if (other.user_phone != null)
                return false;
        } else if (!user_phone.equals(other.user_phone))
            return false;
        return true;
    }

    @Override
    public int getType() {
        // Maps the item to one of two adapter view types. resid 0 gives type 0, and any other
        // value, such as 5, gives type 1.
        return 0 == resid ? 0 : 1;
    }
}
