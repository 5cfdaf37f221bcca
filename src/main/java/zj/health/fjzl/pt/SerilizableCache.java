/*
 * Stores small values as private app files named cache_<key>.data by keys(): Serializable objects
 * through Java object streams, and strings as raw bytes. isCacheFailure treats a missing file, or
 * one last modified more than an hour ago, as stale, so callers can decide whether to reload.
 * Errors are printed and come back as null or false instead of being thrown.
 */
package zj.health.fjzl.pt;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerilizableCache {
	/**
	 * One hour in milliseconds (3,600,000), the age past which isCacheFailure reports a cache as
	 * stale.
	 */
	private static final int HOUR = 60 * 60 * 1000;

	private static boolean isExistDataCache(String cachefile) {
		boolean exist = false;
		File data = AppContext.getAppContext().getFileStreamPath(keys(cachefile));
		if (data.exists()) {
			exist = true;
		}
		return exist;
	}

	/**
	 * 读取对象
	 * 
	 * @param file
	 * @return
	 */
	@SuppressWarnings("TryFinallyCanBeTryWithResources") public static Serializable readObject(String file) {
		if (!isExistDataCache(file)) return null;
		Serializable data = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = AppContext.getAppContext().openFileInput(keys(file));
			ois = new ObjectInputStream(fis);
			data = (Serializable) ois.readObject();
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each stream is closed in its own try, so a null stream or a failing close is ignored
			// and the other stream is still closed.
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return data;
	}

	public static boolean saveObject(Serializable ser, String file) {

		boolean isSuccess = false;

		FileOutputStream fos = null;

		ObjectOutputStream oos = null;

		try {
			// MODE_PRIVATE replaces any earlier file for the same key, so a save overwrites rather
			// than appends.
			fos = AppContext.getAppContext().openFileOutput(keys(file), Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();

			isSuccess = true;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
		return isSuccess;

	}

	/**
	 * 写缓存
	 * 
	 * @param key
	 * @param value
	 */
	public static void setDiskCache(String key, String value) {
		FileOutputStream fos = null;
		try {
			fos = AppContext.getAppContext().openFileOutput(keys(key), Context.MODE_PRIVATE);
			fos.write(value.getBytes());
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 取缓存
	 * 
	 * @param key
	 * @return
	 */
	public static String getDiskCache(String key) {
		FileInputStream fis = null;
		try {
			fis = AppContext.getAppContext().openFileInput(keys(key));
			// Sizes the buffer from available() and reads once, then decodes with the default
			// charset, the same charset getBytes used when writing.
			byte[] datas = new byte[fis.available()];
			fis.read(datas);

			return new String(datas);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	private static String keys(String key) {
		return "cache_" + key + ".data";
	}

	/**
	 * 缓存是否失效
	 * 
	 * @param key
	 * @return
	 */
	public static boolean isCacheFailure(String key) {
		boolean failure = false;
		File data = AppContext.getAppContext().getFileStreamPath(keys(key));
		// Example: a file modified 61 minutes ago is 3,660,000 ms old, which is above HOUR, so it
		// is stale; at 59 minutes it is fresh.
		if (data.exists() && (System.currentTimeMillis() - data.lastModified()) > HOUR) {
			failure = true;
		}
		else if (!data.exists()) {
			failure = true;
		}
		return failure;
	}

	private static final int SECOND = 1000;
	private static final int MINUTE = 60 * SECOND;
	private static final int DAY = 24 * HOUR;
}
