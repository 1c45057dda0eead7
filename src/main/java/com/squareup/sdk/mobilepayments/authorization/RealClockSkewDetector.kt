/*
 * Measures how far the device clock differs from the server by recording the server time along
 * with the device time at the moment it was received. setServerTime parses an ISO timestamp into
 * epoch seconds and stamps the current device epoch second. The skew is the absolute gap between
 * the two, and the clock counts as skewed when that gap exceeds the threshold. While in scope, a
 * receiver for system time changes asks the logged-in status provider to refresh account status
 * info.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import unnamed.IsoDateFormatter
import unnamed.Preconditions2
import unnamed.ScopeContext
import unnamed.ScopeListener

public class RealClockSkewDetector @Inject constructor(
  private val loggedInStatus: MobilePaymentsSdkLoggedInStatusProvider,
  private val context: Application,
  private val dateTimeFormat: DateTimeFormat
) : ClockSkewDetector, ScopeListener {
  private var serverTime: Long? = null

  private var lastAccountRefreshTime: Long? = null

  /**
   * The receiver registered in onEnterScope ignores the intent contents; any time-set broadcast
   * triggers a forced account status refresh.
   */
  private val timeChangedReceiver: BroadcastReceiver = object: BroadcastReceiver() {
    public override fun onReceive(context: Context, intent: Intent) {
      loggedInStatus.forceRefreshAccountStatusInfo()
    }
  }

  /**
   * The comparison is strict: a gap of exactly 1200 seconds is not skewed, but 1201 is.
   */
  override fun isDeviceClockSkewed(): Boolean = getDeviceClockSkewAmountSeconds() > THRESHOLD_SECONDS

  public override fun getDeviceClockSkewAmountSeconds(): Long {
    val currentServerTime = serverTime
    val refreshTime = lastAccountRefreshTime
    return if (refreshTime != null && currentServerTime != null) {
      // Example: server time 1000 and device reading 2300 give 1300, which is skewed; a device
      // running behind gives the same positive gap. If either value is missing, the result is 0.
      abs(refreshTime - currentServerTime)
    } else 0L
  }

  public override fun onEnterScope(scope: ScopeContext) {
    // Registered as not exported, so only the system and this app can deliver the time-set
    // broadcast to it.
    ContextCompat.registerReceiver(
      context, timeChangedReceiver, IntentFilter("android.intent.action.TIME_SET"), ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  public override fun onExitScope() {
    // onEnterScope must have run first, because unregistering a receiver that is not registered
    // makes Android throw IllegalArgumentException.
    context.unregisterReceiver(timeChangedReceiver)
  }

  override fun setServerTime(newServerTime: String?) {
    // A null time clears both values, so the skew reads 0 and the clock is reported as not skewed.
    if (newServerTime == null) {
      this.serverTime = null
      lastAccountRefreshTime = null
      return
    }
      val date: Date

    try {

      date = IsoDateFormatter.parse(newServerTime)

    } catch (exception: ParseException) {
      // On a parse failure, the error is reported and the previously stored pair is kept
      // unchanged.
      Preconditions2.report(exception)
      return
    }
    var instant: Instant = Instant.ofEpochMilli(date.time)

    // The round trip through UTC local time yields whole epoch seconds and drops milliseconds; for
    // example, 1000500 ms becomes 1000.
    var localDateTime: LocalDateTime =  instant
        .atZone(ZoneOffset.UTC)
        .toLocalDateTime();

    this.serverTime = localDateTime
        .toEpochSecond(ZoneOffset.UTC);
    // The device time is taken only after parsing succeeds, so both values always come from the
    // same call.
    lastAccountRefreshTime = dateTimeFormat.getCurrentTimeEpochSecond()
  }

  public companion object {
    /**
     * Maximum tolerated gap, in seconds, between the device clock and the server.
     */
    private const val THRESHOLD_SECONDS: Int = 1200
  }
}
