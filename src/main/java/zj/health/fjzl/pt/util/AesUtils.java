package zj.health.fjzl.pt.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密. AES-128/CBC/PKCS5Padding; the key is the first 16 bytes of the SHA-256 of the key
 * string (UTF-8, null taken as ""). encryptPass gives Base64 (no wrap) of a random 16-byte IV
 * followed by the cipher text.
 */
public final class AesUtils {

	private static final String CHARSET = "UTF-8";

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	/**
	 * Key string of {@link #encrypt(String)}, the form in which passwords go to the server.
	 */
	private static final String SERVER_KEY = "zj.health.fjzl.pt";

	private static final SecureRandom RANDOM = new SecureRandom();

	private AesUtils() {
	}

	/**
	 * Encrypts a value sent to the server (the password), with the app's fixed key and no IV
	 * (AES/ECB), so the same value always gives the same text: Base64 (no wrap) of the cipher text.
	 * 
	 * @return null if value is null
	 */
	public static String encrypt(String value) {
		if (value == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key(SERVER_KEY));
			return Base64.encodeToString(cipher.doFinal(value.getBytes(CHARSET)), Base64.NO_WRAP);
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Encrypts a value stored on the device under key (the user name, null before login); a new
	 * random IV each time. {@link #decrypt(String, String)} with the same key gives value back.
	 * 
	 * @return null if value is null
	 */
	public static String encryptPass(String key, String value) {
		if (value == null)
			return null;
		try {
			byte[] iv = new byte[16];
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key(key), new IvParameterSpec(iv));
			byte[] data = cipher.doFinal(value.getBytes(CHARSET));
			byte[] out = Arrays.copyOf(iv, iv.length + data.length);
			System.arraycopy(data, 0, out, iv.length, data.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			// AES, CBC, SHA-256 and UTF-8 are on every platform.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reverses {@link #encryptPass(String, String)}.
	 * 
	 * @return the plain text, or null when value is null, not this form, or encrypted under
	 *         another key
	 */
	public static String decrypt(String key, String value) throws UnsupportedEncodingException {
		if (value == null)
			return null;
		try {
			byte[] in = Base64.decode(value, Base64.NO_WRAP);
			if (in.length <= 16)
				return null;
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key(key), new IvParameterSpec(in, 0, 16));
			return new String(cipher.doFinal(in, 16, in.length - 16), CHARSET);
		} catch (IllegalArgumentException | GeneralSecurityException e) {
			// Bad Base64, bad padding (the usual sign of a wrong key).
			return null;
		}
	}

	private static SecretKeySpec key(String key) throws GeneralSecurityException,
			UnsupportedEncodingException {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(
				(key == null ? "" : key).getBytes(CHARSET));
		return new SecretKeySpec(hash, 0, 16, "AES");
	}
}
