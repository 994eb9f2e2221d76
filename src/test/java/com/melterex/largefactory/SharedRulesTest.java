/*
 * Plain JUnit tests, with no Robolectric runner, that pin the StringUtils input rules and
 * AppUtils.getNumber by example inputs at and around each boundary.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;

import org.junit.Test;

/** The input rules that login, register, password, withdraw and nickname screens rest on, and the money format. */
public class SharedRulesTest {

    @Test
    public void phoneRuleTakesElevenDigitMobileNumbersOnly() {
        // Both accepted numbers start with 1 and have 11 digits; the next two lines reject 10 and
        // 12 digits.
        assertTrue(StringUtils.isMobile("13800000001"));
        assertTrue(StringUtils.isMobile("19912345678"));
        assertFalse(StringUtils.isMobile("1380000000"));
        assertFalse(StringUtils.isMobile("138000000012"));
        // A second digit of 2 is rejected, while 3 and 9 are accepted, and a first digit other
        // than 1 fails too.
        assertFalse(StringUtils.isMobile("12800000001"));
        assertFalse(StringUtils.isMobile("23800000001"));
        assertFalse(StringUtils.isMobile("1380000000a"));
        assertFalse(StringUtils.isMobile("138 0000 0001"));
        assertFalse(StringUtils.isMobile(""));
        // null and "" give false rather than an exception; the same holds for each rule below.
        assertFalse(StringUtils.isMobile(null));
    }

    @Test
    public void emailRuleNeedsNameAtAndDottedDomain() {
        assertTrue(StringUtils.isEmail("buyer@example.com"));
        // Dots and plus in the name part and a domain with several labels are accepted.
        assertTrue(StringUtils.isEmail("first.last+shop@mail.example.com.cn"));
        assertFalse(StringUtils.isEmail("buyer.example.com"));
        // A domain without a dot, an empty name or a space anywhere is rejected.
        assertFalse(StringUtils.isEmail("buyer@example"));
        assertFalse(StringUtils.isEmail("@example.com"));
        assertFalse(StringUtils.isEmail("buyer @example.com"));
        assertFalse(StringUtils.isEmail("13800000001"));
        assertFalse(StringUtils.isEmail(null));
    }

    @Test
    public void passwordRuleIsSixToSixteenLettersOrDigits() {
        // Lengths 6 and 16 pass and 5 and 17 fail. Spaces, symbols and CJK characters fail, so
        // only ASCII letters and digits count.
        assertTrue(StringUtils.isPassWord("123456"));
        assertTrue(StringUtils.isPassWord("abcDEF1234567890"));
        assertFalse(StringUtils.isPassWord("12345"));
        assertFalse(StringUtils.isPassWord("abcDEF12345678901"));
        assertFalse(StringUtils.isPassWord("abc 123"));
        assertFalse(StringUtils.isPassWord("abc#1234"));
        assertFalse(StringUtils.isPassWord("密码密码密码"));
        assertFalse(StringUtils.isPassWord(null));
    }

    @Test
    public void cardRuleIsSixteenToNineteenDigits() {
        // 16 and 19 digits pass, while 15 and 20 fail, as do grouping spaces and letters.
        assertTrue(StringUtils.isCredit("6222021234567890"));
        assertTrue(StringUtils.isCredit("6222021234567890123"));
        assertFalse(StringUtils.isCredit("622202123456789"));
        assertFalse(StringUtils.isCredit("62220212345678901234"));
        assertFalse(StringUtils.isCredit("6222 0212 3456 7890"));
        assertFalse(StringUtils.isCredit("622202123456789a"));
        assertFalse(StringUtils.isCredit(null));
    }

    @Test
    public void userNameRuleIsOneToSixteenCharacters() {
        // Length is counted in characters, so three CJK characters pass. Up to 16 pass, 17 fail,
        // and whitespace-only counts as empty.
        assertTrue(StringUtils.validateUserName("老顾客"));
        assertTrue(StringUtils.validateUserName("abcdefghijklmnop"));
        assertFalse(StringUtils.validateUserName("abcdefghijklmnopq"));
        assertFalse(StringUtils.validateUserName(""));
        assertFalse(StringUtils.validateUserName("   "));
        assertFalse(StringUtils.validateUserName(null));
    }

    @Test
    public void moneyHasTwoDecimalsAndNoLeadingZero() {
        // No leading zero: 0.5 gives ".50". The next line compares with a "0" prepended, so 0.05
        // gives ".05".
        assertEquals(".50", AppUtils.getNumber(0.5f));
        assertEquals("0" + AppUtils.getNumber(0.05f), "0.05");
        assertEquals("12.00", AppUtils.getNumber(12f));
        assertEquals("12.30", AppUtils.getNumber(12.3f));
        // No grouping separators appear, even for 1234567.5.
        assertEquals("1234567.50", AppUtils.getNumber(1234567.5f));
        assertEquals("99.99", AppUtils.getNumber(99.99f));
        // Rounds to two decimals, so 0.126 becomes ".13".
        assertEquals(".13", AppUtils.getNumber(0.126f));
    }
}
