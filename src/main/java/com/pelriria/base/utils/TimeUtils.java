/*
 * Converts between date-time strings, Date objects and epoch timestamps, and builds short display
 * labels such as "HH:mm", "yesterday" or "n minutes ago". Most methods build a new
 * SimpleDateFormat from a pattern string on each call. The overloads that take no formatter go
 * through the shared DEFAULT_SDF (dd-MM-yyyy HH:mm). Parse failures are mostly caught and turned
 * into a per-method fallback: null, 0, -1, "", the current time or the input string. The
 * relative-label methods combine isCurrentYear, the Calendar-field getOffect* chain or the
 * plain-arithmetic getOffset* pair, and ResourceUtils strings; all Calendar and formatter work
 * uses the device's default time zone.
 */
package com.pelriria.base.utils;

import android.text.TextUtils;

import com.hjq.base.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * time  format util
 */
public class TimeUtils {
    public static final String MONTH_DAY_CHINESE = "MM月dd日";
    public static final String YEAR_MONTH_DAY_CHINESE = "yyyy年MM月dd日";

    public static final String COMMON_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String CONTROL_DATE_HM = "yyyy-MM-dd HH:mm";
    public static final String COMMON_DATE_DMYHM = "dd-MM-yyyy HH:mm";
    public static final String MESSAGE_DATE_HM = "yyyy-MM-dd HH:mm";
    public static final String MESSAGE_DATE_DMY = "dd.MM.yyyy";
    public static final String MESSAGE_DATE_Day = "dd.MM";
    public static final String COMMON_HMS = "HH:mm:ss";
    public static final String COMMON_HM = "HH:mm";
    public static final String COMMON_GMT_DATE = "yyyyMMddHHmmss";
    public static final String COMMON_DATE_SERVICE = "yyyy/MM/dd";
    public static final String COMMON_GMT_DATE_MS = "yyyyMMddHHmmssSSS";

    /**
     * Shared formatter behind the single-argument date2String, milliseconds2String and
     * string2Milliseconds, and behind the start value of getIntervalTime; changing its pattern
     * changes all of them at once.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat(COMMON_DATE_DMYHM, Locale.getDefault());
    public static final SimpleDateFormat SDF_COMMON_DATE = new SimpleDateFormat(COMMON_DATE);
    public static final SimpleDateFormat SDF_MESSAGE_DATE_DAY = new SimpleDateFormat(MESSAGE_DATE_Day);
    /**
     * Milliseconds per unit, used as divisors by milliseconds2Unit; for example DAY is 24 * 60 *
     * 60 * 1000 = 86400000, which still fits in an int.
     */
    public static final int MSEC = 1;
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;

    /**
     * Only selects a divisor inside milliseconds2Unit; the constants carry no value of their own.
     */
    public enum TimeUnit {
        /**
         * 毫秒
         */
        MSEC,

        /**
         * 秒
         */
        SEC,

        /**
         * 分
         */
        MIN,

        /**
         * 小时
         */
        HOUR,

        /**
         * 天
         */
        DAY
    }

    /**
     * Calendar.getInstance() yields the present moment in the default zone, and format then
     * applies the given pattern to it.
     */
    public static String getCurrentTime(String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        return format(calendar.getTime(), dateFormat);
    }

