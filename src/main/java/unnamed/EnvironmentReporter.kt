/*
 * Wraps a delegate analytics client and, besides forwarding every call to it, copies display and
 * user details into two places: a request state taken from the camera config's log driver
 * transport, and the client state held behind the event logger's transport. The constructor reads
 * the default display's metrics and runs onEnvironmentStart at once, so orientation and
 * application size are filled before any other call. setUser and clearUser keep the subject tokens
 * and the transport's account id in step. The other overrides only forward.
 */
package unnamed

import com.squareup.logdriver.LogDriver
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.DeadObjectException
import android.util.DisplayMetrics
import android.view.WindowManager
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.protos.unifiedeventing.messages.Environment
import com.squareup.protos.unifiedeventing.messages.ScreenOrientation

class EnvironmentReporter(
    val delegate: AnalyticsLogger,
    val eventLogger: LogDriver,
    cameraConfig: Camera2ConfigWrapper,
    application: Application
) : AnalyticsClient {

    /**
     * Read once at construction; if the transport or its state has another type, the cast throws
     * and construction fails.
     */
    val environmentState = (cameraConfig.logDriverClient.transport as StateProvider).state() as LogEventRequest

    init {
        val metrics = DisplayMetrics()
        (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.run {
            // Known platform failures leave the metrics at their defaults.
            try {
                @Suppress("DEPRECATION")
                getMetrics(metrics)
            } catch (e: ClassCastException) {
                // Only this exact message is swallowed; any other ClassCastException leaves the
                // constructor.
                if (e.message != "int[] cannot be cast to android.app.ActivityThread\$ActivityClientRecord") {
                    throw e
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
            } catch (e: DeadObjectException) {
            }
        }
        // If getMetrics failed, the metrics here are all zero, giving zero sizes and SQUARE
        // orientation.
        onEnvironmentStart(metrics)
    }

    override fun clearUser() {
        delegate.clearUser()
        // The transport's account id is cleared along with the subject tokens below.
        setAccount(null)
        environmentState.subjectBuilder.apply {
            unit_token = null
            merchant_token = null
        }
    }

    override fun onEnvironmentStart(metrics: DisplayMetrics) {
        val displayMetrics = DisplayMetricsLite(
            metrics.widthPixels, metrics.heightPixels, metrics.densityDpi
        )
        // The holder is looked up again on each call rather than cached.
        val appEnvironment = (eventLogger.transport as CameraFactory).flags as DeviceStateHolder
        appEnvironment.deviceInfo = displayMetrics
        delegate.onEnvironmentStart(metrics)
        environmentState.deviceInfo.let {
            // For example, 1080x2400 gives PORTRAIT, 2400x1080 gives LANDSCAPE, and 0x0 from
            // failed metrics gives SQUARE.
            it.screenOrientation = when {
                metrics.heightPixels > metrics.widthPixels -> ScreenOrientation.PORTRAIT
                metrics.heightPixels < metrics.widthPixels -> ScreenOrientation.LANDSCAPE
                else -> ScreenOrientation.SQUARE
            }
            it.sdkVersion = metrics.densityDpi
        }
        environmentState.applicationInfo.apply {
            height_px = metrics.heightPixels
            width_px = metrics.widthPixels
            // Only this config flag picks the environment; it is either PRODUCTION or STAGING.
            environment = if (environmentState.environmentConfig.isProduction) {
                Environment.PRODUCTION
            } else {
                Environment.STAGING
            }
        }
    }

    override fun setUser(
        userId: String,
        userName: String,
        userEmail: String?
    ) {
        delegate.setUser(userId, userName, userEmail)
        setAccount(userId)
        environmentState.subjectBuilder.apply {
            // userName goes to merchant_token and userId to unit_token, the same two fields
            // clearUser sets to null.
            merchant_token = userName
            unit_token = userId
        }
    }

    /**
     * The account the event log's transport stamps on its events (its client state's account id);
     * the client's locale, location and custom attributes are kept.
     */
    private fun setAccount(accountId: String?) {
        val clientStateHolder = (eventLogger.transport as CameraFactory).flags as DeviceStateHolder
        val last = clientStateHolder.clientState
        // With no previous client state, the locale, location and attributes all start as null.
        clientStateHolder.clientState = ClientState(last?.locale, accountId, last?.location, last?.customAttributes)
    }

    override fun setEmployee(isEmployee: String?) = delegate.setEmployee(isEmployee)

    override fun setAnonymizedUserToken(anonymizedToken: String?) = delegate.setAnonymizedUserToken(anonymizedToken)

    override fun setAdvertisingId(advertisingId: String?) = delegate.setAdvertisingId(advertisingId)

    override fun onActivityStart(displayMetrics: DisplayMetrics) = delegate.onActivityStart(displayMetrics)

    override fun setLocation(location: Location?) = delegate.setLocation(location)
}
