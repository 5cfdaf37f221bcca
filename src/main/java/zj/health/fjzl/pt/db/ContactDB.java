/*
 * Maps one contact row of the phone_contact ORMLite table, and also acts as a Parcelable and a
 * list item with a view type. Static helpers open the table through
 * ContacOpenDataBasetHelper.getHelper and run queries, batch inserts or deletes keyed by the id
 * and login_name columns. Each helper calls OpenHelperManager.releaseHelper in a finally block, so
 * every lookup is balanced by a release even on failure. SQL errors are printed and swallowed:
 * writes fail silently, and queryAll returns null. equals and hashCode compare only id, name,
 * user_id and user_phone, and getType derives the item type from resid.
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

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;
import zj.health.fjzl.pt.db.helper.ContacOpenDataBasetHelper;

@DatabaseTable(tableName = "phone_contact")
public class ContactDB implements Parcelable, MultiTypeViewTypeListener {
    /**
     * Column-name constants are used both in the annotations and in the query builders, so
     * renaming a column needs only one change here.
     */
    public static final String _ID = "_id";
    public static final String ID = "id";
    public static final String USER_ID = "user_id";
    public static final String LOGIN_NAME = "login_name";
    public static final String JOB_NUM = "job_num";
    public static final String NAME = "name";
    public static final String DAPT_NAME = "dapt_name";
    public static final String NAME_LETTER = "name_letter";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_TEL = "user_tel";
    public static final String PHOTO = "photo";

    @DatabaseField(columnName = ID)
    public long id;
    @DatabaseField(columnName = USER_ID)
    public long user_id;
    /**
     * Required and indexed, because every query and delete except delete(Context, long) filters by
     * it.
     */
    @DatabaseField(canBeNull = false, columnName = LOGIN_NAME, index = true)
    public String login_name;
    @DatabaseField(columnName = JOB_NUM)
    public String job_num;
    @DatabaseField(columnName = NAME)
    public String name;
    @DatabaseField(columnName = DAPT_NAME)
    public String dapt_name;
    /**
     * Rows inserted without a letter get "#", which sorts alongside the letters in queryAll.
     */
    @DatabaseField(columnName = NAME_LETTER, defaultValue = "#")
    public String name_letter;
    @DatabaseField(columnName = USER_PHONE)
    public String user_phone;
    @DatabaseField(columnName = USER_TEL)
    public String user_tel;
    @DatabaseField(columnName = PHOTO)
    public String photo;
    /**
     * Local generated key, separate from the id column that the helpers match on.
     */
    @DatabaseField(generatedId = true, columnName = ContactDB._ID)
    public long _id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in ContactDB(Parcel) field for field; any
        // change to one needs the same change to the other, or the fields get shifted.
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
        dest.writeInt(resid);
    }

    public ContactDB() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected ContactDB(Parcel in) {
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
    }

    public static final Parcelable.Creator<ContactDB> CREATOR = new Parcelable.Creator<ContactDB>() {
        @Override
        public ContactDB createFromParcel(Parcel source) {
            return new ContactDB(source);
        }

        @Override
        public ContactDB[] newArray(int size) {
            return new ContactDB[size];
        }
    };

    public static boolean isEmpty(Context context, String login_name) {
        boolean isEmpty = true;
        // The helper lookup here is matched by the releaseHelper in finally.
        ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
        try {
            Dao<ContactDB, Integer> dao = h.getContactDao();
            // Counts rows for this login_name; if the query throws, the initial true is returned.
            isEmpty = dao.queryBuilder().where().eq(ContactDB.LOGIN_NAME, login_name).countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return isEmpty;
    }

    public static List<ContactDB> queryAll(Context context, String login_name) {
        ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
        try {
            Dao<ContactDB, Integer> dao = h.getContactDao();
            // Results are distinct, sorted ascending by name_letter and limited to the given
            // account; on an SQLException the method returns null rather than an empty list.
            List<ContactDB> list = dao.queryBuilder().orderBy(ContactDB.NAME_LETTER, true).distinct().where().eq(ContactDB.LOGIN_NAME, login_name).query();
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    public static void addAll(Context context, final List<? extends ContactDB> datas) {
        ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
        try {
            final Dao<ContactDB, Integer> dao = h.getContactDao();
            // Runs all inserts inside one callBatchTasks call rather than one statement per item.
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {

                    int size = datas.size();
                    for (int i = 0; i < size; i++) {
                        //防止重复
                        ContactDB item = datas.get(i);
                        // Deleting any existing row with the same id and login_name before create
                        // means re-adding a contact replaces it instead of duplicating it. For
                        // example, adding id 5 twice for one login leaves one row.
                        DeleteBuilder<ContactDB, Integer> d = dao.deleteBuilder();
                        d.where().eq(ContactDB.ID, item.id).and().eq(ContactDB.LOGIN_NAME, item.login_name);
                        d.delete();

                        // create inserts a new row and fills its generated _id.
                        dao.create(datas.get(i));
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

    public static void deleteAll(Context context, final JSONArray list, final String login_name) {

        // A null array does nothing and never opens the helper.
        if (list != null) {
            ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
            try {
                final Dao<ContactDB, Integer> dao = h.getContactDao();

                dao.callBatchTasks(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        int size = list.length();
                        for (int i = 0; i < size; i++) {
                            // optLong returns 0 for an entry that is missing or not a number, so
                            // such an entry deletes rows whose id is 0.
                            long id = list.optLong(i);
                            DeleteBuilder<ContactDB, Integer> d = dao.deleteBuilder();
                            // Deletes are scoped to login_name, so the same id under another
                            // account is left alone.
                            d.where().eq(ContactDB.ID, id).and().eq(ContactDB.LOGIN_NAME, login_name);
                            d.delete();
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
    }

    /**
     * Inserts one contact with no duplicate check, unlike addAll.
     */
    public static <T extends ContactDB> void add(Context context, final T datas) {
        ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
        try {
            final Dao<ContactDB, Integer> dao = h.getContactDao();
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {


                    dao.create(datas);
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


    public static void delete(Context context, long id) {
        ContacOpenDataBasetHelper h = ContacOpenDataBasetHelper.getHelper(context);
        try {
            Dao<ContactDB, Integer> dao = h.getContactDao();
            DeleteBuilder<ContactDB, Integer> d = dao.deleteBuilder();
            // Matches on id alone, so rows with this id are removed for every login_name.
            d.where().eq(ContactDB.ID, id);
            d.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * Uses the same four fields as equals, so equal contacts hash equally. With id 1, user_id 0
     * and null strings: 31*1+1 = 32, then 992, 30752 and finally 953312.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + (int) (user_id ^ (user_id >>> 32));
        result = prime * result
                + ((user_phone == null) ? 0 : user_phone.hashCode());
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
        ContactDB other = (ContactDB) obj;
        // _id, login_name and the other fields are ignored, so two rows from different accounts
        // with matching values count as equal.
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

    /**
     * Not a database column; it is only carried through the Parcel and read by getType.
     */
    public int resid;

    @Override
    public int getType() {
        // Any non-zero resid gives type 1, and 0 gives type 0, so there are exactly two item
        // types.
        return resid == 0 ? 0 : 1;
    }

}
