/*
 * Bundles many unrelated interface implementations into one class whose instances differ only by a
 * kind byte, read solely by queryFrom and toString. It closes Retrofit response bodies, reads and
 * writes DER object identifiers, yields overridden descriptors as DFS neighbours, acts as an
 * identity function for both RxJava versions, stubs several hooks, scales content to fill bounds
 * and answers temporal queries. It also decides whether two reflection descriptors are
 * structurally equivalent, recursing through their containers and asking OverridingUtil for mutual
 * overridability. Companion helpers locate native libraries across the base APK and its splits,
 * build qualified name sets and deflate data into a growing buffer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.ndk.internal.NdkCrashHandler
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import java.util.zip.Deflater
import java.util.zip.ZipFile
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.utils.DFS
import okhttp3.ResponseBody
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import retrofit2.Converter

/**
 * The no-arg constructor uses kind 26, which gives Month in queryFrom and the default toString.
 */
class NativeLibraryExtractor(val kind: Byte) : Converter<Any?, Any?>, HttpMessageCodec, DFS.Neighbors<Any?>,
    io.reactivex.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Function<Any, Any>, BleBackendApi, TemporalQuery<Any>, ContentScale, NdkCrashHandler {
    constructor() : this(26)

    override fun convert(input: Any?): Any? {
        // The body is closed and discarded, so converted calls always yield null; input of another
        // type throws ClassCastException.
        val value = input as ResponseBody
        value.close()
        return null
    }

    // Writes a dotted object identifier; the first two arcs are packed into one value.
    override fun write2(writer: DerWriter, input: Any?) {
        writer.writeObjectIdentifier(input as String)
    }

    override fun getNeighbors(input: Any?): Iterable<*> {
        // A null descriptor, or one whose overridden set is null, has no neighbours, which ends
        // the DFS along that path.
        val descriptor = input as CallableMemberDescriptor?
        if (descriptor != null) {
            var descriptors = descriptor.overriddenDescriptors
            if (descriptors != null) {
                return descriptors
            }
        }
        return emptyList<Any>()
    }

    // Reads a dotted object identifier; the first value holds the first two arcs.
    override fun read(reader: DerReader): Any {
        return reader.readObjectIdentifier()
    }

    /**
     * prepareData, handleNdkCrash and shutdown do nothing.
     */
    override fun prepareData() {
    }

    override fun handleNdkCrash(sdkCore: FeatureSdkCore) {
    }

    override fun getBleContext(): NativeHandle {
        // Each call throws, so callers cannot get a native handle from this backend.
        throw IllegalStateException("No pointer for no backend!")
    }

    override fun shutdown() {
    }

    override fun apply(value: Any): Any {
        // Returns its argument unchanged, serving both RxJava Function interfaces.
        return value
    }

    // Scales each axis independently so the source exactly fills the destination.
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        // A 100x50 source into 200x200 gives scales 2 and 4. A zero source side gives Infinity or
        // NaN, not an exception.
        val scaleX = dstSize.width / srcSize.width
        val scaleY = dstSize.height / srcSize.height
        return ScaleFactor(scaleX, scaleY)
    }

    override fun queryFrom(temporal: TemporalAccessor): Any {
        // Kind 22 returns a LocalDate and every other kind a Month; from throws DateTimeException
        // when the temporal lacks the needed fields.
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
            // Only kind 20 has a custom name; every other kind uses Object.toString.
            20 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Classes match by type constructor, type parameters by container and index, callables by
     * name, container, origin and overridability both ways, package fragments by qualified name,
     * and anything else only by equals.
     */
    fun areEquivalent(typeParam1: DeclarationDescriptor?, typeParam2: DeclarationDescriptor?, allowCopiesFromTheSameDeclaration: Boolean): Boolean {
        if (typeParam1 is ClassDescriptor && typeParam2 is ClassDescriptor) {
            return typeParam1.typeConstructor == typeParam2.typeConstructor
        }
        if (typeParam1 is TypeParameterDescriptor && typeParam2 is TypeParameterDescriptor) {
            // The check passed here always returns false, so type parameters owned by callable
            // members match only when identical.
            return areIndexedEquivalent(typeParam1, typeParam2, allowCopiesFromTheSameDeclaration, { _, _ -> false })
        }
        if (typeParam1 is CallableDescriptor && typeParam2 is CallableDescriptor) {
            if (typeParam1 == typeParam2) {
                return true
            }
            // Differing names, or a differing isExpect on a MemberDescriptor pair, rule equivalence
            // out at once.
            if (typeParam1.name != typeParam2.name
                || typeParam1 is MemberDescriptor && typeParam2 is MemberDescriptor && typeParam1.isExpect != typeParam2.isExpect) {
                return false
            }
            // Two callables in the same container are rejected unless copies are allowed and both
            // unwrap to the same source; e.g. two fake overrides reaching one declaration pass
            // only with the flag set.
            if (typeParam1.containingDeclaration == typeParam2.containingDeclaration && (!allowCopiesFromTheSameDeclaration || unwrapFakeOverride(
                    typeParam1
                ) != unwrapFakeOverride(typeParam2))) {
                return false
            }
            // Local declarations are never equivalent unless they are the same object, which was
            // handled above.
            if (DescriptorUtils.isLocal(typeParam1) || DescriptorUtils.isLocal(typeParam2)) {
                return false
            }
            val descriptor1 = typeParam1.containingDeclaration
            val descriptor2 = typeParam2.containingDeclaration
            // A CallableMemberDescriptor container is never matched structurally here.
            if (descriptor1 is CallableMemberDescriptor || descriptor2 is CallableMemberDescriptor) {
                return false
            }
            // The recursion compares the containers, e.g. two classes by their type constructors.
            if (!areEquivalent(descriptor1, descriptor2, allowCopiesFromTheSameDeclaration)) {
                return false
            }
            // The policy takes the flag, both callables and kind 2, and goes to
            // OverridingUtil.create with the default refiner.
            val policy = ImageReaderHolder(allowCopiesFromTheSameDeclaration, typeParam1, typeParam2, 2.toByte())
            val overridingUtil = OverridingUtil.create(KotlinTypeRefiner.Default.INSTANCE, policy)
            // Overridability must hold in both directions; a one-way match returns false.
            val result1 =
                overridingUtil.isOverridableBy(typeParam1, typeParam2, null, true).result
            val overridable = OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE
            if (result1 != overridable) {
                return false
            }
            val result2 =
                overridingUtil.isOverridableBy(typeParam2, typeParam1, null, true).result
            return result2 == overridable
        } else if (typeParam1 is PackageFragmentDescriptor && typeParam2 is PackageFragmentDescriptor) {
            return (typeParam1 as PackageFragmentDescriptor).fqName == (typeParam2 as PackageFragmentDescriptor).fqName
        }
        // Mixed or unhandled descriptor kinds fall back to plain equality.
        return typeParam1 == typeParam2
    }

    /**
     * Indexed items match when equal, or when their containers are equivalent and their indexes
     * agree; typeParamCheck decides for CallableMemberDescriptor containers.
     */
    fun areIndexedEquivalent(typeParam1: TypeParameterDescriptor, typeParam2: TypeParameterDescriptor, allowCopiesFromTheSameDeclaration: Boolean, typeParamCheck: Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean>): Boolean {
        if (typeParam1 == typeParam2) {
            return true
        }
        // The index comparison applies in both branches, so type parameters at different positions
        // never match.
        if (typeParam1.containingDeclaration != typeParam2.containingDeclaration) {
            val descriptor1 = typeParam1.containingDeclaration
            val descriptor2 = typeParam2.containingDeclaration
            return (if (descriptor1 !is CallableMemberDescriptor && descriptor2 !is CallableMemberDescriptor) areEquivalent(
                descriptor1,
                descriptor2,
                allowCopiesFromTheSameDeclaration
            ) else typeParamCheck.invoke(descriptor1, descriptor2)) && typeParam1.index == typeParam2.index
        }
        // Distinct type parameters of one container never match, even at the same index.
        return false
    }

    companion object {

        /**
         * For example, ("List", "add", "get") gives java/util/List.add and java/util/List.get in
         * that order.
         */
        @JvmStatic
        fun javaUtilNames(types: String, vararg members: String): LinkedHashSet<String> {
            return qualifyNames("java/util/$types", *members)
        }
        /**
         * Same as javaUtilNames but under the java/lang prefix.
         */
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
            // The linked set keeps member order and drops duplicates; no members gives an empty
            // set.
            val result = LinkedHashSet<String>()
            for (member in members) {
                result.add("$type.$member")
            }
            return result
        }

        @JvmStatic
        fun findLibraryAbis(context: Context, libraryName: String): Array<String> {
            // A set removes ABIs repeated across splits; its order is not defined, so the result
            // array has no fixed order.
            val abis = HashSet<String>()
            val regex =
                Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            for (sourcePath in getApkPaths(context)) {
                val apk = try {
                    // Mode 1 is ZipFile.OPEN_READ; an APK that cannot be opened is skipped.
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
                // The APK is closed only after every entry has been scanned.
                closeQuietly(apk)
            }
            return abis.toTypedArray()
        }

        @JvmStatic
        fun constructorSignatures(vararg classNames: String): Array<String> {
            val signatures = ArrayList<String>(classNames.size)
            for (className in classNames) {
                // Each name becomes a JVM constructor descriptor, e.g. Ljava/lang/String; gives
                // <init>(Ljava/lang/String;)V.
                signatures.add("<init>($className)V")
            }
            return signatures.toTypedArray()
        }

        @JvmStatic
        fun deflateInto(deflater: Deflater, data: ByteArray, sink: ByteArrayOutputStream, strategy: Int) {
            // strategy is passed as the flush mode of Deflater.deflate, where 2 and 3 are
            // SYNC_FLUSH and FULL_FLUSH; status counts passes and drives buffer growth.
            var status = 1
            // The starting buffer is the input size plus a small margin for the chosen flush
            // mode's extra bytes.
            var buffer = when (strategy) {
                2 -> ByteArray(data.size + 6)
                3 -> ByteArray(data.size + 8)
                else -> ByteArray(data.size + 2)
            }
            while (true) {
                // Strategy 2 resets on every pass; others keep earlier deflater state on the first
                // pass, and every retry resets so output restarts from the start of data.
                if (strategy == 2 || status > 1) {
                    deflater.reset()
                }
                deflater.setInput(data)
                if (strategy == 3) {
                    // Only strategy 3 finishes the stream, so its output is a complete deflate
                    // stream.
                    deflater.finish()
                }
                val compressedDataLength = deflater.deflate(buffer, 0, buffer.size, strategy)
                // Output that fills the buffer exactly may be cut off, so only a strictly shorter
                // result is written.
                if (compressedDataLength < buffer.size) {
                    sink.write(buffer, 0, compressedDataLength)
                    return
                }
                // Growth multiplies by the pass number: for 100 bytes at strategy 0 the buffer
                // goes 102, then 204, then 612.
                status++
                buffer = ByteArray(buffer.size * status)
            }
        }

        @JvmStatic
        fun unwrapFakeOverride(declaration: CallableDescriptor): SourceElement? {
            var current = declaration
            // Steps through the single overridden descriptor while the kind is FAKE_OVERRIDE; a null step returns null.
            while (current is CallableMemberDescriptor && current.kind == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                current = current.overriddenDescriptors.singleOrNull() ?: return null
            }
            // The result is the source of the first non-fake-override reached, which areEquivalent
            // compares to tell copies of one declaration apart.
            return current.source
        }

        // Searches every installed APK split for lib/<abi>/<libraryName>.
        @JvmStatic
        fun findNativeLibrary(context: Context, abis: Array<String>, libraryName: String): DelegateHolder? {

            for (sourcePath in getApkPaths(context)) {
                var apk: ZipFile? = null

                // Each APK gets up to five open attempts; if all fail it is skipped without error.
                var i = 0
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
                                // On a hit the ZipFile stays open inside the returned holder along
                                // with the entry.
                                val libApk = DelegateHolder(2.toByte(), null)
                                libApk.primary = apk
                                libApk.secondary = entry
                                return libApk
                            }
                        }
                    }

                    // On a miss the APK is closed here, and close errors are ignored.
                    try {
                        apk.close()
                    } catch (e: IOException) {
                    }

                }
            }

            // Null means no APK contained the library under any given ABI.
            return null
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            // The base APK comes first, then the splits in their given order; e.g. two splits give
            // three paths.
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

        /**
         * Preset instances use kinds 1 to 7 and 9, none of which is 20 or 22, so all of them use
         * Month in queryFrom and the default toString.
         */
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
