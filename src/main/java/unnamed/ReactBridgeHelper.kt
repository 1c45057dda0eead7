/*
 * One class fills several framework roles. It is a React event dispatcher that logs each event and
 * drops it, an OkHttp authenticator that never retries, a JSON serializer for resource-hash state,
 * fixed-result payload factories, and a SoLoader recovery strategy that re-prepares unpacked
 * library sources whose files are gone. The companion holds named shared instances and stateless
 * helpers. These helpers map Kotlin reflection descriptors and constants, build Camera2 output
 * configurations, and convert strings and files to okio paths. The only mutable shared state is
 * the companion's instance slot.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder

import androidx.camera.camera2.pipe.OutputStream
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.core.persistence.Serializer
import com.facebook.common.logging.FLog
import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.soloader.BackupSoSource
import com.facebook.soloader.SoSource
import com.facebook.soloader.UnpackingSoSource
import com.facebook.soloader.recovery.RecoveryStrategy
import com.facebook.soloader.SoLoaderULError
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.swmansion.reanimated.NodesManager

import java.io.File
import java.math.BigDecimal
import java.util.Collections

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import okio.Path
import okio.Path.Companion.toPath

class ReactBridgeHelper : EventDispatcher, BooleanProvider, Authenticator, Serializer<Any>, PayloadFactory, ContextAttachable, RecoveryStrategy {

    constructor() {
        LinkedHashSet<Any>(20)
    }

    /**
     * Clamps the sampling ratio into the range 0.0 to 1.0 by resetting any out-of-range value to
     * 1.0. For example, 1.5 or -0.2 become 1.0, while 0.25 and the boundary values 0.0 and 1.0 are
     * kept.
     */
    constructor(samplingRatio: Double?) {
        // A null ratio throws NullPointerException here through the not-null assertion, so callers
        // must always pass a value.
        var ratio: Double = samplingRatio!!

        // Out-of-range values fall back to 1.0
        if (ratio < 0.0 || ratio > 1.0) {
            ratio = 1.0
        }

        val sampler = RateSampler()

        BigDecimal(ratio).multiply(RateSampler.SCALE).toBigInteger()

        Collections.singletonMap("service:,env:", sampler)
    }

    /**
     * Every shared constant in the companion is built with this constructor; it runs no
     * initialisation of its own.
     */
    constructor(marker: Int)

    /**
     * Returns null rather than true or false, so callers get neither an enabled nor a disabled
     * answer.
     */
    override fun isEnabled(): Boolean? { return null }

    fun attachNodesManager(manager: NodesManager?) {}

    /**
     * Events are only logged at debug level under the BlackHoleEventDispatcher tag, including the
     * event name, and then dropped. Because listeners are never stored, nothing reaches JS or any
     * listener.
     */
    override fun dispatchEvent(event: Event<*>) {
        FLog.d("BlackHoleEventDispatcher", "Trying to emit event to JS, but the React instance isn't ready. Event: ${event.eventName}")
    }

    /**
     * Listener registration and removal do nothing, so removing a listener never has to match an
     * earlier add.
     */
    override fun addListener(listener: EventDispatcherListener) {}

    override fun removeListener(listener: EventDispatcherListener) {}

    /**
     * Nothing is ever queued, so there is nothing to flush.
     */
    override fun dispatchAllEvents() {}

    override fun addBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}

    override fun removeBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}

    override fun onCatalystInstanceDestroyed() {}

    /**
     * Returning null tells OkHttp not to retry with credentials, so a 401 or 407 response goes
     * back to the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * The value must be a ResourceHashState or the cast throws ClassCastException. For example, a
     * state with date 123 and hashes a and b gives
     * {"last_update_date_ns":123,"resource_hashes":["a","b"]}.
     */
    override fun serialize(value: Any): String {
        val state = value as ResourceHashState

        val json = JsonObject()
        json.addProperty("last_update_date_ns", state.lastUpdateDateNs)

        val resourceHashes = state.resourceHashes
        // The array capacity is sized to the hash count. An empty hash list yields
        // "resource_hashes":[], and any non-String element throws when it is cast.
        val resourceHashesArray = JsonArray(resourceHashes.size)
        for (hash in resourceHashes) { resourceHashesArray.add(hash as String) }

        json.add("resource_hashes", resourceHashesArray)
        return json.toString()
    }

    /**
     * Each call returns a fresh SystemInfo.
     */
    override fun create(): SystemInfo { return SystemInfo() }

    /**
     * All arguments are ignored and the shared TaggedFailures.DEFAULT is returned every time.
     */
    override fun create(context: DatadogContext, list: List<*>, bytes: ByteArray?, batchId: BatchId?): TaggedFailure {
        return TaggedFailures.DEFAULT
    }

    override fun attach(context: Context?) {}

    // Forces a re-prepare of unpacked sources whose libraries are missing on disk
    override fun recover(e: UnsatisfiedLinkError?, erbs: Array<out SoSource?>): Boolean {
        // Only SoLoaderULError is handled. Any other UnsatisfiedLinkError, or null, returns false
        // at once without touching any source.
        if (e !is SoLoaderULError) {
            return false
        }

        Log.e("SoLoader", "Checking /data/data missing libraries.")
        var preparedSomeSo = false
        for (src in erbs) {
            // Only unpacking sources are checked, and BackupSoSource instances are skipped. Other
            // source kinds are passed over silently.
            if (src is UnpackingSoSource && src !is BackupSoSource) {
                try {
                    for (soEntry in src.getDsosBaseApk()) {
                        val fileToCheck = src.getSoFileByName(soEntry.name)

                        // A null file lookup counts as missing, just like a file that is absent
                        // from disk.
                        if (fileToCheck?.exists() != true) {
                            Log.e(
                                "SoLoader",
                                "Missing " + soEntry.name + " from " + src.name + ", will force prepare."
                            )
                            // The source is re-prepared with flag value 2, and the rest of the
                            // loop treats that as a recovery.
                            src.prepare(2)

                            preparedSomeSo = true
                            // Stops checking this source's remaining entries after the first
                            // missing one. The outer loop then goes on to the next source, so each
                            // source is prepared at most once per call.
                            break
                        }
                    }
                } catch (e1: Exception) {
                    Log.e(
                        "SoLoader",
                        "Encountered an exception while recovering from /data/data failure ",
                        e1
                    )
                    // Any exception ends recovery with false, even if earlier sources were already
                    // re-prepared during this call.
                    return false
                }
            }
        }

        // Returns true when at least one source was re-prepared, even if others were fine.
        if (preparedSomeSo) {
            Log.e("SoLoader", "Successfully recovered from /data/data disk failure.")
            return true
        } else {
            Log.e(
                "SoLoader",
                "No libraries missing from unpacking so paths while recovering /data/data failure"
            )
            return false
        }
    }

    companion object {
        @JvmField
        var instance: ReactBridgeHelper? = null

        @JvmField
        val EMPTY_SET: ReactBridgeHelper = ReactBridgeHelper(0)

        @JvmField
        val EMPTY_MAP: ReactBridgeHelper = ReactBridgeHelper(0)

        @JvmField
        val EMPTY_LIST: ReactBridgeHelper = ReactBridgeHelper(0)

        @JvmField
        val EMPTY_VALUE: ReactBridgeHelper = ReactBridgeHelper(0)

        @JvmField
        val EMPTY_STATE: ReactBridgeHelper = ReactBridgeHelper(0)

        /** The shared instance the card reader factory takes (ComponentProviderFactory's CardReaderFactory). */
        @JvmField
        val DEFAULT: ReactBridgeHelper = ReactBridgeHelper(0)

        @JvmStatic
        fun toMutableCollection(classModel: ClassDescriptor): ClassDescriptor? {
            val fqName = DescriptorUtils.getFqName(classModel)
            val mutableName = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName)
            if (mutableName != null) {
                return DescriptorUtilsKt.getBuiltIns(classModel).getBuiltInClassByFqName(mutableName)
            }
            // A class with no mutable counterpart goes to throwIllegalArgument, and the null
            // return is reached only if that call returns normally.
            PreconditionHelpers.throwIllegalArgument("Given class " + classModel + " is not a read-only collection")
            return null
        }

        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            outputType: Int? = null,
            type: MultiRoleHandler = MultiRoleHandler.variantSix,
            mirrorMode: OutputStream.MirrorMode?,
            dynamicRange: DynamicRangeProfile?,
            streamUseCase: StreamUseCase2?,
            streamSharingMetadata: List<Any?>,
            size: android.util.Size?,
            enableSharing: Boolean = false,
            surfaceGroupId: Int = -1,
            physicalCameraId: String?,
        ): PostviewOutput? {
            val outputConfigType = if (type == MultiRoleHandler.variantNine && Build.VERSION.SDK_INT >= 35) {
                // Each missing required value is passed to throwIllegalState, and the null return
                // happens only if that helper returns.
                if (outputType == null) { return null.also { PreconditionHelpers.throwIllegalState("Required value was null.") } }
                if (size == null) { return null.also { PreconditionHelpers.throwIllegalState("Required value was null.") } }

                CameraHelpers.createOutputConfiguration(outputType, size)
            } else if (type == MultiRoleHandler.variantSix) {
                if (surface == null) {
                    return null.also { PreconditionHelpers.throwIllegalState("non-null surface!") }
                }

                try {
                    // The default surfaceGroupId of -1 means no group; any other value is passed
                    // as the group id, so 2 builds OutputConfiguration(2, surface). If
                    // construction fails, the error is logged under CXCP and null is returned
                    // instead of throwing.
                    if (surfaceGroupId != -1) { OutputConfiguration(surfaceGroupId, surface) }
                    else { OutputConfiguration(surface) }
                } catch (th: Throwable) {
                    Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", th)
                    return null
                }
            } else {
                // Deferred configurations are built from the size and the target surface class
                if (size == null) { return null.also { PreconditionHelpers.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.") } }

                val classType = when (type) {
                    // Maps each deferred type to the surface class the configuration is sized for.
                    // The media codec and media recorder targets are refused below API 35.
                    MultiRoleHandler.variantEight -> SurfaceTexture::class.java
                    MultiRoleHandler.variantSeven -> SurfaceHolder::class.java
                    MultiRoleHandler.variantTen -> {
                        if (Build.VERSION.SDK_INT < 35) {
                            return null.also { PreconditionHelpers.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.") }
                        }

                        MediaCodec::class.java
                    }
                    MultiRoleHandler.variantEleven -> {
                        if (Build.VERSION.SDK_INT < 35) {
                            return null.also { PreconditionHelpers.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.") }
                        }

                        MediaRecorder::class.java
                    }

                    else -> {
                        ThrowHelper2.throwIllegalState(type, "Unsupported OutputType: ")
                        return null
                    }
                }

                OutputConfiguration(size, classType)
            }

            // Each option below changes the configuration only when it is set, so null values and
            // false leave it as constructed.
            if (enableSharing) { outputConfigType.enableSurfaceSharing() }

            if (physicalCameraId != null) { outputConfigType.setPhysicalCameraId(physicalCameraId) }

            if (mirrorMode != null) {
                val rotation = mirrorMode.value
                val sdkInt = Build.VERSION.SDK_INT
                // Mirror mode is applied only on API 33 or higher. On older APIs a value of 0 is
                // dropped silently, and any other value is dropped with a warning.
                if (sdkInt >= 33) {
                    outputConfigType.setMirrorMode(rotation.toInt())
                } else if (rotation.toInt() != 0) {
                    Log.w("CXCP", "Cannot set mirrorMode to a non-default value on API $sdkInt. This may result in unexpected behavior. Requested $mirrorMode")
                }
            }

            if (dynamicRange != null) {
                val dynamicRangeId: Long = dynamicRange.value
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    outputConfigType.setDynamicRangeProfile(dynamicRangeId)
                } else if (dynamicRangeId != 1L) {
                    Log.w("CXCP", "Cannot set dynamicRangeProfile to a non-default value on API $sdkInt. This may result in unexpected behavior. Requested ${DynamicRangeProfile.toString(dynamicRangeId)}")
                }
            }

            // The stream use case is dropped silently below API 33.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                outputConfigType.setStreamUseCase(streamUseCase.value)
            }

            // sensorPixelModeUsed
            if (!streamSharingMetadata.isEmpty()) {
                // An empty list skips this block entirely, and below API 31 a non-empty list only
                // logs a warning.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 31) {
                    val iterator = streamSharingMetadata.iterator()
                    if (iterator.hasNext()) {
                        throw ProtoHelpers.classCastErrorFromIterator(iterator)
                    }
                } else {
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API $sdkInt. This may result in unexpected behavior. Requested $streamSharingMetadata")
                }
            }

            outputConfigType.getMaxSharedSurfaceCount()
            return PostviewOutput(outputConfigType)
        }

        @JvmStatic
        fun createArrayValue(
            list: List<Any?>,
            module: ModuleDescriptor?,
            elementType: PrimitiveType,
        ): ArrayValue {
            val values = ArrayList<ConstantValue<*>>()
            for (item in list.toList()) {
                val value = createConstantValue(null, item)
                if (value != null) {
                    values.add(value)
                }
            }
            // With a module, the primitive array type is resolved now. Without one, the lambda
            // resolves it later from whatever module the ArrayValue is given.
            return if (module != null) {
                TypedArrayValue(values, DescriptorUtilsKt.getBuiltIns(module).getPrimitiveArrayKotlinType(elementType))
            } else {
                ArrayValue(values) { DescriptorUtilsKt.getBuiltIns(it).getPrimitiveArrayKotlinType(elementType) }
            }
        }

        @JvmStatic
        fun createConstantValue(module: ModuleDescriptor?, value: Any?): ConstantValue<*>? {
            return when (value) {
                is Byte      -> ByteValue(value)
                is Short     -> ShortValue(value)
                is Int       -> IntValue(value)
                is Long      -> LongValue(value)
                is Char      -> CharValue(value)
                is Float     -> FloatValue(value)
                is Double    -> DoubleValue(value)
                is Boolean   -> BooleanValue(value)
                is String    -> StringValue(value)
                is ByteArray -> createArrayValue(value.toList(), module, PrimitiveType.BYTE)
                is ShortArray -> createArrayValue(value.toList(), module, PrimitiveType.SHORT)
                is IntArray -> createArrayValue(value.toList(), module, PrimitiveType.INT)
                is LongArray -> createArrayValue(value.toList(), module, PrimitiveType.LONG)
                is CharArray -> createArrayValue(value.toList(), module, PrimitiveType.CHAR)
                is FloatArray -> createArrayValue(value.toList(), module, PrimitiveType.FLOAT)
                is DoubleArray -> createArrayValue(value.toList(), module, PrimitiveType.DOUBLE)
                is BooleanArray -> createArrayValue(value.toList(), module, PrimitiveType.BOOLEAN)
                null -> NullValue()
                else -> null
            }
        }

        @JvmStatic
        fun fromString(s: String, normalize: Boolean): Path {
            return s.toPath(normalize)
        }

        @JvmStatic
        fun fromFile(file: File): Path {
            return fromString(file.toString(), false)
        }

        @JvmStatic
        fun wrapValue(baseNode: BaseNode): NamedWrapper { return NamedWrapper(baseNode as WrappedItem) }
    }
}
