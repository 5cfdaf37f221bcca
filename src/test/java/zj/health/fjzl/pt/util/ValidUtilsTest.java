package zj.health.fjzl.pt.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input checks of the login, password, registration and feedback screens.
 */
public class ValidUtilsTest {

	@Test
	public void phoneNumberIsElevenDigitsOfAChineseMobile() {
		assertTrue(ValidUtils.isValidPhoneNumber("13800000000"));
		assertTrue(ValidUtils.isValidPhoneNumber("19912345678"));

		assertFalse(ValidUtils.isValidPhoneNumber("1380000000"));
		assertFalse(ValidUtils.isValidPhoneNumber("138000000000"));
		assertFalse(ValidUtils.isValidPhoneNumber("12800000000"));
		assertFalse(ValidUtils.isValidPhoneNumber("23800000000"));
		assertFalse(ValidUtils.isValidPhoneNumber("1380000000a"));
		// checked as typed: FeedBackActivity does not trim
		assertFalse(ValidUtils.isValidPhoneNumber(" 13800000000"));
		assertFalse(ValidUtils.isValidPhoneNumber(""));
		assertFalse(ValidUtils.isValidPhoneNumber(null));
	}

	@Test
	public void passwordIsSixToSixteenCharactersWithoutSpaces() {
		assertTrue(ValidUtils.isValidPass("abc123"));
		assertTrue(ValidUtils.isValidPass("Abcdef#123456789"));

		assertFalse(ValidUtils.isValidPass("abc12"));
		assertFalse(ValidUtils.isValidPass("Abcdef#1234567890"));
		assertFalse(ValidUtils.isValidPass("abc 123"));
		assertFalse(ValidUtils.isValidPass(""));
		assertFalse(ValidUtils.isValidPass(null));
	}

	@Test
	public void emailNeedsNameAtAndDottedDomain() {
		assertTrue(ValidUtils.isValidEmail("doctor.li@hospital.example"));
		assertTrue(ValidUtils.isValidEmail("a+b@mail.hospital.cn"));

		assertFalse(ValidUtils.isValidEmail("doctor.hospital.example"));
		assertFalse(ValidUtils.isValidEmail("doctor@hospital"));
		assertFalse(ValidUtils.isValidEmail("@hospital.example"));
		assertFalse(ValidUtils.isValidEmail("doctor@.example"));
		assertFalse(ValidUtils.isValidEmail(null));
	}
}
