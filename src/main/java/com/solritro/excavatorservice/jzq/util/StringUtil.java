/*
 * Static helpers for string checks, money strings and date/time text built with SimpleDateFormat
 * in the default locale and time zone. The methods do not depend on each other, with two
 * exceptions: getMoney hands its total to moneyToString, and getListData filters with isNotEmpty.
 * Every formatter is created per call, so no formatter state is shared between callers.
 */
package com.solritro.excavatorservice.jzq.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StringUtil
{
	public static final String EMPTY = "";
	
	/**
	 * Also treats the literal text "null" as empty, so this is not the exact negation of isEmpty:
	 * "null" gives false here and false from isEmpty too.
	 */
	public static boolean isNotEmpty(String str){
		if(str != null && !"".equals(str) && !str.equals("null")){
			return true;
		}
		return false;
	}
	
	public static boolean isEmpty(String str){
		if(str == null || "".equals(str)){
			return true;
		}
		return false;
	}
	//验证密码的正确性
	public static boolean isPassWord(String input){
		// Returns true when the input does not match a run of 6 to 8 letters, digits or the listed
		// symbols; a null input throws NullPointerException.
		String reg="[0-9a-zA-Z(!@#\\$%^&*(\\)_\\+~`\\-=)]{6,8}";
		boolean bool = !input.matches(reg);
		return bool;
	}
	
	public static boolean isPhoneNumber(String phone) {
        return false;
    }

	
	/**
	 * Splits each amount at the dot, adds or subtracts the whole parts and the fraction parts
	 * separately, then combines them as whole*100 + fraction. The fraction digits are read as an
	 * integer, so they count as hundredths only when written with two digits. Example: "12.50" +
	 * "3.75" gives 15 and 125, which is 1625, returned as "16.25". A type other than "+" or "-"
	 * leaves both totals at 0 and returns "0.00".
	 */
	public static String getMoney(String type, String use_money, String price) {
		int use_money1 = 0,use_money2 = 0, price1 = 0,price2 = 0;
		Integer allMoney = 0, allLiMoney = 0;
		if (use_money.indexOf(".") != -1) {
			use_money1 = Integer.parseInt(use_money.split("\\.")[0]);
			use_money2 = Integer.parseInt(use_money.split("\\.")[1]);
		} else {
			use_money1 = Integer.parseInt(use_money);
		}

		if (price.indexOf(".") != -1) {
			price1 = Integer.parseInt(price.split("\\.")[0]);
			price2 = Integer.parseInt(price.split("\\.")[1]);
		} else {
			price1 = Integer.parseInt(price);
		}
		if (type.equals("+")) {
			allMoney = use_money1 + price1;
			allLiMoney = use_money2 + price2;
		} else if (type.equals("-")) {
			allMoney = use_money1 - price1;
			allLiMoney = use_money2 - price2;
		}

		Integer returnMoney = allMoney * 100 + allLiMoney;
		return moneyToString(returnMoney);
	}
	/**
	 * Integer division truncates toward zero and the remainder is made positive. For example, -150
	 * gives wan -1 and li 50, or "-1.50". For -5, wan is 0, so the sign must be added by hand:
	 * "-0.05". A null input gives "0.00".
	 */
	public static String moneyToString(Integer retrunMoney) {
		if (retrunMoney != null) {

			Integer wan = Integer.valueOf(retrunMoney / 100);
			Integer li = Integer.valueOf(Math.abs(retrunMoney % 100));

			return (retrunMoney < 0 && wan == 0 ? "-" : "") + wan + "." + (li < 10 ? ("0" + li) : li);

		}
		return "0.00";
	}


	/**
	 * Parses yyyy-MM-dd and returns the month and day without leading zeros, so month 3, day 5
	 * becomes "3月5日". On a parse failure the stack trace is printed, datetime stays null, and
	 * format then throws.
	 */
	public static String DateToStirng(String date) {
		Date datetime = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			datetime = formatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat formatter1 = new SimpleDateFormat("M");
		SimpleDateFormat formatter2 = new SimpleDateFormat("d");

		String time = formatter1.format(datetime) + "月" + formatter2.format(datetime) + "日";
		return time;
	}

	/**
	 * Same parsing, but the output keeps the four-digit year and two-digit month and day, joined
	 * by 年, 月 and 日.
	 */
	public static String DateToStirng2(String date) {
		Date datetime = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			datetime = formatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat formatter1 = new SimpleDateFormat("MM");
		SimpleDateFormat formatter2 = new SimpleDateFormat("dd");
		SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy");
		String MM=formatter1.format(datetime);
		String dd=formatter2.format(datetime);
		String time = formatter3.format(datetime) + "年"+MM + "月" + dd + "日";
		return time;
	}
	/**
	 * The input must carry a time in 12-hour hh form to parse; only the date part reaches the
	 * output.
	 */
	public static String DateToStirng3(String date) {
		Date datetime = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		try {
			datetime = formatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat formatter1 = new SimpleDateFormat("MM");
		SimpleDateFormat formatter2 = new SimpleDateFormat("dd");
		SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy");
		String MM=formatter1.format(datetime);
		String dd=formatter2.format(datetime);
		String time = formatter3.format(datetime) + "年"+MM + "月" + dd + "日";
		return time;
	}

	/**
	 * Formats epoch milliseconds as year, month and day with Chinese unit characters, in the
	 * default time zone.
	 */
	public static String longToDate(long time) {
		String result = "";
		Date data = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
		result = format.format(data);
		return result;
	}

	public static String longToDate2(long time) {
		String result = "";
		Date data = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
		result = format.format(data);
		return result;
	}

	/**
	 * Gives six digits with no separator: the year followed by a two-digit month.
	 */
	public static String longToDate3(long time) {
		String result = "";
		Date data = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
		result = format.format(data);
		return result;
	}

	/**
	 * Reads "m:s" text as the minutes before the first colon and the seconds after it, so "3:15"
	 * gives 195. Input with no colon makes substring(0, -1) throw.
	 */
	public static long formatTurnSecond(String time) {
		int secondTotal = 0;
		int index = time.indexOf(":");
		int minute = Integer.parseInt(time.substring(0, index));
		int second = Integer.parseInt(time.substring(index + 1));
		secondTotal = minute * 60 + second;
		return secondTotal;
	}

	/**
	 * Computes the start of today in local time as epoch milliseconds by rebuilding the date
	 * string from Calendar and parsing it back. The month is incremented by one because Calendar
	 * months start at 0. A parse failure returns 0.
	 */
	public static Long getDate() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		long toDayTime = 0;
		// 格式化日期

		SimpleDateFormat formatter;
		formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			toDayTime = formatter.parse(year + "-" + (month + 1) + "-" + day).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		} // 月份从0开始
		return toDayTime;
	}

	/**
	 * 24-hour hours and minutes, such as "14:05".
	 */
	public static String getHour(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		return format.format(date);
	}

	/**
	 * Drops a leading zero from a two-character string: "07" becomes "7". A longer string that
	 * starts with 0 returns only its second character, and an empty string throws.
	 */
	public static String ToStirng(String data) {
		if (data.substring(0, 1).equals("0")) {
			return data.substring(1, 2);
		} else {
			return data;
		}

	}
	/**
	 * Takes a count of seconds; whole hours are discarded by the % 3600. For example, 3725 gives 2
	 * minutes and 5 seconds, or "02:05".
	 */
	public static String formatDuring(long mss) {
		long minutes = (mss % 3600) / 60;
		long seconds = mss % 60;
		return String.format("%02d:%02d", minutes, seconds);
	}
	/**过滤""和"null"*/
	public static List<String> getListData(List<String> list){
		// Builds a new list, leaving the input untouched. Null, "" and "null" entries are dropped
		// through isNotEmpty; a null list throws.
		List<String> temp = new ArrayList<>();
		for(String str : list){
			if(StringUtil.isNotEmpty(str)){
				temp.add(str);
			}
		}
		return  temp;
	}
}
