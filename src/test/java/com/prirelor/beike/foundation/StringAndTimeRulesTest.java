/*
 * Checks the input rules of StringUtil (blank text, email, user name, phone number, SMS code
 * extraction) and the relative time text of TimeUtil.compareTime at each unit's boundaries.
 */
package com.prirelor.beike.foundation;

import static org.junit.Assert.*;

import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Issue 5: the input rules of util.StringUtil and the "time ago" text of util.TimeUtil. */
public class StringAndTimeRulesTest {

	@Test
	public void stringRulesAcceptAndRefuseAsTheScreensExpect() {
		assertTrue(StringUtil.isEmpty(null) && StringUtil.isEmpty("") && StringUtil.isEmpty(" \t"));
		assertFalse(StringUtil.isEmpty(" a "));
		assertTrue(StringUtil.isEmail("cook.li+1@mail.example.com"));
		for (String bad : new String[] { "cook@example", "@example.com", "cook li@example.com", "cook@@example.com", "" })
			assertFalse(bad, StringUtil.isEmail(bad));
		// user names: Chinese, letters, digits, _ and -; a Chinese character counts two, 2 to 20 in all
		for (String good : new String[] { "烘焙小王", "ab", "Cook_2-x", "一二三四五六七八九十" })
			assertTrue(good, StringUtil.isConfirmUserNameRule(good));
		// Ten Chinese characters weigh exactly 20 and pass, while eleven weigh 22 and fail.
		// Twenty-one letters, one letter, a space, a '!' and null also fail.
		for (String bad : new String[] { "a", "烘焙 小王", "cook!", "一二三四五六七八九十一", "abcdefghijklmnopqrstu", null })
			assertFalse(bad, StringUtil.isConfirmUserNameRule(bad));
		assertTrue(StringUtil.isConfirmUserPhone("13800000001"));
		// A valid phone number here is 11 digits beginning with 1.
		for (String bad : new String[] { "23800000001", "1380000000", "138000000011", "1380000000a", null })
			assertFalse(bad, StringUtil.isConfirmUserPhone(bad));
		assertEquals("123456", StringUtil.patternSMSCode("验证码123456，5分钟内有效"));
		assertEquals("4821", StringUtil.patternSMSCode("4821"));
		assertEquals("", StringUtil.patternSMSCode("12a"));
		// Seven digits and the two digits of '12a' both yield empty text, while runs of four and
		// six digits are extracted.
		assertEquals("", StringUtil.patternSMSCode("1234567"));
	}

	static String ago(long minutes) throws ParseException {
		// Formats a time the given number of minutes before now, to minute precision; negative
		// minutes give a future time.
		return TimeUtil.compareTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - minutes * 60000)));
	}

	@Test
	public void timeAgoRoundsDownToTheLargestUnit() throws ParseException {
		assertEquals("", TimeUtil.compareTime(""));
		assertEquals("刚刚", ago(0));
		// A time 90 minutes ahead still gives the same text as zero minutes.
		assertEquals("刚刚", ago(-90));
		assertEquals("1分钟前", ago(1));
		assertEquals("59分钟前", ago(59));
		assertEquals("1小时前", ago(60));
		// Each unit rounds down: 1439 minutes is 23 hours, 1440 is 1 day, and 30 days is 1 month.
		assertEquals("23小时前", ago(24 * 60 - 1));
		assertEquals("1天前", ago(24 * 60));
		assertEquals("29天前", ago(30 * 24 * 60 - 1));
		assertEquals("1月前", ago(30 * 24 * 60));
		assertEquals("1年前", ago(400 * 24 * 60));
		assertEquals("the server's seconds are ignored", "刚刚", TimeUtil.compareTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
		try {
			// Unparsable text throws ParseException, unlike the empty string above.
			TimeUtil.compareTime("yesterday");
			fail();
		} catch (ParseException expected) {
		}
	}
}
