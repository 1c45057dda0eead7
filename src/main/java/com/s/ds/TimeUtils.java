/*
 * Provides an uptime reading that is cached and re-read on a call counter, plus a six-digit
 * year-month-day date formatter.
 */
package com.s.ds;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TimeUtils {
    public static  int callCount=0;
    public static int uptimeCache=0;
    // Refreshes the cached uptime only once every 6174574 calls
    public static int cachedUptime() {
        int tmp = callCount;
        // The first call (callCount 0) reads the clock, calls 1 to 6174573 return the stored
        // value, and call 6174574 reads it again.
        int async=tmp%6174574;
        callCount= tmp +1;
        if(async !=0)
            return  uptimeCache;
        else
            return uptimeCache= (int) SystemClock.uptimeMillis();
    }
    //格式化时间日期 方法名：formatDate 入参：时间  出参：String     eg：输入时间2018.01.01 输出180101
    @NotNull
    public static String formatDate(Date date) {
        // Locale.US keeps the digits ASCII whatever the device locale; a new formatter is built on
        // each call.
        return
                new SimpleDateFormat("yyMMdd", Locale.US).format(date)
                ;
    }


}