    /**
     * 获取月日,中文
     *
     * @return format：MM月dd日
     */
    public static String obtainMonthDayContainChinese() {
        // An empty string is what the caller gets if formatting throws, since the exception is
        // swallowed.
        String monthDay = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUtils.MONTH_DAY_CHINESE);
            monthDay = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {

        }
        return monthDay;
    }

    /**
     * 获取格式为HH:mm:ss的当前时间
     */
    public static String obtainHMS() {
        String HMS = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUtils.COMMON_HMS);
            HMS = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {

        }
        return HMS;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss格式的字符串转为毫秒时间戳，失败返回0
     */
    public static Long getCurrentTimeLong(String date) {
        // 0 is returned both for null input and for text that does not match the pattern, so a
        // caller cannot tell those cases apart from the epoch itself.
        Long reTime = 0L;
        if (date == null) return reTime;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            reTime = df.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reTime;
    }

    /**
     * 获取当前毫秒级时间戳
     */
    public static long getCurrentTimestamp() {

        // Integer division drops the milliseconds, and appending "000" restores millisecond units;
        // for example 1234567 becomes "1234" + "000", which is 1234000.
        return Long.parseLong(String.valueOf(System.currentTimeMillis() / 1000) + "000");
    }

    /**
     * 获取当前秒级时间戳
     */
    public static long getCurrentTimestampTen() {
        // Truncates to whole seconds, so 1234567 ms gives 1234.
        return Long.parseLong(String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String user_time, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Starts as the current time, so when parsing fails the method returns now rather than an
        // error value.
        Date d = new Date();
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = d.getTime();

        return time;
    }

    /**
     * Date转化成格式化日期
     */
    public static String format(final Date date, String dateFormat) {

        // A null Date gives null instead of throwing inside SimpleDateFormat.
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    /**
     * 时间戳转化为格式化日期
     *
     * @param strDateTime 毫秒数字符串
     * @param dateFormat  格式
     * @return 若传入的毫秒数字符串有错，当前日期
     */
    public static String format(final String strDateTime, String dateFormat) {
        SimpleDateFormat sdfParse = new SimpleDateFormat(dateFormat);
        // Fallback: non-numeric input leaves this as the current time, and that is what gets
        // formatted.
        Date date = new Date();
        try {
            long dateTime = Long.parseLong(strDateTime);
            // The number is formatted with the target pattern and parsed back, so fields the
            // pattern leaves out are dropped. With "HH:mm", for example, only the local hour and
            // minute survive, on the epoch day.
            String tempTime = sdfParse.format(Long.valueOf(dateTime));
            date = sdfParse.parse(tempTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    /**
     * 发布动态的格式化日期
     *
     * @param strDateTime yyyy-MM-dd HH:mm:ss
     * @param dateFormat  格式  dd.MM
     */
    public static String formatPostTime(final String strDateTime, String dateFormat) {
        // The input pattern is fixed to yyyy-MM-dd HH:mm:ss whatever dateFormat is; only the
        // output uses dateFormat.
        SimpleDateFormat sdfParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts as now, so an unparseable input is shown as the current time in the output
        // pattern.
        Date date = new Date();
        try {
            date = sdfParse.parse(strDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return null;
        }
        // Logs the raw input next to the parsed Date's toString, which helps spot zone or pattern
        // mismatches.
        KotlinExtendUtilsKt.logInfo("TimeUtils formatPostTime time == " + strDateTime + "   date == " + date);
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        return df.format(date);
    }

    /**
     * 格式化时间字符串
     */
    public static String format(final String strTime,
                                String inputFormat,
                                String outputFormat) {

        SimpleDateFormat sdfParse = new SimpleDateFormat(inputFormat);
        // Unlike the other format overloads this starts as null, so a parse failure returns null
        // rather than the current time.
        Date date = null;
        try {
            date = sdfParse.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat df = new SimpleDateFormat(outputFormat);
        if (date == null) {
            return null;
        }
        return df.format(date);
    }

    /**
     * 毫秒值转化为指定格式时间
     * <p>
     * 接受的毫秒数可能是10位和13位，10位代表秒
     * <p>
     * 做其差异处理
     *
     * @param dateFormat yyyy-MM-dd HH:mm:ss
     */
    public static String longToString(final long d, String dateFormat) {
        // The digit count decides the unit: 10 digits are read as seconds and 13 as milliseconds.
        String money = String.valueOf(d); // 将long转化为String继续进行判断
        String result = "";
        if (money != null) {
            // For example 1000000000 (10 digits) becomes 1000000000000 ms. Any other length, such
            // as 9 digits, is used unchanged as milliseconds.
            if (money.length() == 10) {
                money = String.valueOf(Long.valueOf(money) * 1000L);//时间戳转毫秒
            }
            long l = Long.valueOf(money).longValue(); // 再将结果转化为long类型
            result = format(new Date(l), dateFormat);
        }
        return result;
    }

    /**
     * Returns null for null input or text that does not start with yyyy-MM-dd HH:mm:ss.
     */
    public static Date stringToDate(String dateStr) {
        Date date = null;
        if (dateStr != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }


    public static Date stringToDate(final String dateStr, String format) {
        // Parse failure is mapped to null; the default locale affects text fields such as month
        // names in the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday (1) becomes 7, Monday (2)
     * becomes 1, Saturday (7) becomes 6. A parse failure propagates to the caller.
     */
    public static int stringForWeek(String string) throws Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = dateFormat.parse(string);
        calendar.setTime(date);
        int dayOfWeek;
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            dayOfWeek = 7;
        } else {
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayOfWeek;
    }

    /**
     * 获取时间差
     *
     * @return timeUnit为返回值的单位
     * SEC(秒),MIN(分),HOUR(小时),DAY(天)
     */
    public static long getIntervalTime(String startTime, String endTime, TimeUnit timeUnit,
                                       SimpleDateFormat format) {
        // The start string is read with DEFAULT_SDF because getIntervalByNow passes
        // getCurTimeString, which is produced with that same formatter.
        long startMs = string2Milliseconds(startTime, TimeUtils.DEFAULT_SDF);
        long endMs = string2Milliseconds(endTime, format);
        // Math.abs makes argument order irrelevant. For example, a gap of 5400000 ms in HOUR gives
        // -5400000 / 3600000 = -1, then 1; in MIN it gives 90.
        return Math.abs(milliseconds2Unit(startMs - endMs, timeUnit));

    }

    /**
     * Integer division truncates toward zero, so partial units are dropped. All five enum
     * constants return inside the switch, so the trailing -1 is reached only by a constant with no
     * case here.
     */
    private static long milliseconds2Unit(long milliseconds, TimeUnit unit) {
        switch (unit) {
            case MSEC:
                return milliseconds / MSEC;
            case SEC:
                return milliseconds / SEC;
            case MIN:
                return milliseconds / MIN;
            case HOUR:
                return milliseconds / HOUR;
            case DAY:
                return milliseconds / DAY;
        }
        return -1;
    }

    public static long getIntervalByNow(String time, TimeUnit timeUnit, SimpleDateFormat format) {
        // The current time passes through DEFAULT_SDF, which has no seconds, so "now" is truncated
        // to the minute before the comparison.
        return getIntervalTime(getCurTimeString(), time, timeUnit, format);
    }

    public static String getCurTimeString() {
        return date2String(new Date());
    }

    public static String getCurTimeString(SimpleDateFormat format) {
        return date2String(new Date(), format);
    }

    /**
     * 将Date类型转为时间字符串
     *
     * @param time   Date类型时间
     * @return 字符串
     */
    public static String date2String(Date time) {

        return date2String(time, TimeUtils.DEFAULT_SDF);
    }

    public static String date2String(Date time, SimpleDateFormat format) {
        // The caller owns the formatter; the single-argument overload passes the shared
        // DEFAULT_SDF.
        return format.format(time);
    }

    /**
     * 将毫秒时间戳转为时间字符串
     *
     * @param milliseconds 毫秒时间戳
     * @return 字符串
     */
    public static String milliseconds2String(long milliseconds) {

        return milliseconds2String(milliseconds, TimeUtils.DEFAULT_SDF);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }

    /**
     * 获取格式化后的时间
     *
     * @param format     例如：yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimeMillis(final long timeMillis, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date feedbackTime = new Date(timeMillis);
        return sf.format(feedbackTime);
    }

    /**
     * Null or non-numeric input yields "" instead of throwing; the catch also covers an invalid
     * pattern.
     */
    public static String formatTimeMillis(String timeMillis, String format) {
        if (timeMillis == null) {
            return "";
        }
        try {
            long time = Long.parseLong(timeMillis);
            return formatTimeMillis(time, format);
        } catch (Exception e) {
            return "";
        }
    }

    public static long string2Milliseconds(String time) {

        return string2Milliseconds(time, DEFAULT_SDF);
    }

    /**
     * -1 is returned when the text does not start with the formatter's pattern.
     */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static Date getCurTimeDate() {
        return new Date();
    }


    /**
     * 2010-12-30 -> 12-30
     */
    public static String getTimeByType(String time) {
        // Depends on fixed positions in a yyyy-MM-dd prefix: characters 5-6 are the month and 8-9
        // the day. Input shorter than 10 characters throws StringIndexOutOfBoundsException.
        return time.substring(5, 7) + "-" + time.substring(8, 10);
    }


    /**
     * 获得当前时间的 天
     */
    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得当前时间的 月份
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the usual 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得当前时间的 年份
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }


    /**
     * 动态的格式化
     * <p>
     * 若为当天，则只显示时分
     * <p>
     * 若为当前年，则不显示年份
     *
     * @param date peg： 2018-12-07 12:13:05
     * @return 当天：HH:mm；本年：dd-MM；其他：dd-MM-yyyy
     */
    public static String formatDynamicData(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar inputCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();

        String dateStr = TextUtils.isEmpty(date) ? "" : date;
        String HM = "";
        String month = "";
        String year = "";
        // HM is taken only from a 19-character yyyy-MM-dd HH:mm:ss string (characters 11-15 are
        // "HH:mm"). For any other length HM stays "", so a same-day value returns an empty string.
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() == 19) {
            month = dateStr.substring(5, 16);
            HM = dateStr.substring(11, 16);
            year = dateStr.substring(0, 10);
        }

        // isCurrentYear parses with yyyy-MM-dd HH:mm, which accepts this longer string because
        // parsing stops after the minutes.
        boolean isCurrentYear = isCurrentYear(date);
        if (isCurrentYear) {
            try {
                Date dateToDate = inputFormat.parse(date);
                inputCalendar.setTime(dateToDate);
                currentCalendar.setTime(new Date());
                // getOffectDay compares calendar days rather than 24-hour spans: 23:59 on the
                // previous day against 00:01 now gives 1, not 0.
                int offsetDays = getOffectDay(currentCalendar.getTimeInMillis(), inputCalendar.getTimeInMillis());
                if (offsetDays == 0) {
                    return HM;
                } else {
                    return formatPostTime(date, "dd-MM");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return formatPostTime(date, "dd-MM-yyyy");
        }
        // Reached only when parsing throws in the current-year branch; the input is then returned
        // unchanged.
        return date;

    }

    /**
     * 动态的格式化
     * <p>
     * 若为当天，则只显示时分
     * <p>
     * 若为当前年，则不显示年份
     *
     * @param date peg： 2018-12-07 12:13:05
     * @return 当天：HH:mm；本年：dd-MM HH:mm；其他：dd-MM-yyyy HH:mm
     */
    public static String formatDateStr2Desc(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar inputCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();

        String dateStr = TextUtils.isEmpty(date) ? "" : date;
        String HM = "";
        String month = "";
        String year = "";
        // Same extraction as formatDynamicData; when the length is not 19, HM is "" and the year
        // branches end with a bare trailing space.
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() == 19) {
            month = dateStr.substring(5, 16);
            HM = dateStr.substring(11, 16);
            year = dateStr.substring(0, 10);
        }

        boolean isCurrentYear = isCurrentYear(date);
        if (isCurrentYear) {
            try {
                Date dateToDate = inputFormat.parse(date);
                inputCalendar.setTime(dateToDate);
                currentCalendar.setTime(new Date());
                int offsetDays = getOffectDay(currentCalendar.getTimeInMillis(), inputCalendar.getTimeInMillis());
                if (offsetDays == 0) {
                    return HM;
                } else {
                    // Unlike formatDynamicData, the non-today results append the time, giving
                    // "dd-MM HH:mm" or "dd-MM-yyyy HH:mm".
                    return formatPostTime(date, "dd-MM") + " " + HM;
                }
            } catch (Exception e) {
            }
        } else {
            return formatPostTime(date, "dd-MM-yyyy") + " " + HM;
        }
        return date;

    }

    /**
     * 获取的时间是否为本年
     *
     * @param mDate yyyy-MM-dd HH:mm
     */
    public static Boolean isCurrentYear(String mDate) {
        SimpleDateFormat sdfParse = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        Date date = null;
        try {
            date = sdfParse.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, calendar keeps the current time, so an unparseable string counts as
        // the current year.
        if (date != null) {
            calendar.setTime(date);
        }
        currentCalendar.setTime(new Date());
        return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
    }

    /**
     * 获取的时间是否为本年
     */
    public static Boolean isCurrentYear(long mDate) {
        Calendar calendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        calendar.setTime(new Date(mDate));
        currentCalendar.setTime(new Date());
        // Compares only the YEAR field in the default zone, so a value just before midnight on the
        // last day of the year is judged by the local calendar.
        return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
    }

    /**
     * 计算两个时间差，返回的是的日期差2（第一个时间比第二个时间多两天）
     * 例：20140323 - 20140321
     * 获得两个日期间距多少天
     */
    public static int getOffectDay(long date1, long date2) {
        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.setTimeInMillis(date1);               // d1
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.setTimeInMillis(date2);               // d2
        // Works on YEAR and DAY_OF_YEAR fields, so time of day is ignored and only calendar days
        // count.
        int Year1 = mCalendar1.get(Calendar.YEAR);
        int Year2 = mCalendar2.get(Calendar.YEAR);
        int Day1 = mCalendar1.get(Calendar.DAY_OF_YEAR);
        int Day2 = mCalendar2.get(Calendar.DAY_OF_YEAR);
        int betweenDays;
        if (Year1 - Year2 > 0) {
            // A later year for date1 adds the length of date2's year once. For example, date2 on
            // day 365 of a 365-day year and date1 on day 1 of the next year give 1 - 365 + 365 =
            // 1.
            betweenDays = Day1 - Day2 + mCalendar2.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if (Year1 - Year2 < 0) {
            // The reverse case subtracts date1's year length: date1 on day 365 and date2 on day 1
            // of the next year give 365 - 1 - 365 = -1.
            betweenDays = Day1 - Day2 - mCalendar1.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else {
            // Same year: for example day 85 minus day 83 gives 2.
            betweenDays = Day1 - Day2;
        }
        return betweenDays;
    }

    /**
     * 比较的间隔多少小时
     *
     * @param firstTime  毫秒级的
     * @param secondTime 毫秒级的
     * @return 两个时间相差得小时数
     */
    public static int getOffsetHour(long firstTime, long secondTime) {
        // Whole minutes since the epoch still fit in an int, so the casts keep the value. The
        // hour count is the number of whole hours in the gap. For example, 120 minutes gives 2,
        // 125 minutes gives 2 and 59 minutes gives 0.
        int firstMinutea = (int) (firstTime / 1000 / 60);
        int secondMinutea = (int) (secondTime / 1000 / 60);
        int diffMinute = (firstMinutea - secondMinutea) % 60;
        // Java division truncates toward zero, so when secondTime is later the result is negative:
        // -125 minutes gives -2.
        return (firstMinutea - secondMinutea) / 60;
    }

    /**
     * 比较的间隔多少分钟
     *
     * @param firstTime  毫秒级的
     * @param secondTime 毫秒级的
     * @return 两个时间相差得分钟数
     */
    public static int getOffsetMinutes(long firstTime, long secondTime) {
        // Each timestamp is truncated to whole minutes before subtracting, so 12:00:59 and
        // 12:01:00 differ by 1 even though they are one second apart.
        int firstMinutea = (int) (firstTime / 1000 / 60);
        int secondMinutea = (int) (secondTime / 1000 / 60);
        return firstMinutea - secondMinutea;
    }


    /**
     * 计算两个时间差，返回的是的分钟差
     */
    public static int getOffectMinutes(long time1, long time2) {
        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.setTimeInMillis(time1);               // d1
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.setTimeInMillis(time2);               // d2
        int Min1 = mCalendar1.get(Calendar.MINUTE);
        int Min2 = mCalendar2.get(Calendar.MINUTE);
        // Built from Calendar fields: the minute difference plus getOffectHour * 60, with seconds
        // ignored. For example, 10:05 against 09:50 on the same day gives 5 - 50 + 1 * 60 = 15.
        return Min1 - Min2 + getOffectHour(time1, time2) * 60;

    }

    /**
     * 计算两个时间差，返回的是的小时差
     */
    public static int getOffectHour(long time1, long time2) {
        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.setTimeInMillis(time1);               // d1
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.setTimeInMillis(time2);               // d2
        int hour1 = mCalendar1.get(Calendar.HOUR_OF_DAY);
        int hour2 = mCalendar2.get(Calendar.HOUR_OF_DAY);
        // Hour-of-day difference plus getOffectDay * 24. For example, 01:00 today against 23:00
        // yesterday gives 1 - 23 + 24 = 2.
        return hour1 - hour2 + getOffectDay(time1, time2) * 24;

    }


    /**
     * 转换时间的格式
     *
     * @param simpleDataType 时间格式
     */
    public static String startTime(Date date, String simpleDataType) {

        // Behaves like format(Date, String) but has no null check on the date.
        SimpleDateFormat DateFor = new SimpleDateFormat(simpleDataType);
        return DateFor.format(date);
    }

    /**
     * 给String时间类型转成时间类型
     *
     * @param simpleDataType 时间转换的格式
     * @throws ParseException 处理异常
     */
    public static Date getTime(String str, String simpleDataType) throws ParseException {

        Date date;
        // A ParseException is not caught here; it propagates to the caller.
        SimpleDateFormat dateForm = new SimpleDateFormat(simpleDataType);
        //String转Date类型
        date = dateForm.parse(str);
        return date;
    }

    public static String getTimeFormatOnNotify(long time) {
        // COMMON_DATE output is always yyyy-MM-dd HH:mm:ss, so the fixed substring positions below
        // hold: 0-4 year, 5-7 month, 8-10 day, 11-16 HH:mm.
        String publicTime = longToString(time, COMMON_DATE);
        if (publicTime.isEmpty()) {
            return "---";
        }
        String curTime = TimeUtils.getCurrentTime(COMMON_DATE);
        String year = curTime.substring(0, 4);
        String preYear = publicTime.substring(0, 4);
        if (year.equals(preYear)) {
            String month = curTime.substring(5, 7);
            String preMonth = publicTime.substring(5, 7);
            String day = curTime.substring(8, 10);
            String preDay = publicTime.substring(8, 10);
            String result;
            if (!month.equals(preMonth)) {
                int m1;
                // The published month is exactly one before the current month. Only day 1 against
                // the last day of the published month is shown as yesterday.
                if ((m1 = Integer.valueOf(month) - Integer.valueOf(preMonth)) == 1) {
                    int m2;
                    Calendar preCalendar = Calendar.getInstance();
                    // Calendar months are zero-based, hence the -1. Fixing the day to 1 makes
                    // getActualMaximum return the length of the published month.
                    preCalendar.set(Integer.valueOf(preYear), Integer.valueOf(preMonth) - 1, 1);
                    // For example, published on day 31 of a 31-day month and today is day 1: 1 -
                    // 31 = -30, which equals 1 - 31, so it is shown as yesterday.
                    if ((m2 = Integer.valueOf(day) - Integer.valueOf(preDay))
                            == 1 - preCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        result = ResourceUtils.getString(R.string.base_yesterday, publicTime.substring(11, 16));
                        return result;
                    } else {
                        // Older entries are shown as "yyyy/MM/dd HH:mm" by swapping the dashes for
                        // slashes.
                        result = publicTime.substring(0, 16);
                        result = result.replace("-", "/");
                        return result;
                    }
                } else {
                    result = publicTime.substring(0, 16);
                    result = result.replace("-", "/");
                    return result;
                }

            } else {
                // Same year, month and day: only the published HH:mm is shown.
                if (day.equals(preDay)) {
                    result = publicTime.substring(11, 16);
                    return result;
                }
                // A later published day in the same month makes this negative, which falls through
                // to the full date.
                int dayDispla = Integer.valueOf(day) - Integer.valueOf(preDay);
                if (dayDispla == 1) {
                    result = ResourceUtils.getString(R.string.base_yesterday, publicTime.substring(11, 16));
                    return result;
                } else {
                    result = publicTime.substring(0, 16);
                    result = result.replace("-", "/");
                    return result;
                }
            }
        } else {
            // A different year always gets the full date, so a December entry viewed in January is
            // never labelled yesterday.
            String result = publicTime.substring(0, 16);
            result = result.replace("-", "/");
            return result;
        }
    }

    public static String getCommunityTimeFormatDe(long time) {
        if (isCurrentYear(time)) {
            // Uses the Calendar-field chain, so the gap counts crossings of minute, hour and day
            // boundaries rather than elapsed time.
            int offsetMinutes = getOffectMinutes(System.currentTimeMillis(), time);
            int offsetHour = getOffectHour(System.currentTimeMillis(), time);
            // A gap under 60 minutes is passed as the plural quantity; for example, 45 selects the
            // "minute ago" form for 45.
            if (offsetMinutes < 60) {
                return ResourceUtils.getQuantityString(R.plurals.base_minute_ago, offsetMinutes);
            } else if (offsetHour < 24) {
                return ResourceUtils.getQuantityString(R.plurals.base_hour_ago, offsetHour);
            } else {
                // Entries in the current year that are at least 24 hours old are shown as dd.MM
                // through MESSAGE_DATE_Day.
                return TimeUtils.format(new Date(time), TimeUtils.MESSAGE_DATE_Day);
            }
        } else {
            return TimeUtils.format(new Date(time), "dd-MM-yyyy");


        }
    }

    public static String getCommunityTimeFormatHaval(long time) {
        if (isCurrentYear(time)) {
            // Uses the arithmetic getOffset* pair, so these are elapsed whole minutes and hours
            // rather than field differences.
            int offsetMinutes = getOffsetMinutes(System.currentTimeMillis(), time);
            int offsetHour = getOffsetHour(System.currentTimeMillis(), time);
            // A gap of zero or fewer whole minutes, such as 30 seconds ago, is shown as "just
            // now".
            if (offsetMinutes <= 0) {
                return ResourceUtils.getString(R.string.base_just_now);
            } else if (offsetMinutes < 60) {
                return ResourceUtils.getQuantityString(R.plurals.base_minute_ago, offsetMinutes);
            } else if (offsetHour < 24) {
                return ResourceUtils.getQuantityString(R.plurals.base_hour_ago, offsetHour);
            } else {
                return TimeUtils.format(new Date(time), "dd-MM");
            }
        } else {
            // Timestamps outside the current year show the full dd-MM-yyyy date, with no relative
            // label.
            return TimeUtils.format(new Date(time), "dd-MM-yyyy");


        }
    }
}
