/*
 * Wraps one untyped target object and reinterprets it in each method. The constructor chosen
 * decides what target holds, and each method casts it to the one type it needs. A method therefore
 * works only on an instance built with a matching target; otherwise it fails at the cast. The
 * roles are a SQLite driver over a SupportSQLiteOpenHelper, pin pad callbacks forwarded to a
 * PinPadDialogScreen, camera stream configuration queries, and native library loading that can
 * fall back to extracting the library from the APK. Further roles are profile install result
 * reporting and WebView dark mode settings. The companion object holds stateless helpers that need
 * no target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Log
import android.util.Size

import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.platformFlingScrollFriction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.facebook.hermes.intl.IPlatformDateTimeFormatter
import com.facebook.hermes.intl.JSRangeErrorException
import com.facebook.react.uimanager.UIManagerModule
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.squareup.pinpad.dialog.PinPadDialogScreen
import io.reactivex.functions.Function

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Optional
import java.util.Stack
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import okhttp3.ResponseBody

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

import retrofit2.Converter
import shadow.com.getkeepsafe.relinker.MissingLibraryException

open class DelegateHolder2 : Converter<Any?, Any?>, PinPadCallbacks, SQLiteDriver, UIManagerModule.CustomEventNamesResolver, TextProvider {
    /**
     * Public and mutable, so callers can swap the target after construction. Each method re-reads
     * and re-casts it on every call, so a later assignment changes what all methods act on.
     */
    @JvmField
    var target: Any? = null

    constructor(density: Density) {
        // For density 1.0 the calculator's coefficient is 1 × 386.0878 × 160 × 0.84 ≈ 51890.2
        // (386.0878 is gravity in inches per second squared, 160 the baseline dpi). It scales
        // linearly with density.
        this.target = FlingCalculator(platformFlingScrollFriction, density)
    }

    /**
     * Used by open(), which casts the target back to SupportSQLiteOpenHelper.
     */
    constructor(helper: SupportSQLiteOpenHelper) {
        this.target = helper
    }

    /**
     * General entry for every role without its own constructor: the Converter for convert, the
     * logger for report, a StreamConfigurationMap, the PinPadDialogScreen, the UIManagerModule,
     * the ProfileInstallReceiver, the WebSettingsBoundaryInterface, the LinkedHashMap for
     * runSynchronized, or a String for getText.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The byte chooses the target. 25 gives the tracker that calculateVelocity needs, 13 an empty
     * Stack, and 12 a quirk lookup. Any other value gives an empty HashSet, which loadLibrary uses
     * as its record of loaded libraries.
     */
    constructor(eventMask: Byte) {
        when (eventMask.toInt()) {
            25 -> {
                this.target = VelocityTracker2D()
            }

            12 -> {
                val quirks = DeviceQuirks.all
                // The nullable cast lets target end up null on devices where the quirk is absent,
                // instead of failing here.
                this.target = DeviceQuirks.all.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }

            13 -> {
                this.target = Stack<Any?>()
            }

            else -> {
                this.target = HashSet<Any?>()
            }
        }
    }

    /**
     * Leaves target null, so every method with a non-null cast fails until target is assigned.
     */
    constructor()

    /**
     * Returns null for a null target and fails for any target that is not a String.
     */
    override fun getText(): String? {
        val str = this.target as String?
        return str
    }

    /**
     * A helper whose database name is null is treated as in-memory and accepts only ":memory:".
     * Otherwise names that differ may still match on their last segment. For example, a configured
     * "/data/x/app.db" accepts "app.db", but "other.db" throws.
     */
    override fun open(fileName: String): SQLiteConnection {
        val driver = this.target as SupportSQLiteOpenHelper
        val dbName = driver.databaseName
        if (dbName == null) {
            if (fileName != ":memory:") {
                throw IllegalStateException("This driver is configured to open an in-memory database but a file-based named '${fileName}' was requested.")
            }
        } else if (dbName != fileName) {
            // Names that differ still pass when their last path segments are the same.
            val dbFileName = dbName.substringAfterLast('/')
            if (dbFileName != fileName.substringAfterLast('/')) {
                throw IllegalStateException("This driver is configured to open a database named '${driver.databaseName}' but '$fileName' was requested.")
            }
        }
        // Each call asks the helper for its writable database and wraps it in a new connection, so
        // several connections can share one underlying database object.
        val supportSqliteDb = driver.writableDatabase
        return SupportSQLiteConnection(supportSqliteDb)
    }

    /**
     * The argument packs two floats the way Velocity does, with x in the high 32 bits and y in the
     * low 32. For example, 0x3F8000003F800000 unpacks to maxX = maxY = 1.0.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = this.target as VelocityTracker2D
        val maxX = Float.fromBits((maximumVelocity shr 32).toInt())
        val maxY = Float.fromBits(maximumVelocity.toInt())
        // Written as negated comparisons, so zero, negative values and NaN on either axis are all
        // rejected.
        if (!(maxX > 0f) || !(maxY > 0f)) {
            PreconditionHelpers.throwIllegalState("maximumVelocity should be a positive value. You specified=" + Velocity(maxX, maxY))
        }
        // Each axis is capped by its own maximum. The y bits are masked after toLong because that
        // widening sign-extends, and a negative y would otherwise set all high bits and overwrite
        // x.
        val rx = tracker.xTracker.calculateVelocity(maxX)
        val ry = tracker.yTracker.calculateVelocity(maxY)
        // x in the high 32 bits and y in the low 32, as Velocity packs them.
        return (rx.toRawBits().toLong() shl 32) or (ry.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The target must be a Converter taking a ResponseBody. Its result is wrapped in Optional, so
     * a null conversion comes back as an empty Optional rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody?
        return Optional.ofNullable<Any?>((this.target as Converter<ResponseBody?, Any?>).convert(body))
    }

    /**
     * Success is detected by equality with ReaderModeSuccess and logged with a null message. A
     * FailureResult is logged with its message. Any other result, null included, logs nothing.
     */
    fun report(eventId: Int, result: OperationResult?) {
        val logger = this.target as AnalyticsLogger
        if (result == ReaderModeSuccess) {
            val event = ReaderModeEnabled(eventId, null)
            logger.logEvent(event)
        } else if (result is FailureResult) {
            val event = ReaderModeEnabled(eventId, result.message)
            logger.logEvent(event)
        }
    }

    /**
     * A null target yields null here instead of throwing, and the two getters below treat a null
     * target the same way.
     */
    fun getHighResolutionSizes(i: Int): Array<Size>? {
        val map = this.target as StreamConfigurationMap?
        return if (map != null) {
            map.getHighResolutionOutputSizes(i)
        } else {
            null
        }
    }

    /**
     * NullPointerException and IllegalArgumentException from the map are caught and logged, and
     * the method then returns null just as for a missing map. The IntArray is boxed into
     * Array<Int> on return.
     */
    fun getOutputFormats(): Array<Int>? {
        var out: IntArray? = null
        try {
            val map = this.target as StreamConfigurationMap?
            out = if (map != null) {
                map.getOutputFormats()
            } else {
                null
            }
        } catch (e: NullPointerException) {
            androidx.camera.core.Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
        } catch (e2: IllegalArgumentException) {
            androidx.camera.core.Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2)
        }
        return if (out != null) out.toTypedArray() else null
    }

    /**
     * Returns 0 when there is no map, so callers cannot tell a missing map from a zero duration.
     */
    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        val map = this.target as StreamConfigurationMap?
        return if (map != null) {
            map.getOutputMinFrameDuration(format, size)
        } else {
            0L
        }
    }

    fun getOutputSizes(strategy: Int): Array<Size>? {
        val map = this.target as StreamConfigurationMap?
        return if (map != null) {
            map.getOutputSizes(strategy)
        } else {
            null
        }
    }

    /**
     * The file name comes from System.mapLibraryName, so it carries the platform's prefix and
     * suffix. It sits in the app's private "lib" directory, which getDir creates if needed.
     * loadLibrary both checks and writes this exact path.
     */
    fun getLibraryFile(context: Context): File {
        val baseName = System.mapLibraryName("register")
        val dir = (context.getDir("lib", 0))
        return File(dir, baseName)
    }

    /**
     * These overrides each forward one callback to the matching function property on the
     * PinPadDialogScreen target.
     */
    override fun onSubmit() {
        (this.target as PinPadDialogScreen).pinSubmitClicked.invoke()
    }

    /**
     * The target must be a HashSet of library names. A name is added only after a successful load,
     * so repeat calls return early. The normal system load is tried first. After an
     * UnsatisfiedLinkError, the library is loaded from the private lib file, and it is extracted
     * from the APK first only if that file is missing.
     */
    fun loadLibrary(context: Context) {
        val libName = "register"
        val libraryLoadedHelper = this.target as HashSet<String>
        if (libraryLoadedHelper.contains(libName)) {
            formatLog("%s already loaded previously!", libName)
            return
        }
        try {
            System.loadLibrary(libName)
            libraryLoadedHelper.add(libName)
            formatLog("%s (%s) was loaded normally!", libName, null)
            return
        } catch (ule: UnsatisfiedLinkError) {
            formatLog("Loading the library normally failed: %s", Log.getStackTraceString(ule))
        }
        formatLog("%s (%s) was not loaded normally, re-linking...", libName, null)
        val libFile = this.getLibraryFile(context)
        if (!libFile.exists()) {
            // remove copies left over under other names
            val libPath = context.getDir("lib", 0)
            val clearFile = this.getLibraryFile(context)
            val clearLibName = System.mapLibraryName(libName)
            val libFiles = libPath.listFiles(PrefixFilenameFilter(clearLibName))
            if (libFiles != null) {
                for (file in libFiles) {
                    if (file.absolutePath != clearFile.absolutePath) {
                        file.delete()
                    }
                }
            }
            // Build.SUPPORTED_ABIS is preferred. If it is empty, the list is CPU_ABI, plus
            // CPU_ABI2 when that is non-empty.
            var abis: Array<String> = Build.SUPPORTED_ABIS
            if (abis.size <= 0) {
                val abi2 = Build.CPU_ABI2
                abis = if (abi2 != null && abi2.length != 0) {
                    arrayOf(Build.CPU_ABI, abi2)
                } else {
                    arrayOf(Build.CPU_ABI)
                }
            }
            val finalLibName = System.mapLibraryName(libName)
            var apk: DelegateHolder? = null
            val zipFile: ZipFile
            try {
                // The result's primary is read as the APK ZipFile and its secondary as the
                // library's entry. When nothing is found, the exception lists the ABIs that do
                // hold the library. If that lookup itself throws, its exception text is listed
                // instead.
                apk = NativeLibraryExtractor.findNativeLibrary(context, abis, finalLibName)
                if (apk == null) {
                    var tries: Array<String>
                    try {
                        tries = NativeLibraryExtractor.findLibraryAbis(context, finalLibName)
                    } catch (e: Exception) {
                        tries = arrayOf(e.toString())
                    }
                    throw MissingLibraryException(finalLibName, abis, tries)
                }
                zipFile = apk.primary as ZipFile
                // extract the library from the APK, with up to five attempts
                var attempt = 0
                // Each failure goes straight to the next attempt: the file cannot be created, an
                // IOException occurs, or the written length differs. Only a complete copy reaches
                // the break after the permissions are set.
                while (attempt < 5) {
                    attempt++
                    formatLog("Found %s! Extracting...", finalLibName)
                    try {
                        if (!libFile.exists() && !libFile.createNewFile()) {
                            continue
                        }
                    } catch (ioe: IOException) {
                        continue
                    }
                    var zi: InputStream? = null
                    var wrLock: FileOutputStream? = null
                    try {
                        val input = zipFile.getInputStream(apk.secondary as ZipEntry)
                        zi = input
                        val output = FileOutputStream(libFile)
                        wrLock = output
                        val buf = ByteArray(4096)
                        var len: Long = 0
                        while (true) {
                            val nr = input.read(buf)
                            if (nr == -1) break
                            output.write(buf, 0, nr)
                            len += nr.toLong()
                        }
                        output.flush()
                        // Syncing forces the bytes to disk before the length check and the later
                        // System.load read the file.
                        output.fd.sync()
                        // FileOutputStream truncates on open, so the file length should equal the
                        // bytes copied. A mismatch means an incomplete write and triggers another
                        // attempt.
                        if (len != libFile.length()) {
                            continue
                        }
                    } catch (ioe: IOException) {
                        continue
                    } finally {
                        NativeLibraryExtractor.closeQuietly(zi)
                        NativeLibraryExtractor.closeQuietly(wrLock)
                    }
                    // Readable and executable by everyone because ownerOnly is false, but writable
                    // only by the owner because the one-argument setWritable defaults to
                    // owner-only.
                    libFile.setReadable(true, false)
                    libFile.setExecutable(true, false)
                    libFile.setWritable(true)
                    break
                }
            } catch (t: Throwable) {
                // On any throwable the APK zip is closed if it was found, errors from close are
                // ignored, and the original throwable is rethrown. The normal path closes it after
                // the loop instead.
                if (apk != null) {
                    try {
                        (apk.primary as ZipFile).close()
                    } catch (ioe2: IOException) {
                    }
                }
                throw t
            }
            try {
                zipFile.close()
            } catch (ioe: IOException) {
            }
        }
        // Also reached when the file already existed, so an earlier extraction is reused without
        // touching the APK.
        System.load(libFile.absolutePath)
        libraryLoadedHelper.add(libName)
        formatLog("%s (%s) was re-linked!", libName, null)
    }

    override fun pinAccessibilityClicked() {
        (this.target as PinPadDialogScreen).pinAccessibilityClicked.invoke()
    }

    override fun pinCancelClicked() {
        (this.target as PinPadDialogScreen).pinCancelClicked.invoke()
    }

    override fun pinClearClicked() {
        (this.target as PinPadDialogScreen).pinClearClicked.invoke()
    }

    override fun pinDigitEntered(i: Digit) {
        (this.target as PinPadDialogScreen).pinDigitEntered.invoke(i.value)
    }

    override fun pinSkipClicked() {
        (this.target as PinPadDialogScreen).pinSkipClicked.invoke()
    }

    /**
     * Delegates to the UIManagerModule's direct-event name resolution, so the target must be that
     * module.
     */
    override fun resolveCustomEventName(name: String?): String? {
        return (this.target as UIManagerModule).resolveCustomDirectEventName(name)
    }

    /**
     * Maps the code to its constant name, and any unknown code gets an empty message. Codes 6, 7
     * and 8 are logged as errors with e, which must then be a Throwable or null. The others are
     * logged at debug level. The code is then set as the receiver's broadcast result.
     */
    fun reportResult(code: Int, e: Any?) {
        val msg: String
        when (code) {
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            else -> msg = ""
        }
        if (code == 6 || code == 7 || code == 8) {
            android.util.Log.e("ProfileInstaller", msg, e as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", msg)
        }
        val receiver = this.target as ProfileInstallReceiver
        receiver.resultCode = code
    }

    /**
     * Passes the value to the settings unchanged, without range checks.
     */
    fun setForceDarkMode(i: Int) {
        val settings = this.target as WebSettingsBoundaryInterface
        settings.setForceDark(i)
    }

    fun setForceDarkAuto() {
        val settings = this.target as WebSettingsBoundaryInterface
        settings.setForceDarkBehavior(2)
    }

    override fun windowFocusLost() {
        (this.target as PinPadDialogScreen).windowFocusLost.invoke()
    }

    /**
     * Locks on the map itself, so this block excludes any other code that synchronizes on the same
     * map. The block receives the map, and its result is returned.
     */
    fun runSynchronized(block: Function1<Any?, Any?>): Any? {
        synchronized(this.target as LinkedHashMap<*, *>) {
            return block.invoke(this.target as LinkedHashMap<*, *>)
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun timeStyleToInt(value: IPlatformDateTimeFormatter.TimeStyle): Int {
            return when (value) {
                IPlatformDateTimeFormatter.TimeStyle.SHORT -> 3
                IPlatformDateTimeFormatter.TimeStyle.MEDIUM -> 2
                IPlatformDateTimeFormatter.TimeStyle.LONG -> 1
                IPlatformDateTimeFormatter.TimeStyle.FULL -> 0
                else -> throw JSRangeErrorException("Invalid DateStyle: ${value}")
            }
        }

        @JvmStatic
        fun formatLog(format: String, vararg args: Any?) {
            String.format(Locale.US, format, *args)
        }

        @JvmStatic
        fun replaceChars(value: StringBuilder, chars: CharArray, replacement: Char) {
            var i = 0
            while (i < value.length) {
                for (c in chars) {
                    if (value[i] == c) {
                        value.setCharAt(i, replacement)
                        break
                    }
                }
                ++i
            }
        }

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun dateStyleToInt(value: IPlatformDateTimeFormatter.DateStyle): Int {
            return when (value) {
                IPlatformDateTimeFormatter.DateStyle.SHORT -> 3
                IPlatformDateTimeFormatter.DateStyle.MEDIUM -> 2
                IPlatformDateTimeFormatter.DateStyle.LONG -> 1
                IPlatformDateTimeFormatter.DateStyle.FULL -> 0
                else -> throw JSRangeErrorException("Invalid DateStyle: $value")
            }
        }
    }
}
