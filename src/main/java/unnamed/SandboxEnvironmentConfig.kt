/*
 * Gathers many unrelated single-method interface implementations in one stateless class. These
 * cover level-based logging under one fixed tag, DER bit-string encoding and decoding, and
 * socket-adapter matching and creation. Also included are overridden-descriptor lookup, a query
 * producing OffsetDateTime, window-bounds calculation through hidden framework members, a
 * native-library recovery that re-unpacks sources, and a fixed base URL and display name. Several
 * interface methods are empty or return null or empty lists. The companion holds prebuilt
 * instances, a lazily created shared instance, and static helpers for gradients, log-level checks,
 * logging under an "unknown:" tag prefix and opening GET connections.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.window.layout.util.BoundsHelper
import com.facebook.soloader.BackupSoSource
import com.facebook.soloader.SoLoaderDSONotFoundError
import com.facebook.soloader.SoLoaderULError
import com.facebook.soloader.SoSource
import com.facebook.soloader.UnpackingSoSource
import com.facebook.soloader.recovery.RecoveryStrategy
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.SSLSocket
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.tls.internal.der.BasicDerAdapter
import okhttp3.tls.internal.der.BitString
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

class SandboxEnvironmentConfig : MessageLogger, WindowBoundsCalculator, DeferredSocketAdapter.Factory,
    BasicDerAdapter.Codec<Any?>, UrlSource, FileLocator, TagLifecycle, DFS.Neighbors<Any?>, PayloadSpecFactory,
    ContextConfigurer, TemporalQuery<Any?>, RecoveryStrategy {

    /**
     * Sends an error [Log] message to the console.
     *
     * @param msg       the message
     * @param throwable the exception which prompted the error message
     */
    override fun error(msg: String, throwable: Throwable) {
        Log.e("Bugsnag", msg, throwable)
    }

    /**
     * Anything other than a BitString fails the cast.
     */
    override fun encode(writer: DerWriter, value: Any?) {
        writer.writeBitString(value as BitString)
    }

    /**
     * A descriptor's neighbors are the members its original declaration overrides, so a DFS over
     * them walks up the override chain.
     */
    override fun getNeighbors(value: Any?): Iterable<*> {
        return (value as CallableMemberDescriptor).original.overriddenDescriptors as Iterable<*>
    }

    override fun attachContext(context: Context) {
    }

    override fun onTag(tag: String) {
    }

    /**
     * Matches by class-name prefix only, so any socket class in that Conscrypt package qualifies.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun close() {
    }

    /**
     * Sends a debug [Log] message to the console.
     *
     * @param msg       the message
     * @param throwable the exception which prompted the debug message
     */
    override fun debug(msg: String, throwable: Throwable) {
        Log.d("Bugsnag", msg, throwable)
    }

    override fun configureWith(configuration: ClientConfiguration, context: Context) {
    }

    /**
     * Sends a warning [Log] message to the console.
     *
     * @param msg       the message
     * @param throwable the exception which prompted the warning message
     */
    override fun warning(msg: String, throwable: Throwable) {
        Log.w("Bugsnag", msg, throwable)
    }

    /**
     * Throws DateTimeException when the temporal cannot supply both a local date-time and an
     * offset.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return OffsetDateTime.from(temporal)
    }

    /**
     * Reads the hidden windowConfiguration of the activity's Configuration: full bounds in
     * multi-window mode, app bounds otherwise. If reflection fails, it falls back to the default
     * display's size. Outside multi-window mode it then widens the rectangle over a bordering
     * navigation bar and display-cutout insets, measured against the real display size.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val config = activity.resources.configuration
        var displayCutout: DisplayCutout? = null
        try {
            val fieldWindowConfiguration: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            fieldWindowConfiguration.isAccessible = true
            val windowConfiguration = fieldWindowConfiguration.get(config)
            if (activity.isInMultiWindowMode) {
                val boundsMethod: Method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val rect = boundsMethod.invoke(windowConfiguration)
                bounds.set(rect as Rect)
            } else {
                val appBoundsMethod: Method = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val rect = appBoundsMethod.invoke(windowConfiguration)
                bounds.set(rect as Rect)
            }
        } catch (e: Exception) {
            // Only reflection failures fall back; any other exception is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(BoundsHelper.TAG, e)
            // The fallback rectangle starts at 0, 0 and spans the default display's reported size.
            activity.windowManager.defaultDisplay.getRectSize(bounds)
        }
        val currentDisplay: Display = activity.windowManager.defaultDisplay
        val realDisplaySize = Point()
        currentDisplay.getRealSize(realDisplaySize)

        // Extend the bounds over the navigation bar when it lies along one of their edges.
        if (!activity.isInMultiWindowMode) {
            val resources: Resources = activity.resources
            // A missing resource id counts as height 0, which leaves the bounds unchanged by the
            // edge checks below.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }

            // Check vertical dimension
            if (bounds.bottom + navigationBarHeight == realDisplaySize.y)
                // Only the first matching edge is extended: bottom 2280 plus a 120-pixel bar
                // equals a 2400-pixel display height, so bottom becomes 2400 and the horizontal
                // checks are skipped.
                bounds.bottom += navigationBarHeight
            // Check horizontal dimension
            else if (bounds.right + navigationBarHeight == realDisplaySize.x)
                bounds.right += navigationBarHeight
            else if (bounds.left == navigationBarHeight)
                // A bar on the left leaves the bounds starting at its height, so resetting left to
                // 0 covers it.
                bounds.left = 0
        }

        // Only look up display cutout insets when the bounds are smaller than the real display
        // and the activity is not in multi-window mode.
        if ((bounds.width() < realDisplaySize.x || bounds.height() < realDisplaySize.y) && !activity.isInMultiWindowMode) {
            try {
                // DisplayInfo is a hidden class; a fresh instance is filled by
                // Display.getDisplayInfo so its cutout field can be read.
                val constructor: Constructor<*> = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val infoInstance = constructor.newInstance()
                val method: Method = currentDisplay.javaClass
                    .getDeclaredMethod("getDisplayInfo", infoInstance.javaClass)
                method.isAccessible = true
                method.invoke(currentDisplay, infoInstance)
                val cutout: Field = infoInstance.javaClass.getDeclaredField("displayCutout")
                cutout.isAccessible = true
                val cutoutObject = cutout.get(infoInstance)
                if (cutoutObject is DisplayCutout) {
                    displayCutout = cutoutObject
                }
            } catch (e: Exception) {
                // Only reflection failures are logged and swallowed, leaving displayCutout null.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException
                    && e !is NoSuchFieldException && e !is IllegalAccessException
                    && e !is InvocationTargetException && e !is InstantiationException
                ) {
                    throw e
                }
                Log.w(BoundsHelper.TAG, e)
            }
            // Each edge whose gap to the display edge equals the cutout's safe inset is pushed to
            // the display edge; top 80 with a safe top inset of 80 becomes 0.
            if (displayCutout != null) {
                if (bounds.left == displayCutout.safeInsetLeft)
                    bounds.left = 0
                if (realDisplaySize.x - bounds.right == displayCutout.safeInsetRight)
                    bounds.right += displayCutout.safeInsetRight
                if (bounds.top == displayCutout.safeInsetTop)
                    bounds.top = 0
                if (realDisplaySize.y - bounds.bottom == displayCutout.safeInsetBottom)
                    bounds.bottom += displayCutout.safeInsetBottom
            }
        }
        return bounds
    }

    override fun getUrl(): String {
        return "https://api.squareupsandbox.com/"
    }

    override fun getDirectory(): File? {
        return null
    }

    override fun displayName(): String {
        return "Sandbox"
    }

    override fun getFileNames(): List<*> {
        return emptyList<Any>()
    }

    /**
     * Sends an info [Log] message to the console.
     *
     * @param msg the message
     */
    override fun info(msg: String) {
        Log.i("Bugsnag", msg)
    }

    override fun createPayload(spec: PayloadSpec): Payload {
        // Copies the five spec components into a DefaultPayload in order.
        return DefaultPayload(spec.first, spec.second, spec.third, spec.fourth, spec.fifth)
    }

    /**
     * Sends a warning [Log] message to the console.
     *
     * @param msg the message
     */
    override fun warning(msg: String) {
        Log.w("Bugsnag", msg)
    }

    override fun resolveFile(file: File): File? {
        return null
    }

    override fun getFileList(): List<*> {
        return emptyList<Any>()
    }

    override fun getFilesDir(): File? {
        return null
    }

    override fun flush() {
    }

    /**
     * Sends an error [Log] message to the console.
     *
     * @param msg the message
     */
    override fun error(msg: String) {
        Log.e("Bugsnag", msg)
    }

    /**
     * Sends a debug [Log] message to the console.
     *
     * @param msg the message
     */
    override fun debug(msg: String) {
        Log.d("Bugsnag", msg)
    }

    /**
     * Acts only on SoLoader link errors that are not missing-library errors. It re-prepares every
     * unpacking source except backup sources, returning false at the first failure and true once
     * all succeed. All such sources are redone whatever library failed; soName only feeds the log.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<SoSource>): Boolean {
        if (error !is SoLoaderULError || error is SoLoaderDSONotFoundError) {
            return false
        }
        val soName = error.soName
        Log.e(
            "SoLoader",
            StringBuilder("Reunpacking NonApk UnpackingSoSources due to ").append(error)
                .append(if (soName == null) "" else ", retrying for specific library " + soName).toString()
        )
        for (source in sources) {
            if (source is UnpackingSoSource) {
                if (source !is BackupSoSource) {
                    try {
                        Log.e("SoLoader", "Runpacking " + source.name)
                        source.prepare(2)
                    } catch (e: Exception) {
                        Log.e(
                            "SoLoader",
                            "Encountered an exception while reunpacking " + source.name + " for library " + soName
                                + ": ", e
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket.javaClass
        var cls: Class<in SSLSocket> = socket.javaClass
        // Walks up the class chain by simple name, so a class called OpenSSLSocketImpl in any
        // package matches. Running out of superclasses throws an AssertionError.
        while (cls.simpleName != "OpenSSLSocketImpl") {
            val superclass = cls.superclass
            if (superclass == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
            }
            cls = superclass
        }
        // The adapter is built for the matched OpenSSLSocketImpl ancestor, not the socket's own
        // class.
        return AndroidSocketAdapter(cls)
    }

    fun getSharedClient(context: Context): SharedClient {
        val existing: SharedClient? = SharedClient.instance
        // A hit returns without locking. A miss locks the companion, the same monitor getInstance
        // uses, and rechecks, so racing first calls create a single client built on the
        // application context.
        if (existing == null) {
            // Double-checked creation of the shared client.
            return synchronized(SandboxEnvironmentConfig) {
                var client: SharedClient? = SharedClient.instance
                if (client == null) {
                    client = SharedClient(context.applicationContext)
                    SharedClient.instance = client
                }
                client
            }
        }
        return existing
    }

    override fun decode(reader: DerReader): Any? {
        // DER allows only primitive, definite-length BIT STRINGs: an indefinite length, the
        // constructed form and an empty body throw ProtocolException. The first content byte
        // counts the unused bits in the final byte and the rest are the bits themselves.
        return reader.readBitString()
    }

    companion object {
        /**
         * Set lazily by getInstance and never one of the prebuilt instances below.
         */
        @JvmField
        var sharedInstance: SandboxEnvironmentConfig? = null

        /**
         * Prebuilt instances; since the class keeps no state, they behave alike.
         */
        @JvmField
        val defaultInstance = SandboxEnvironmentConfig()

        @JvmField
        val alternateInstance = SandboxEnvironmentConfig()

        @JvmField
        val debugInstance = SandboxEnvironmentConfig()

        @JvmField
        val releaseInstance = SandboxEnvironmentConfig()

        @JvmField
        val testInstance = SandboxEnvironmentConfig()

        @JvmField
        val stagingInstance = SandboxEnvironmentConfig()

        @JvmField
        val prodInstance = SandboxEnvironmentConfig()

        @JvmField
        val legacyInstance = SandboxEnvironmentConfig()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun wrapList(list: List<*>): Brush {
            // A linear gradient from (0f, 0f) to (+∞, 0f).
            return Brush.horizontalGradient(list as List<Color>)
        }

        @JvmStatic
        fun isWarnOrAbove(level: Int): Boolean {
            // True for Log.WARN (5) and above, so WARN, ERROR and ASSERT pass.
            return 5 <= level
        }

        @JvmStatic
        fun logUnknown(level: Int, tag: String?, msg: String) {
            // A null tag yields "unknown:null".
            Log.println(level, "unknown:" + tag, msg)
        }

        @JvmStatic
        fun logUnknownWithThrowable(level: Int, tag: String?, msg: String, throwable: Throwable?) {
            // The newline separating message and stack trace is appended even when throwable is
            // null.
            Log.println(
                level, "unknown:" + tag,
                StringBuilder(msg).append('\n').append(if (throwable == null) "" else Log.getStackTraceString(throwable)).toString()
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): ConnectionResponse {
            // The connected connection is returned open inside the response with a zero tag byte,
            // leaving reading and disconnecting to the caller; failures surface as IOException.
            val con = URL(url).openConnection() as HttpURLConnection
            con.requestMethod = "GET"
            con.connect()
            return ConnectionResponse(0.toByte(), con)
        }

        /**
         * Returns the shared instance, creating it on first use.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): SandboxEnvironmentConfig {
            // The companion-level lock makes the check and the creation one step, so concurrent
            // first calls share one instance.
            var instance = sharedInstance
            if (instance == null) {
                instance = SandboxEnvironmentConfig()
                sharedInstance = instance
            }
            return instance
        }
    }
}
