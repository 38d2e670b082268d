/*
 * Pins down how CheckUtils behaves now. isPhoneNumber is true for anything that is not an 11-digit
 * number of the accepted form, including null and empty input, and false for a valid number.
 * Spaces around a valid number do not change that result. Null counts as empty, a blank string
 * does not count as "not empty", and MD5 returns lowercase hex.
 */
package com.solritro.excavatorservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class CheckUtilsTest {

    @Test
    public void isPhoneNumberIsTrueForWhatIsNotAMobileNumber() {
        assertFalse(CheckUtils.isPhoneNumber("13812345678"));
        assertFalse(CheckUtils.isPhoneNumber(" 19912345678 "));
        assertTrue(CheckUtils.isPhoneNumber(null));
        assertTrue(CheckUtils.isPhoneNumber(""));
        assertTrue(CheckUtils.isPhoneNumber("1381234567"));
        // This input has the right length and leading 1, but the second digit 2 is rejected.
        assertTrue(CheckUtils.isPhoneNumber("12812345678"));
        assertTrue(CheckUtils.isPhoneNumber("1381234567a"));
    }

    @Test
    public void emptinessChecks() {
        assertTrue(CheckUtils.isEmpty(null));
        assertTrue(CheckUtils.isEmpty(Collections.emptyList()));
        assertFalse(CheckUtils.isEmpty(Collections.singletonList("a")));
        assertFalse(CheckUtils.isNotEmpty(null));
        assertFalse(CheckUtils.isNotEmpty("  "));
        assertTrue(CheckUtils.isNotEmpty("a"));
    }

    @Test
    public void md5IsLowerCaseHex() {
        // The known digest of "123456" is written as 32 lowercase hex characters.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CheckUtils.MD5("123456"));
    }
}
