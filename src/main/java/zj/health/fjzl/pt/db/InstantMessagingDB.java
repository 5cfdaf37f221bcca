/*
 * Stores instant messages in a local "instant_messaging" table through OrmLite, and passes single
 * messages between Android components as Parcelables. Every static database method gets a
 * NewsOpenDataBaseHelper and the message DAO from it. It then runs one query, update or delete
 * limited to a login name, and releases the helper in a finally block. Failures are printed and
 * replaced by a fallback result (null, 0 or true) instead of being thrown. addAll merges incoming
 * messages with stored rows matched on id, and the Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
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
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.fjzl.pt.db.helper.NewsOpenDataBaseHelper;

@DatabaseTable(tableName = "instant_messaging")
public class InstantMessagingDB implements Parcelable {
	/**
	 * id is the message identifier used by equals, hashCode and the addAll lookup; it is a
	 * separate column from the generated _id key.
	 */
	@DatabaseField(columnName = "id")
	/** ID **/
	public long id;
	@DatabaseField(columnName = "accept_names")
	/** 回复人 **/
	public String accept_names;
	@DatabaseField(columnName = "content")
	/** 消息内容 **/
	public String content;
	@DatabaseField(columnName = "type")
	/** 类型 **/
	public String type;
	@DatabaseField(columnName = "date")
	/** 日期 **/
	public String date;
	@DatabaseField(columnName = "target")
	/** 目标ID **/
	public long target;
	@DatabaseField(columnName = "enable")
	/** 状态 1 未读 0已读 **/
	public String enable;
	@DatabaseField(columnName = "msg_type")
	/** 消息类型 **/
	public String msg_type;
	// 数据库中忽略形字段
	public String isMe;
	
	@DatabaseField(columnName = "status")
	/** 状态 **/
	public String status;
	@DatabaseField(columnName = "time")
	/** 消息发送时间 **/
	public long time;
	@DatabaseField(columnName = "login_name")
	/** 登陆用户名 **/
	public String login_name;
	/**
	 * The database assigns _id on insert, and OrmLite writes the generated value back into the
	 * object after dao.create.
	 */
	@DatabaseField(columnName = "_id",generatedId=true)
	public long _id;
	@DatabaseField(columnName = "photo")
	public String photo;
	@DatabaseField(columnName = "sys_type")
	public String sys_type;
	
	
	
	public InstantMessagingDB() {
	}
	
	// ------数据库接口-----------
	/**
	 * 查询是否存在数据
	 * @param context
	 * @return
	 */
	public static boolean isEmpty(Context context, String loginname) {
		// This default of true is also what the method returns when the count query throws.
		boolean isEmpty=true;
		NewsOpenDataBaseHelper helper= NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			// The method returns true when at least one row exists for loginname, and false only
			// when the count is zero, so true means data is present.
			long count = docDAO.queryBuilder().where().eq("login_name",loginname).countOf();
			// 有数据时返回true
			isEmpty=count>0?true:false;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// This runs on both the success path and the exception path, so each getHelper call in
			// these methods is matched by one release.
			OpenHelperManager.releaseHelper();
		}
		return isEmpty;
	}
	
	/**
	 * 查询所有
	 * @param context
	 * @return
	 */
	public static List<InstantMessagingDB> queryAll(Context context, String loginname) {
		
		List<InstantMessagingDB> list=null;
		// With a null context the query is skipped and the method returns null.
		if(null!=context){
			NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
			Dao<InstantMessagingDB, Integer> docDAO;
			try {
				docDAO = helper.getInstantMessagingDao();
				// Returns the user's rows sorted by time in descending order, newest first.
				list=docDAO.queryBuilder().orderBy("time", false).where().eq("login_name", loginname).query();
				return  list;
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				OpenHelperManager.releaseHelper();
			}
			
			
		}
		
		
		return list;
	}
	/**
	 * 查询多条数据
	 * @param context
	 * @return
	 */
	public static List<InstantMessagingDB> queryNewsById(Context context, long id, String loginname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		List<InstantMessagingDB> list = null;
		try {
			docDAO = helper.getInstantMessagingDao();
			// Matches the message id column, not the generated _id. Returns null if the query
			// throws. addAll uses the result to choose between insert and update.
			list = docDAO.queryBuilder().where().eq("id", id).and().eq("login_name", loginname).query();
			return list;
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return null;
	}
	
	/**
	 * 查询未读
	 * @param context
	 * @return
	 */
	public static List<InstantMessagingDB> queryAllByUnRead(Context context,String loginname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		List<InstantMessagingDB> list=null;
		try {
			docDAO = helper.getInstantMessagingDao();
			// Returns only rows whose enable is "1", sorted newest first by time.
			list=docDAO.queryBuilder().orderBy("time", false).where().eq("enable", "1").and().eq("login_name",loginname).query();
			return  list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return null;
	}
	
	/**
	 * 标识已读标识
	 * @param context
	 * @param target
	 * @return
	 */
	public static int UpdateNewsByRead(Context context, long target, String tologinname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			PreparedUpdate<InstantMessagingDB> stmt = null;
			UpdateBuilder<InstantMessagingDB, Integer> builder = docDAO.updateBuilder();
			// Marks every matching row as read ("0"). The method returns the number of rows
			// changed, or 0 on failure.
			builder.updateColumnValue("enable", "0");
			Where<InstantMessagingDB, Integer> where = builder.where();
			where.eq("target", target).and().eq("login_name", tologinname);
			stmt = builder.prepare();
			return docDAO.update(stmt);
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return 0;
	}
	/**
	 * 标识系统为已读
	 * @param context
	 * @param target
	 * @return
	 */
	public static int UpdateSystemNewsByRead(Context context, long target, String tologinname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			PreparedUpdate<InstantMessagingDB> stmt = null;
			UpdateBuilder<InstantMessagingDB, Integer> builder = docDAO.updateBuilder();
			builder.updateColumnValue("enable", "0");
			// Works like UpdateNewsByRead, but also limits the update to rows whose type column is
			// "6".
			Where<InstantMessagingDB, Integer> where = builder.where();
			where.eq("target", target).and().eq("login_name", tologinname).and().eq("type", "6");
			stmt = builder.prepare();
			return docDAO.update(stmt);
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return 0;
	}
	
	/**
	 * 删除某个推送消息
	 * @param context
	 * @param target
	 */
	public static int DeleteNewsByTarget(Context context, long target, String loginname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			DeleteBuilder<InstantMessagingDB, Integer> builder = docDAO.deleteBuilder();
			Where<InstantMessagingDB, Integer> where = builder.where();
			where.eq("target", target).and().eq("login_name", loginname);
			// Returns the number of deleted rows, or 0 when nothing matched or the delete threw.
			return builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return 0;
	}
	
	public static int DeleteNewsByType(Context context,String type, String loginname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			DeleteBuilder<InstantMessagingDB, Integer> builder = docDAO.deleteBuilder();
			// Deletes all of loginname's rows that have the given type value.
			Where<InstantMessagingDB, Integer> where = builder.where();
			where.eq("type", type).and().eq("login_name", loginname);
			return builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return 0;
	}
	
	public static int DeleteNewsById(Context context, long target, String loginname) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		Dao<InstantMessagingDB, Integer> docDAO;
		try {
			docDAO = helper.getInstantMessagingDao();
			DeleteBuilder<InstantMessagingDB, Integer> builder = docDAO.deleteBuilder();
			// Here the target parameter is compared with the id column, not the target column.
			Where<InstantMessagingDB, Integer> where = builder.where();
			where.eq("id", target).and().eq("login_name", loginname);
			return builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		
		return 0;
	}
	
	
	/**
	 * 写入...
	 * @param context
	 * @param datas
	 */
	public static void addAll(final Context context, final List<? extends InstantMessagingDB> datas, final String login_name) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			final Dao<InstantMessagingDB, Integer> dao = helper.getInstantMessagingDao();
			
			// All elements are written inside a single callBatchTasks call; a failed insert is
			// printed and the loop goes on with the next element.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// A null datas throws here; the exception leaves call and is caught by one of
					// the outer catch blocks.
					int size = datas.size();
					for (int i = 0; i < size; i++) {
						InstantMessagingDB data = datas.get(i);
						// Sets login_name on the caller's own objects, so the passed list is
						// changed in place.
						data.login_name=login_name;
						// Each lookup gets and releases the helper by itself while the batch is
						// still running.
						List<InstantMessagingDB> lists = InstantMessagingDB.queryNewsById(context,datas.get(i).id, login_name);
						// A row stays unread only when the incoming enable is "1" and isMe is "1";
						// everything else, including a null isMe or a null enable, is stored as read.
						if("1".equals(data.enable) && "1".equals(data.isMe)){
							data.enable="1";
						}else{
							data.enable="0";
						}
						// When no stored row has this id for the user, the incoming object is
						// inserted as a new row.
						if (lists == null || lists.size() == 0) {
							try {
								dao.create(datas.get(i));
							} catch (SQLException e) {
								e.printStackTrace();
							}
						} else {
							// 合并时间 更新数据库
							InstantMessagingDB pushData = lists.get(0);
							// Only the first matching row is merged, and only when the incoming
							// content is non-null; a null content leaves the stored row unchanged.
							// Time, enable and photo are then always copied, and other stored
							// fields keep their values. Example: a stored row with enable "1"
							// merged with an incoming message that has enable "1" and isMe "0" is
							// saved with enable "0".
							if(null!=data.content){
								if(!data.content.equals(pushData.content)){
									pushData.content=data.content;
								}
								pushData.time = data.time;
								pushData.enable = data.enable;
								pushData.photo=data.photo;
								// An exception from update is not caught inside the loop, so it
								// ends call and skips the remaining elements; the outer catch
								// blocks print it.
								dao.update(pushData);
							}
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
	 * 写入单条
	 * @param context
	 * @param datas
	 */
	public static <T extends InstantMessagingDB> void add(final Context context, final T datas) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		final Dao<InstantMessagingDB, Integer> dao;
		try {
			dao = helper.getInstantMessagingDao();
			
			// The single create runs inside callBatchTasks; any failure is printed and nothing is
			// reported to the caller.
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
	
	@Override
	public int describeContents() {
		// Nothing such as a file descriptor is written, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor exactly. isMe is not written, so a
		// copy read back from the Parcel has isMe null.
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
		dest.writeString(photo);
		dest.writeString(sys_type);
	}
	// ------数据库接口-----------
	
	public static final Creator<InstantMessagingDB> CREATOR = new Creator<InstantMessagingDB>() {
		public InstantMessagingDB createFromParcel(Parcel in) {
			return new InstantMessagingDB(in);
		}
		
		// Creates the typed array that the Parcelable framework uses for arrays; its elements
		// start as null.
		public InstantMessagingDB[] newArray(int size) {
			return new InstantMessagingDB[size];
		}
	};
	/**
	 * These column name constants match the columnName values in the annotations above and can be
	 * used to build queries by name.
	 */
	public static final String _ID = "_id";
	public static final String ID="id";
	public static final String ACCEPT_NAMES = "accept_names";
	public static final String CONTENT = "content";
	public static final String TYPE = "type";
	public static final String DATE = "date";
	public static final String TARGET = "target";
	public static final String ENABLE = "enable";
	public static final String MSG_TYPE = "msg_type";
	public static final String STATUS="status";
	public static final String TIME = "time";
	public static final String LOGIN_NAME = "login_name";
	public static final String PHOTO = "photo";
	public static final String SYS_TYPE = "sys_type";
	
	
	
	/**
	 * Reads each field in the same order and with the same type (long or String) that
	 * writeToParcel used.
	 */
	protected InstantMessagingDB(Parcel in) {
		this._id=in.readLong();
		this.id=in.readLong();
		this.accept_names=in.readString();
		this.content=in.readString();
		this.type=in.readString();
		this.date=in.readString();
		this.target=in.readLong();
		this.enable=in.readString();
		this.msg_type=in.readString();
		this.status=in.readString();
		this.time=in.readLong();
		this.login_name=in.readString();
		this.photo=in.readString();
		this.sys_type=in.readString();
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits. For id 5 the result is 31 * 1 + 5 = 36. Only id takes
		// part, which keeps hashCode consistent with equals.
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		InstantMessagingDB other = (InstantMessagingDB) obj;
		// Equality depends only on id, so two rows with the same id but a different login_name or
		// _id compare equal.
		if (id != other.id) {
			return false;
		}
		return true;
	}

}
