package zj.health.fjzl.pt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * AppConfig keeps the session and the remembered password as encryptPass(user name, value) and
 * reads them back with decrypt: that pair must round-trip, also with no user yet (null key), and
 * must not give the value to another user name or fail on text it did not write.
 */
@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

	@Test
	public void encryptPassThenDecryptWithTheSameKeyGivesTheValueBack() throws Exception {
		String stored = AesUtils.encryptPass("doctor01", "密码Pass#1");
		assertNotEquals("密码Pass#1", stored);
		assertEquals("密码Pass#1", AesUtils.decrypt("doctor01", stored));

		// before login AppConfig has no user name yet
		assertEquals("session-42", AesUtils.decrypt(null, AesUtils.encryptPass(null, "session-42")));
	}

	@Test
	public void decryptWithAnotherKeyOrForeignTextDoesNotGiveTheValue() throws Exception {
		String stored = AesUtils.encryptPass("doctor01", "secret-value");

		assertNotEquals("secret-value", AesUtils.decrypt("doctor02", stored));
		assertNotEquals("secret-value", AesUtils.decrypt(null, stored));
		// a value stored in plain text by an older version, or cut short
		assertNull(AesUtils.decrypt("doctor01", "1"));
		assertNull(AesUtils.decrypt("doctor01", "not base64 !"));
		assertNull(AesUtils.decrypt("doctor01", stored.substring(0, 20)));
	}
}
