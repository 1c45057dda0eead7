package unnamed

import android.content.Context
import com.datadog.android.ndk.internal.NdkCrashHandler.ReportTarget
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import java.util.zip.Deflater
import java.util.zip.ZipFile
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import okhttp3.ResponseBody
import okio.Buffer
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * One class serves many interfaces; kind picks the behaviour where it differs, and the shared
 * instances sit in the companion.
 */
class NativeLibraryExtractor(val kind: Byte) : hh2, HttpMessageCodec, kf2,
    hr2<Any, Unit>, rfd<Any, Unit>, BleBackendApi, yw4, slc, r98 {
    constructor() : this(26)

    /**
     * The body is closed unread and null is always returned, so any response payload is dropped.
     */
    override fun convert(input: Any?): Any? {
        val value = input as ResponseBody
        value.close()
        return null
    }

    // Writes a dotted object identifier; the first two arcs are packed into one value.
    override fun S(writer: tv4, input: Any?) {
        val value = input as String
        val buffer = Buffer()
        buffer.writeUtf8(value)
        val first = buffer.x0()
        // A missing dot after the first arc fails require and throws IllegalArgumentException.
        if (buffer.readByte() != 46) {
            require(false)
        }
        // Arcs 1 and 2 pack to 1 * 40 + 2 = 42.
        writer.r(first * 40 + buffer.x0())
        while (!buffer.f0()) {
            if (buffer.readByte() != 46) {
                require(false)
            }
            val next = buffer.x0()
            writer.r(next)
        }
    }

    override fun Z(input: Any?): Iterable<*> {
        val descriptor = input as mw0?
        if (descriptor != null) {
            var descriptors = descriptor.f()
            if (descriptors != null) {
                return descriptors
            }
        }
        return emptyList<Any>()
    }

    // Reads a dotted object identifier; the first value holds the first two arcs.
    override fun y0(reader: k63): Any {
        val out = Buffer()
        val arc = reader.i()
        // Below 40 means a first arc of 0, below 80 a first arc of 1, and anything higher a first
        // arc of 2, whose second arc is then unbounded: 42 reads as "1.2", 100 as "2.20".
        when {
            0L <= arc && arc < 40 -> {
                out.h1(0)
                out.g1('.'.code)
                out.h1(arc)
            }
            40L <= arc && arc < 80 -> {
                out.h1(1)
                out.g1('.'.code)
                out.h1(arc - 40)
            }
            else -> {
                out.h1(2)
                out.g1('.'.code)
                out.h1(arc - 80)
            }
        }
        while (reader.a() < reader.c) {
            out.g1('.'.code)
            out.h1(reader.i())
        }
        return out.a1()
    }

    override fun a(core: com.datadog.android.core.internal.c, target: ReportTarget) {
    }

    override fun getNativePointer(): NativeHandle {
        // Always throws, so callers must not ask this backend for a pointer.
        throw IllegalStateException("No pointer for no backend!")
    }

    override fun apply(value: Any?): Any? {
        return value
    }

    // Scales each axis independently so the source exactly fills the destination.
    override fun e(srcSize: Long, dstSize: Long): Long {
        // Both sizes pack two floats, width in the high 32 bits and height in the low 32. A 100x50
        // source into 200x200 gives scales 2 and 4, packed the same way. A zero source side gives
        // Infinity or NaN, not an exception.
        val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        val scaleY = Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
    }

    override fun f(value: Any?): Int {
        return (value as hm7).s()
    }

    override fun f0(temporal: olc): Any {
        // Either conversion throws DateTimeException when the temporal lacks the fields it needs.
        return when (kind.toInt()) {
            22 -> LocalDate.from(temporal)
            else -> Month.from(temporal)
        }
    }

    fun reportTrack(eventTrack: String, track: String) {
        mapOf("track" to eventTrack)
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            20 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Matching kinds are compared by their own rules, and any other pairing falls back to equals.
     */
    fun areEquivalent(typeParam1: mx2?, typeParam2: mx2?, allowCopiesFromTheSameDeclaration: Boolean): Boolean {
        if (typeParam1 is hy7 && typeParam2 is hy7) {
            return typeParam1.k() == typeParam2.k()
        }
        if (typeParam1 is h4d && typeParam2 is h4d) {
            return areIndexedEquivalent(typeParam1, typeParam2, allowCopiesFromTheSameDeclaration, EquivalenceLambdas.typeParamCheck)
        }
        if (typeParam1 is kw0 && typeParam2 is kw0) {
            if (typeParam1 == typeParam2) {
                return true
            }
            // Differing names, or differing W() on an ol7 pair, rule equivalence out at once.
            if (typeParam1.getName() != typeParam2.getName()
                || typeParam1 is ol7 && typeParam2 is ol7 && typeParam1.W() != typeParam2.W()) {
                return false
            }
            // Declarations sharing one container count only as copies of the same declaration,
            // which needs allowCopiesFromTheSameDeclaration and matching unwrapped fake overrides.
            if (typeParam1.e_4() == typeParam2.e_4() && (!allowCopiesFromTheSameDeclaration || unwrapFakeOverride(
                    typeParam1
                ) != unwrapFakeOverride(typeParam2))) {
                return false
            }
            if (x83.n(typeParam1) || x83.n(typeParam2)) {
                return false
            }
            val descriptor1 = typeParam1.e_4()
            val descriptor2 = typeParam2.e_4()
            // A container of type mw0 is never matched structurally here.
            if (descriptor1 is mw0 || descriptor2 is mw0) {
                return false
            }
            // The containers must be equivalent too, so the check recurses outward.
            if (!areEquivalent(descriptor1, descriptor2, allowCopiesFromTheSameDeclaration)) {
                return false
            }
            val policy = ImageReaderHolder(allowCopiesFromTheSameDeclaration, typeParam1, typeParam2, 2.toByte())
            val overridingUtil = it8(policy)
            // Overridability is checked both ways, since one direction alone does not make the
            // relation symmetric.
            val result1 =
                overridingUtil.m(typeParam1, typeParam2, null, true).b()
            val overridable = OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE
            if (result1 != overridable) {
                return false
            }
            val result2 =
                overridingUtil.m(typeParam2, typeParam1, null, true).b()
            return result2 == overridable
        } else if (typeParam1 is du8 && typeParam2 is du8) {
            return (typeParam1 as eu8).f == (typeParam2 as eu8).f
        }
        return typeParam1 == typeParam2
    }

    /**
     * Indexed items match when equal, or when their containers are equivalent and their indexes
     * agree; typeParamCheck decides for mw0 containers.
     */
    fun areIndexedEquivalent(typeParam1: h4d, typeParam2: h4d, allowCopiesFromTheSameDeclaration: Boolean, typeParamCheck: Function2<mx2?, mx2?, Boolean>): Boolean {
        if (typeParam1 == typeParam2) {
            return true
        }
        if (typeParam1.e_4() != typeParam2.e_4()) {
            val descriptor1 = typeParam1.e_4()
            val descriptor2 = typeParam2.e_4()
            return (if (descriptor1 !is mw0 && descriptor2 !is mw0) areEquivalent(
                descriptor1,
                descriptor2,
                allowCopiesFromTheSameDeclaration
            ) else typeParamCheck.invoke(descriptor1, descriptor2)) && typeParam1.getIndex() == typeParam2.getIndex()
        }
        // Same container but not equal means distinct items, never equivalent.
        return false
    }

    companion object {

        @JvmStatic
        fun javaUtilNames(types: String, vararg members: String): LinkedHashSet<String> {
            return qualifyNames("java/util/$types", *members)
        }
        @JvmStatic
        fun javaLangNames(types: String, vararg members: String): LinkedHashSet<String> {
            return qualifyNames("java/lang/$types", *members)
        }
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun qualifyNames(type: String, vararg members: String): LinkedHashSet<String> {
            val result = LinkedHashSet<String>()
            for (member in members) {
                result.add("$type.$member")
            }
            return result
        }

        @JvmStatic
        fun findLibraryAbis(context: Context, libraryName: String): Array<String> {
            val abis = HashSet<String>()
            // The group captures the single directory between lib and the library name.
            val regex =
                Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            for (sourcePath in getApkPaths(context)) {
                // An APK that cannot be opened is skipped, and the set merges ABIs repeated across
                // splits.
                val apk = try {
                    ZipFile(File(sourcePath), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = apk.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val m = regex.matcher(entry.name)
                    if (m.matches()) {
                        abis.add(m.group(1))
                    }
                }
            }
            return abis.toTypedArray()
        }

        @JvmStatic
        fun constructorSignatures(vararg classNames: String): Array<String> {
            val signatures = ArrayList<String>(classNames.size)
            for (className in classNames) {
                // Each name must already be a JVM type descriptor: "Ljava/lang/String;" gives
                // <init>(Ljava/lang/String;)V.
                signatures.add("<init>($className)V")
            }
            return signatures.toTypedArray()
        }

        /**
         * strategy is passed to deflate as its flush mode and also sets the starting buffer
         * margin.
         */
        @JvmStatic
        fun deflateInto(deflater: Deflater, data: ByteArray, sink: ByteArrayOutputStream, strategy: Int) {
            var status = 1
            // Starting room is the input size plus a margin per mode: 100 bytes in mode 2 start at
            // 106.
            var buffer = when (strategy) {
                2 -> ByteArray(data.size + 6)
                3 -> ByteArray(data.size + 8)
                else -> ByteArray(data.size + 2)
            }
            while (true) {
                if (strategy == 2) {
                    deflater.reset()
                }
                deflater.setInput(data)
                if (strategy == 3) {
                    deflater.finish()
                }
                val compressedDataLength = deflater.deflate(buffer, 0, buffer.size, strategy)
                // A buffer filled to the end may hold truncated output, so the input is compressed
                // again into a bigger one: 106, then 212, then 636.
                if (compressedDataLength < buffer.size) {
                    sink.write(buffer, 0, compressedDataLength)
                    return
                }
                status++
                buffer = ByteArray(buffer.size * status)
            }
        }

        @JvmStatic
        fun unwrapFakeOverride(declaration: kw0): bsb? {
            var current = declaration
            // Steps through f().k0() while the kind is FAKE_OVERRIDE; a null step returns null.
            while (current is mw0 && current.getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                current = current.f().k0() as mw0? ?: return null
            }
            return current.b()
        }

        // Searches every installed APK split for lib/<abi>/<libraryName>.
        @JvmStatic
        fun findNativeLibrary(context: Context, abis: Array<String>, libraryName: String): ApkLibraryLocation? {

            for (sourcePath in getApkPaths(context)) {
                var apk: ZipFile? = null

                var i = 0
                // Opening is tried up to five times before this path is skipped.
                while (apk == null && i < 5) {
                    i++
                    try {
                        apk = ZipFile(File(sourcePath), ZipFile.OPEN_READ)
                    } catch (e: IOException) {
                    }
                }

                if (apk != null) {
                    i = 0
                    while (i < 5) {
                        i++
                        for (abi in abis) {
                            val entryName =
                                "lib" + File.separatorChar + abi + File.separatorChar + libraryName
                            DelegateHolder2.formatLog("Looking for %s in APK %s...", entryName, sourcePath)
                            val entry = apk.getEntry(entryName)
                            if (entry != null) {
                                // The returned location holds the open ZipFile, and the caller
                                // owns closing it.
                                val libApk = ApkLibraryLocation(2.toByte())
                                libApk.primary = apk
                                libApk.secondary = entry
                                return libApk
                            }
                        }
                    }

                    // Without a match the archive is closed, and a failure to close is ignored.
                    try {
                        apk.close()
                    } catch (e: IOException) {
                    }

                }
            }

            return null
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            // The base APK always comes first, then the splits in listed order; with no splits
            // only the base path is returned.
            val applicationInfo = context.getApplicationInfo()
            val splitSourceDirs = applicationInfo.splitSourceDirs
            if (splitSourceDirs == null || splitSourceDirs.size == 0) {
                return arrayOf(applicationInfo.sourceDir)
            } else {
                val apks = arrayOfNulls<String>(splitSourceDirs.size + 1)
                apks[0] = applicationInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, apks, 1, splitSourceDirs.size)
                return apks as Array<String>
            }
        }

        @JvmField
        val ConstantOne = NativeLibraryExtractor(1)
        @JvmField
        val ConstantTwo = NativeLibraryExtractor(2)
        @JvmField
        val ConstantThree = NativeLibraryExtractor(3)
        @JvmField
        val ConstantFour = NativeLibraryExtractor(4)
        @JvmField
        val ConstantFive = NativeLibraryExtractor(5)
        @JvmField
        val ConstantSix = NativeLibraryExtractor(6)
        @JvmField
        val ConstantSeven = NativeLibraryExtractor(7)
        @JvmField
        val ConstantNine = NativeLibraryExtractor(9)
    }
}
