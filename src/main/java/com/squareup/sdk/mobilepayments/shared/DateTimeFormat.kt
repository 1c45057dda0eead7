package com.squareup.sdk.mobilepayments.shared

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.time.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import unnamed.IsoDateFormatter

class DateTimeFormat @Inject constructor() {

    /**
     * Provide information about the current date & time.
     * @return LocalDateTime
     */
    fun getCurrentLocalDateTime(): LocalDateTime =
        LocalDateTime.ofInstant(
            Instant.ofEpochMilli(Date().time),
            ZoneOffset.UTC,
        )

    /**
     * Whole seconds since the Unix epoch, measured in UTC.
     */
    fun getCurrentTimeEpochSecond(): Long =
        LocalDateTime.now(ZoneOffset.UTC)
            .toEpochSecond(ZoneOffset.UTC)

    fun getCurrentTimeRFC3339(): String = Date().toRFC3339String()

    /**
     * Formats a duration in milliseconds as an RFC-3339 duration of hours and minutes;
     * seconds are dropped and a duration under one minute becomes one minute.
     */
    fun toRfc3339Duration(duration: Long?) =
        duration?.run {
            // Example: 5,430,000 ms gives hours = 1 and minutes = 30, so the result is "PT1H30M".
            // A null duration returns null.
            val hours = this / MS_PER_HOUR
            var minutes = (this - MS_PER_HOUR * hours) / MS_PER_MINUTE

            // Only a zero-hour duration is bumped, so 3,600,000 ms stays "PT1H0M".
            if (minutes == 0L && hours == 0L) {
                minutes = 1
            }

            "PT${hours}H${minutes}M"
        }

    companion object {
        private const val MS_PER_HOUR = 1000 * 60 * 60
        private const val MS_PER_MINUTE = 1000 * 60

        @Suppress("SpellCheckingInspection")
        private val RFC_3339: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

        fun Long.millisAsIso8601(): String =
            IsoDateFormatter.format(Date(this), TimeZone.getDefault())

        fun String.toLongDuration(): Long = Duration.parse(this).inWholeMilliseconds

        /**
         * Utility function for converting RFC3339 date strings to Dates.
         */
        @Throws(ParseException::class)
        fun String.toRFC3339Date(): Date {
            val formattedTime =
                if (this.contains(".")) {
                    // Replace the UTC designator with a numeric offset the pattern accepts
                    this.replace("Z", "-0000")
                } else {
                    // Without fractional seconds ".000" is inserted, because the pattern requires
                    // milliseconds.
                    this.replace("Z", ".000-0000")
                }
            val timeLength = formattedTime.length

            // Example: a trailing offset "+05:30" becomes "+0530". The length check keeps the
            // index in range.
            val fixedFormat =
                if (formattedTime.length > 2 && formattedTime[timeLength - 3] == ':') {
                    // Drop the ":" in the timezone offset, which the "Z" pattern does not accept
                    formattedTime
                        .substring(0, timeLength - 3) + formattedTime.substring(
                        timeLength - 2,
                        formattedTime.length,
                    )
                } else {
                    formattedTime
                }

            // Text that still does not match the pattern throws ParseException.
            return RFC_3339.parse(fixedFormat)
        }

        /**
         * Always UTC with a literal Z and whole seconds, so milliseconds are lost when the result
         * is parsed back.
         */
        fun Date.toRFC3339String(): String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return simpleDateFormat.format(this)
        }
    }
}
