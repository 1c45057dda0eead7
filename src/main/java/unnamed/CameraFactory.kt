/*
 * Turns one class into several objects chosen by a kind byte at construction: a CameraX camera
 * factory backed by CameraPipe, a Fresco drawable factory for animated images, and an event
 * converter with two output formats. The untyped slots hold different objects per role, and each
 * method casts them to the types its role stored. The camera role builds a lazy Dagger component,
 * reads the device's camera ids, filters them, and keeps the result behind a lock object and a
 * shut-down flag that camera listing and creation check. toMessage turns a logged event into
 * either an event-stream message or a JSON event, depending on the kind. build2 reads the same
 * slots as video encoder properties.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.camera.camera2.adapter.CameraCoordinatorAdapter
import androidx.camera.camera2.adapter.CameraInfoAdapter
import androidx.camera.camera2.adapter.PipeCameraPresenceSource
import androidx.camera.camera2.config.CameraAppComponent
import androidx.camera.camera2.config.CameraAppConfig
import androidx.camera.camera2.config.CameraConfig
import androidx.camera.camera2.config.DaggerCameraAppComponent
import androidx.camera.camera2.impl.CameraInteropStateCallbackRepository
import androidx.camera.camera2.internal.CameraCompatibilityFilter
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.CameraPipe
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.InitializationException
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraThreadConfig
import androidx.camera.core.impl.CameraUpdateException
import androidx.camera.core.impl.Timebase
import androidx.camera.core.internal.StreamSpecsCalculator
import androidx.camera.video.internal.encoder.VideoEncoderConfig
import androidx.camera.video.internal.encoder.VideoEncoderDataSpace
import androidx.core.content.ContextCompat
import com.facebook.animated.webp.WebPImage
import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Supplier
import com.facebook.common.time.MonotonicClock
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.fresco.animation.backend.AnimationBackendDelegateWithInactivityCheck
import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend
import com.facebook.fresco.animation.bitmap.BitmapFrameCache
import com.facebook.fresco.animation.bitmap.cache.AnimationFrameCacheKey
import com.facebook.fresco.animation.bitmap.cache.FrescoFrameCache
import com.facebook.fresco.animation.bitmap.cache.KeepLastFrameCache
import com.facebook.fresco.animation.bitmap.cache.NoOpCache
import com.facebook.fresco.animation.bitmap.preparation.BitmapFramePreparationStrategy
import com.facebook.fresco.animation.bitmap.preparation.BitmapFramePreparer
import com.facebook.fresco.animation.bitmap.preparation.DefaultBitmapFramePreparer
import com.facebook.fresco.animation.bitmap.preparation.FixedNumberBitmapFramePreparationStrategy
import com.facebook.fresco.animation.bitmap.preparation.FrameLoaderStrategy
import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameLoaderFactory
import com.facebook.fresco.animation.bitmap.wrapper.AnimatedDrawableBackendAnimationInformation
import com.facebook.fresco.animation.bitmap.wrapper.AnimatedDrawableBackendFrameRenderer
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.animated.base.AnimatedImageResult
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendProvider
import com.facebook.imagepipeline.animated.impl.AnimatedFrameCache
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.cache.CountingMemoryCache
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableImage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.squareup.cdp.BuildInfo
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.Orientation
import com.squareup.logdriver.converters.cdp.CdpJsonConverter
import com.squareup.logdriver.converters.cdp.json.JsonEvent
import com.squareup.protos.common.time.DateTime
import com.squareup.protos.eventstream.v1.Application
import com.squareup.protos.eventstream.v1.EventMetadata
import com.squareup.protos.eventstream.v1.OperatingSystem
import com.squareup.protos.eventstream.v1.Session
import com.squareup.protos.eventstream.v1.Source
import com.squareup.protos.eventstream.v1.Subject
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.wire.internal.checkElementsNotNull
import dagger.internal.Preconditions
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Implements DrawableFactory for kind 2 (createDrawable, supportsImageType) and EventStore for
 * kinds 3 and 4 (toMessage); the camera methods expect kind 1. Calling a method on an instance of
 * another kind casts slots that hold other types or null, so it fails with a cast or null-pointer
 * error.
 */
class CameraFactory : DrawableFactory, EventStore {
    // Selects which of the roles below this instance plays; the shared slots hold different objects per role.
    @JvmField
    val kind: Byte

    /**
     * Kind 1: the lazy CameraPipe; kind 2: the animated backend provider; kind 3: the name written
     * as the source's eventId; kind 4: the device id; build2: the MIME type.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Kind 1: the optional CameraSelector used as a limiter; kind 2: the scheduler for the
     * inactivity check; kind 3: the Wire/Gson serializer; kind 4: the function giving the raw id;
     * build2: the profile.
     */
    @JvmField
    var source: Any? = null

    /**
     * Kind 1: the StreamSpecsCalculator passed to each camera; kind 2: the executor that prepares
     * frames; kind 3: the Application proto; kind 4: the function that resolves the raw id;
     * build2: the color format.
     */
    @JvmField
    var session: Any? = null

    /**
     * Kind 1: the CameraXConfig; kind 2: the clock; kind 3: the OperatingSystem proto; kind 4: the
     * connectivity reader; build2: the capture frame rate.
     */
    @JvmField
    var provider: Any? = null

    /**
     * Kind 1: the coordinator adapter; kind 2: the platform bitmap factory; kind 3: the Session
     * proto; kind 4: the telephony info; build2: the encode frame rate.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Kind 1: the camera presence source; kind 2: the counting memory cache for frames; kind 3:
     * the shared, mutable device builder; kind 4: the build details; build2: the I-frame interval.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Kind 1: the lazy Dagger app component; kind 2: the renderer flag supplier; kind 3: the
     * optional super-POS flag; kind 4: the device state holder that state() returns; build2: the
     * bitrate.
     */
    @JvmField
    var flags: Any? = null

    /**
     * Kind 1: the current filtered set of camera ids; kind 2: the preparation flag supplier; kind
     * 3: the optional mode id; kind 4: the OS descriptor; build2: the input timebase.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 1: the lock object for the camera id set; kind 2: the first frame limit supplier; kind
     * 3: the timestamp generator; kind 4: the default session descriptor; build2: the resolution.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 1: the shut-down flag; kind 2: the second frame limit supplier; kind 3: the event
     * context that state() returns; kind 4: the app descriptor; build2: the data space.
     */
    @JvmField
    var guard: Any? = null

    /**
     * Builds the kind 3 converter, which produces event-stream messages; all arguments may be
     * null, and toMessage later casts them back with nullable casts, except the serializer and
     * device builder, which it uses directly.
     */
    constructor(
        serializer: WireJsonSerializer?,
        sourceName: String?,
        application: Application?,
        operatingSystem: OperatingSystem?,
        eventSession: Session?,
        deviceBuilder: DeviceBuilder2?,
        isSuperPos: Boolean?,
        modeId: String?,
    ) {
        kind = 3
        source = serializer
        holder = sourceName
        session = application
        provider = operatingSystem
        cache = eventSession
        owner = deviceBuilder
        flags = isSuperPos
        extra = modeId
        // Each instance gets its own timestamp generator and event context, so ordinals and
        // context state are not shared between converters.
        target = TimestampGenerator()
        guard = EventContext()
    }

    /**
     * Builds the kind 4 converter, which produces JSON events; the two functions are called on
     * each toMessage, so the id they yield can change between events.
     */
    internal constructor(
        appName: String,
        deviceId: String?,
        appVersion: String,
        appBuild: String?,
        sessionId: String?,
        sessionStartMillis: Long,
        appFlag: Boolean?,
        appVariant: String?,
        rawIdProvider: () -> String?,
        idResolver: (String?) -> String?,
        connectivity: ConnectivityReader?,
        telephony: TelephonyInfo?,
        deviceDetails: BuildInfo,
    ) {
        kind = 4
        holder = deviceId
        source = rawIdProvider
        session = idResolver
        provider = connectivity
        cache = telephony
        owner = deviceDetails
        // The display metrics start as UNKNOWN and the client state starts unset, so events logged
        // before anything updates the holder carry placeholder screen values and no locale,
        // account or location.
        val stateHolder = DeviceStateHolder()
        stateHolder.deviceInfo = DisplayMetricsLite.UNKNOWN
        flags = stateHolder
        val buildId = Build.ID
        val release = Build.VERSION.RELEASE
        extra = OsDescriptor()
        // This session id and start time are the default; toMessage swaps in an event's own
        // session id but always keeps this start time.
        target = SessionDescriptor(sessionId, sessionStartMillis)
        guard = AppDescriptor(appName, appVersion, appFlag, appBuild, appVariant)
    }

    constructor() {
        kind = 0
    }

    /**
     * Builds the kind 2 drawable factory; only the parameters stored here are read later, and the
     * suppliers are queried each time a drawable is created, not once here.
     */
    constructor(
        factoryHolder: AnimatedDrawableBackendProvider?,
        scheduler: ScheduledExecutorService?,
        decodeExecutor: ExecutorService?,
        clock: RealtimeSinceBootClock?,
        bitmapProvider: PlatformBitmapFactory?,
        cacheStore: CountingMemoryCache<CacheKey, CloseableImage>?,
        supplier: Supplier<Int>?,
        otherSupplier: Supplier<Int>?,
        rendererFlag: Supplier<Boolean>?,
        preparationFlag: Supplier<Boolean>?,
        firstFrameLimit: Supplier<Int>?,
        secondFrameLimit: Supplier<Int>?,
    ) {
        kind = 2
        holder = factoryHolder
        source = scheduler
        session = decodeExecutor
        provider = clock
        cache = bitmapProvider
        owner = cacheStore
        flags = rendererFlag
        target = firstFrameLimit
        extra = preparationFlag
        guard = secondFrameLimit
    }

    /**
     * Builds the kind 1 camera factory; the order matters because updateCameraList at the end
     * reads the component, lock, flag and id set assigned first.
     */
    @Throws(InitializationException::class)
    constructor(
        pipeProvider: Lazy<CameraPipe>,
        context: Context,
        threadConfig: CameraThreadConfig,
        interopConfig: CameraInteropStateCallbackRepository,
        limiter: CameraSelector?,
        specs: StreamSpecsCalculator?,
        options: CameraXConfig,
    ) {
        kind = 1
        holder = pipeProvider
        source = limiter
        session = specs
        provider = options
        // Reading the lazy pipe here creates it while the constructor runs, so the adapter and
        // everything after it share one CameraPipe instance.
        cache = CameraCoordinatorAdapter(pipeProvider.value, pipeProvider.value.cameras())
        // The Dagger component stays lazy so that it is built only once, on first use, with the
        // coordinator adapter stored just above.
        val cameraCoordinator = lazy {
            DaggerCameraAppComponent.builder()
                .config(CameraAppConfig(context, threadConfig, pipeProvider.value, interopConfig, cache as CameraCoordinatorAdapter, options))
                .build()
        }
        flags = cameraCoordinator
        // Starting from an empty set means the first updateCameraList always sees a change, unless
        // filtering also yields nothing.
        extra = emptySet<String>()
        target = Any()
        // False means running; once true, getCameraIds returns an empty set, createCamera throws
        // and updateCameraList does nothing.
        guard = AtomicBoolean(false)
        // This forces the component to be built and blocks until the pipe reports its camera ids;
        // a null answer is treated as no cameras.
        val ids = (cameraCoordinator.value as CameraAppComponent).getCameraDevices().awaitCameraIds()
        val cameraIdList: List<String> = ids?.map { it.value } ?: emptyList()
        // The presence source watches the pipe's camera id flow on a scope bound to the camera
        // executor, starting from the ids just read.
        owner = PipeCameraPresenceSource(
            (holder as Lazy<CameraPipe>).value.cameras().cameraIdsFlow(),
            CoroutineScope(threadConfig.cameraExecutor.asCoroutineDispatcher()),
            cameraIdList,
            context,
        )
        // Filters the initial ids and stores them; it can throw InitializationException, which the
        // constructor declares.
        updateCameraList(cameraIdList)
    }

    /**
     * Returns null for any image that is not an animated image, which matches supportsImageType.
     * For an animated image it builds a backend and frame cache, a renderer, a preparer that works
     * on the decode executor, and a preparation strategy chosen by the renderer flag. The result
     * is an AnimatedDrawable2 wrapped in an inactivity check.
     */
    override fun createDrawable(image: CloseableImage): Drawable? {
        val isAnimated = image is CloseableAnimatedImage
        var fixedPreparation: FixedNumberBitmapFramePreparationStrategy? = null
        if (!isAnimated) {
            return null
        }

        val animatedImage = image as CloseableAnimatedImage
        // The image result is read under the image's own lock; only a WebP image supplies a bitmap
        // config, and for other formats webPImage stays null.
        val webPImage: WebPImage? = synchronized(animatedImage) {
            val handle = animatedImage.imageResult
            if (handle == null) null else handle.image as? WebPImage
        }
        // A result that is null at this point fails here with a NullPointerException instead of
        // producing a drawable.
        val handle: AnimatedImageResult = synchronized(animatedImage) { animatedImage.imageResult }!!

        val bitmapConfig: Bitmap.Config? = webPImage?.animatedBitmapConfig

        val bitmapProvider = cache as PlatformBitmapFactory
        val rendererFlag = flags as Supplier<Boolean>

        val frames = handle.image
        val width = frames.width
        val height = frames.height
        // The backend draws into a rectangle the size of the whole image, for example 0,0 to
        // 320,240 for a 320 by 240 animation.
        val rect = Rect(0, 0, width, height)

        // The factory's provider creates its AnimatedDrawableUtil once and reuses it for later drawables.
        val backend = (holder as AnimatedDrawableBackendProvider).get(handle, rect)

        val animationInfo = AnimatedDrawableBackendAnimationInformation(backend)

        val cachingStrategy = 2
        val frameStore: BitmapFrameCache = when (cachingStrategy) {
            1 -> {
                val cacheKey = AnimationFrameCacheKey(handle.hashCode(), false)
                val keyedCache = AnimatedFrameCache(cacheKey, owner as CountingMemoryCache<CacheKey, CloseableImage>)
                FrescoFrameCache(keyedCache, true)
            }
            // With the strategy set to 2, frames go to a memory cache keyed by the result's hash
            // code, and the FrescoFrameCache is created with its flag false.
            2 -> {
                val cacheKey = AnimationFrameCacheKey(handle.hashCode(), false)
                val keyedCache = AnimatedFrameCache(cacheKey, owner as CountingMemoryCache<CacheKey, CloseableImage>)
                FrescoFrameCache(keyedCache, false)
            }
            3 -> {
                KeepLastFrameCache()
            }
            else -> NoOpCache()
        }

        // The renderer flag is read here and read again below to choose the preparation strategy
        // and to configure the backend.
        val rendererEnabled = rendererFlag.get()
        // The renderer builds its compositor with a callback that refers back to it.
        val tq2 = AnimatedDrawableBackendFrameRenderer(frameStore, backend, rendererEnabled)

        // With three frames to prepare, the branch below always runs, so a fixed three-frame
        // strategy and a preparer are always created.
        val framesToPrepare = 3
        val hy: BitmapFramePreparer?
        if (framesToPrepare > 0) {
            fixedPreparation = FixedNumberBitmapFramePreparationStrategy(framesToPrepare)
            // Non-WebP images, or WebP images with no config, fall back to ARGB_8888 bitmaps.
            val config = bitmapConfig ?: Bitmap.Config.ARGB_8888
            hy = DefaultBitmapFramePreparer(bitmapProvider, tq2, config, session as ExecutorService)
        } else {
            hy = null
        }

        // When the renderer flag is true, frames are loaded by a FrameLoaderStrategy keyed by the
        // result's source and bounded by the two frame limits; otherwise the fixed three-frame
        // strategy is used.
        val preparation: BitmapFramePreparationStrategy? = if (rendererFlag.get()) {
            val key = handle.source
            val preparationConfig = FrameLoaderFactory(
                bitmapProvider,
                (target as Supplier<Int>).get(),
                (guard as Supplier<Int>).get(),
            )
            val preparationEnabled = (extra as Supplier<Boolean>).get()
            FrameLoaderStrategy(key, animationInfo, tq2, preparationConfig, preparationEnabled)
        } else {
            fixedPreparation
        }

        val zi = BitmapAnimationBackend(
            cache as PlatformBitmapFactory,
            frameStore,
            animationInfo,
            tq2,
            rendererFlag.get(),
            preparation,
            hy,
        )

        val clock = provider as MonotonicClock
        val scheduler = source as ScheduledExecutorService

        // The same backend object serves both as the backend and as its inactivity listener; the
        // clock and scheduler drive the inactivity timing.
        val oidValueSource = AnimationBackendDelegateWithInactivityCheck.createForBackend(zi, zi, clock, scheduler)

        return AnimatedDrawable2(oidValueSource)
    }

    /**
     * Reads ten slots as encoder properties and requires all of them; every missing name goes into
     * one message, so with profile and bitrate null the exception reads "Missing required
     * properties: profile bitrate". A slot holding the wrong type fails at its cast with a
     * ClassCastException before this check.
     */
    fun build2(): VideoEncoderConfig? {
        val missing = StringBuilder()

        val mimeType = holder as String?
        val profile = source as Int?
        val inputTimebase = extra as Timebase?
        val resolution = target as android.util.Size?
        val colorFormat = session as Int?
        val dataSpace = guard as VideoEncoderDataSpace?
        val captureFrameRate = provider as Int?
        val encodeFrameRate = cache as Int?
        val iFrameInterval = owner as Int?
        val bitrate = flags as Int?

        if (mimeType == null) missing.append(" mimeType")
        if (profile == null) missing.append(" profile")
        if (inputTimebase == null) missing.append(" inputTimebase")
        if (resolution == null) missing.append(" resolution")
        if (colorFormat == null) missing.append(" colorFormat")
        if (dataSpace == null) missing.append(" dataSpace")
        if (captureFrameRate == null) missing.append(" captureFrameRate")
        if (encodeFrameRate == null) missing.append(" encodeFrameRate")
        if (iFrameInterval == null) missing.append(" IFrameInterval")
        if (bitrate == null) missing.append(" bitrate")

        // The builder starts empty, so any appended name means at least one property is null.
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        // Each non-null assertion is guaranteed by the check above, because the method only
        // reaches this line with every property present.
        return VideoEncoderConfig.builder().setMimeType(mimeType!!).setProfile(profile!!).setInputTimebase(inputTimebase!!)
            .setResolution(resolution!!).setColorFormat(colorFormat!!).setDataSpace(dataSpace!!)
            .setCaptureFrameRate(captureFrameRate!!).setEncodeFrameRate(encodeFrameRate!!)
            .setIFrameInterval(iFrameInterval!!).setBitrate(bitrate!!).build()
    }

    /**
     * Narrows the ids in two passes and keeps their order. If a selector is set, it builds each
     * camera's internal info and lets the selector choose. Then ids "0" and "1" are always kept,
     * and any other id is kept only if it is backward compatible. For example, "0", "2" and "5"
     * with camera 5 not compatible give "0", "2". An IllegalStateException in the first pass
     * becomes an InitializationException.
     */
    @Throws(InitializationException::class)
    fun filterCameraIds(list: List<String>): LinkedHashSet<String> {
        val cameraCoordinator = flags as Lazy<CameraAppComponent>
        val component = cameraCoordinator.value
        val limiter = source as CameraSelector?
        var filteredCameraIds: List<String> = list.toList()
        val specs = session as StreamSpecsCalculator?
        try {
            val limitedIds = ArrayList<String>()
            val devices = component.getCameraDevices()
            // Without a selector, the first pass is skipped and every id goes on to the
            // compatibility check.
            if (limiter != null) {
                // When the metadata for cameras 0 and 1 cannot be read, no id is skipped and the
                // failure is only logged at debug level.
                val skippedCameraId: String? = try {
                    CameraUtils.cameraIdToSkip(devices, limiter.lensFacing)
                } catch (ise: IllegalStateException) {
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "Unable to get Metadata for cameraID 0 and/or 1", ise)
                    }
                    null
                }
                // A camera object is built per remaining id only to obtain its internal info for
                // the selector; a null specs calculator makes checkNotNull throw a
                // NullPointerException here.
                val internalCameraInfos = ArrayList<CameraInfo>()
                for (id in filteredCameraIds) {
                    if (id == skippedCameraId) {
                        continue
                    }
                    CameraId(id)
                    val module = Preconditions.checkNotNull(CameraConfig(CameraId(id)))
                    val checkedSpecs = Preconditions.checkNotNull(specs)
                    Preconditions.checkBuilderRequirement(module, CameraConfig::class.java)
                    Preconditions.checkBuilderRequirement(checkedSpecs, StreamSpecsCalculator::class.java)
                    val camera = component.cameraBuilder().config(module).streamSpecsCalculator(checkedSpecs).build().getCameraInternal()
                    internalCameraInfos.add(camera.cameraInfoInternal)
                }
                // The selector's choice is mapped back to ids through the adapter's cameraId, so
                // the order of the result follows the selector's output.
                for (info in limiter.filter(internalCameraInfos)) {
                    limitedIds.add((info as CameraInfoAdapter).cameraId)
                }
                filteredCameraIds = limitedIds
            }
        } catch (ise: IllegalStateException) {
            if (Log.isLoggable("CXCP", 6)) {
                Log.e("CXCP", "Error while accessing info about cameras.", ise)
            }
            // The original exception is kept as the cause.
            throw InitializationException(ise)
        }
        // Do not report cameras that are missing some basic capabilities.
        val validationDevices = cameraCoordinator.value.getCameraDevices()
        val result = ArrayList<String>()
        for (id in filteredCameraIds) {
            // Ids "0" and "1" skip the capability check.
            if (id == "0" || id == "1") {
                result.add(id)
            } else if (CameraCompatibilityFilter.isBackwardCompatible(id, validationDevices)) {
                result.add(id)
            } else if (Log.isLoggable("CXCP", 3)) {
                Log.d(
                    "CXCP",
                    "Camera $id is filtered out because its capabilities do not contain REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE."
                )
            }
        }
        // The LinkedHashSet drops duplicate ids and keeps the first position of each.
        return LinkedHashSet(result)
    }

    /**
     * Kind 3 turns a LoggedEvent into an event-stream message with metadata, session, subject,
     * source and JSON data. Every other kind reads the input as a CDP envelope and builds a JSON
     * event with app, device, network, location, OS and session context. The timestamp and uptime
     * come from the caller.
     */
    override fun toMessage(input: Any, timestampMillis: Long, uptimeMillis: Long): Any {
        when (kind.toInt()) {
            3 -> {
                val event = input as LoggedEvent
                // An override timestamp on the event is used as it is, and the generator is then
                // neither read nor changed.
                var overrideTimestamp: DateTime? = event.overrideTimestamp
                if (overrideTimestamp == null) {
                    val generator = target as TimestampGenerator
                    // Ordinals separate events in the same microsecond: two events at 1000 ms both
                    // map to 1,000,000 µs and get ordinals 0 and 1, and the next distinct
                    // microsecond resets the ordinal to 0.
                    val micros = TimeUnit.MILLISECONDS.toMicros(timestampMillis)
                    // Events logged within the same microsecond get increasing ordinals.
                    val ordinal = synchronized(generator) {
                        if (micros == generator.lastMicros) {
                            val next = generator.ordinal + 1L
                            generator.ordinal = next
                            next
                        } else {
                            generator.lastMicros = micros
                            generator.ordinal = 0L
                            0L
                        }
                    }
                    // The generator's builder is shared, so it is filled and built under the same
                    // lock that guards the ordinal.
                    val zone = TimeZone.getDefault()
                    overrideTimestamp = synchronized(generator) {
                    val builder = generator.builder
                    builder.instantUsec = micros
                    // The zone offset at that instant is converted from milliseconds to minutes;
                    // for example, 19,800,000 ms becomes 330.
                    builder.utcOffsetMinutes = (zone.getOffset(timestampMillis) / 60000L).toInt()
                    val timezoneNames = listOf(zone.getDisplayName(Locale.US))
                    checkElementsNotNull(timezoneNames)
                    builder.timezoneNames = timezoneNames
                    builder.ordinal = ordinal
                    builder.build()
                    }
                }
                val eventName = event.es1EventName
                val eventValue = event.es1EventValue
                val metadataBuilder = EventMetadataBuilder()
                metadataBuilder.createdAt = overrideTimestamp
                // Each message gets a fresh random UUID as its event id, so converting the same
                // event twice yields two ids.
                metadataBuilder.eventId = UUID.randomUUID().toString()
                metadataBuilder.type = "android/eventstream"
                metadataBuilder.version = ""
                val metadata: EventMetadata = metadataBuilder.build()
                val eventBuilder = EventBuilder2()
                eventBuilder.eventName = eventName
                eventBuilder.eventValue = eventValue
                eventBuilder.metadata = metadata
                eventBuilder.session = cache as Session?
                val overrideSubject: Subject? = event.overrideSubject
                val context = guard as EventContext
                // The event's own subject wins; otherwise the context's current subject is used.
                eventBuilder.subject = overrideSubject ?: context.subject
                val location = context.location
                val locale = context.locale
                val identifier = context.identifier
                val deviceInfo = context.deviceInfo
                // The device builder is shared and mutated, so filling and building the source
                // happens under this instance's lock to keep concurrent events from mixing fields.
                val eventSource: Source = synchronized(this) {
                    // A null locale leaves the language and country from an earlier event in the
                    // builder instead of clearing them.
                    if (locale != null) {
                        val device = owner as DeviceBuilder2
                        device.language = locale.language
                        device.locale_country_code = locale.country
                    }
                    val device = owner as DeviceBuilder2
                    device.orientation = (deviceInfo.orientation.value as Orientation).toString().lowercase(Locale.US)
                    device.screen_width = deviceInfo.widthPixels
                    device.screen_height = deviceInfo.heightPixels
                    device.installation_id = identifier
                    val sourceBuilder = SourceBuilder()
                    sourceBuilder.application = session as Application?
                    sourceBuilder.coordinates = GeoConverter.toCoordinates(location)
                    sourceBuilder.device = (owner as DeviceBuilder2).build()
                    sourceBuilder.operatingSystem = provider as OperatingSystem?
                    sourceBuilder.eventId = holder as String?
                    sourceBuilder.build()
                }
                eventBuilder.source = eventSource
                val dataBuilder = DataBuilder()
                val eventContext = guard as EventContext
                // The context properties are copied under their own lock, so the additions below
                // never change the shared map.
                val properties: LinkedHashMap<String, String> = synchronized(eventContext.properties) {
                    LinkedHashMap(eventContext.properties)
                }
                // uptime_ms is always added, and the two optional entries are added only when
                // their slots are non-null.
                properties["uptime_ms"] = uptimeMillis.toString()
                val isSuperPos = flags as Boolean?
                if (isSuperPos != null) {
                    properties["is_super_pos"] = isSuperPos.toString()
                }
                val modeId = extra as String?
                if (modeId != null) {
                    properties["mode_id"] = modeId
                }
                val serializer = source as WireJsonSerializer
                // Opaque events are not serialized with Gson; only their raw bytes and the
                // property map are carried.
                val isOpaque = event is OpaqueEvent
                val gson: Gson = serializer.gson
                val json: String?
                if (properties.isEmpty()) {
                    json = if (!isOpaque) gson.toJson(event) else null
                } else if (!isOpaque) {
                    // Properties become string fields on the event's JSON object, and a property
                    // with the same name as an event field replaces that field.
                    val element: JsonElement = gson.toJsonTree(event)
                    val jsonObject: JsonObject = element.asJsonObject
                    for ((key, value) in properties) {
                        jsonObject.addProperty(key, value)
                    }
                    json = gson.toJson(element)
                } else {
                    // For an opaque event, the JSON holds only the properties, for example
                    // {"uptime_ms":"42"}.
                    json = gson.toJson(properties)
                }
                dataBuilder.rawData = json
                // The raw bytes are attached in every case, next to the JSON.
                dataBuilder.rawBytes = event.rawBytes
                eventBuilder.data = dataBuilder.build()
                return eventBuilder.build()
            }
            else -> {
                // The envelope's api key is used as the message id, and its traits seed the
                // context properties below.
                val wrapper = input as CdpEventEnvelope
                val messageId = wrapper.apiKey
                val event = wrapper.data as CdpMessageEvent
                val extraProperties = wrapper.ujTraits
                // The raw id comes from the provider function and is then passed through the
                // resolver; the raw one is sent as the event's id and the resolved one goes into
                // the context.
                val rawId = (source as () -> String?).invoke()
                val resolvedId = (session as (String?) -> String?).invoke(rawId)
                val clientState = (flags as DeviceStateHolder).clientState
                val trackEvent = event as? TrackEvent
                val trackName = trackEvent?.eventName

                // Integration names are lowercased, and enabled entries are added after disabled
                // ones, so a name in both lists ends up true; for example, disabled "Foo" with
                // enabled "foo" gives foo=true.
                val toggles = event.destinations().integrations
                val disabled = (toggles.disabled as Iterable<String>).map { it.lowercase(Locale.US) }
                val disabledMap = disabled.associateWith { false }
                val enabled = (toggles.enabled as Iterable<String>).map { it.lowercase(Locale.US) }
                val enabledMap = enabled.associateWith { true }
                val integrations = disabledMap + enabledMap

                val isTrack = event is TrackEvent
                val eventType: String
                // Only track and screen events are accepted; any other event type throws
                // NoWhenBranchMatchedException.
                if (isTrack) {
                    eventType = "track"
                } else {
                    if (event !is CdpScreenEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    eventType = "screen"
                }

                val attributes = event.attributes()
                var eventName: String? = attributes.name
                // The attribute name is sent in exactly one place: as the custom name for custom
                // attributes, otherwise as the event name.
                if (attributes.isCustom) {
                    eventName = null
                }
                val customAttributes = event.attributes()
                var customName: String? = customAttributes.name
                if (!customAttributes.isCustom) {
                    customName = null
                }
                val category = event.attributes().category

                // The properties of a track or screen event are converted to a JSON element, which
                // is sent as the event's properties.
                val eventProperties = if (isTrack) {
                    (event as TrackEvent).properties.toMap()
                } else if (event is CdpScreenEvent) {
                    event.properties.toMap()
                } else {
                    null
                }
                val propertiesJson = if (eventProperties != null) CdpJsonConverter.toJsonElement(eventProperties) else null

                val app = guard as AppDescriptor
                val library = CdpLibrary.INFO
                val clientLocale = clientState?.locale
                // The locale descriptor is built only when the client state holds a locale.
                val localeDescriptor = if (clientLocale != null) {
                    LocaleDescriptor(clientLocale.country, clientLocale.language)
                } else {
                    null
                }
                val accountId = clientState?.accountId
                val deviceId = holder as String?
                val deviceInfo = (flags as DeviceStateHolder).deviceInfo
                val details = owner as BuildInfo
                val brand = Build.BRAND
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val densityDpi = deviceInfo.densityDpi
                val deviceName = Build.DEVICE
                val product = Build.PRODUCT
                val abis = details.supportedAbis.joinToString()
                val orientation = (deviceInfo.orientation.value as Orientation).name.lowercase(Locale.US)
                val screenWidth = deviceInfo.widthPixels
                val screenHeight = deviceInfo.heightPixels
                val device = DeviceDescriptor(accountId, deviceId, abis, densityDpi, orientation, screenHeight, screenWidth)

                val telephony = cache as TelephonyInfo
                val telephonyManager: TelephonyManager = telephony.telephonyManager
                // The permission is checked at each conversion, so granting or revoking it at run
                // time changes the next event.
                val hasPhoneStatePermission = ContextCompat.checkSelfPermission(
                    telephony.contextHolder.context,
                    "android.permission.READ_PHONE_STATE"
                ) == 0
                val sdkInt = telephony.sdkInt
                // From API 30, a missing READ_PHONE_STATE permission reports "no-permission"
                // instead of querying; below that, the code queries without the permission.
                val networkType: String = if (sdkInt >= 30 && !hasPhoneStatePermission) {
                    "no-permission"
                } else {
                    // The data network type is read only from API 24 with the permission; in the
                    // other cases the general network type is read, and codes outside the table
                    // map to "unknown".
                    val type = if (sdkInt >= 24 && hasPhoneStatePermission) {
                        telephonyManager.dataNetworkType
                    } else {
                        telephonyManager.networkType
                    }
                    when (type) {
                        1 -> "GPRS"
                        2 -> "EDGE"
                        3 -> "UMTS"
                        4 -> "CDMA"
                        5 -> "EVDO_0"
                        6 -> "EVDO_A"
                        7 -> "1xRTT"
                        8 -> "HSDPA"
                        9 -> "HSUPA"
                        10 -> "HSPA"
                        11 -> "IDEN"
                        12 -> "AVDO_B"
                        13 -> "LTE"
                        14 -> "EHRPD"
                        else -> "unknown"
                    }
                }
                val carrierName = telephony.carrierName()

                val connectivity = provider as ConnectivityReader
                val connectivityManager: ConnectivityManager = connectivity.connectivityManager
                // Without ACCESS_NETWORK_STATE, or with no active network or no capabilities, the
                // transport list is empty.
                val transports: List<String> = if (ContextCompat.checkSelfPermission(
                        connectivity.contextHolder.context,
                        "android.permission.ACCESS_NETWORK_STATE"
                    ) == 0
                ) {
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    if (activeNetwork == null) {
                        emptyList()
                    } else {
                        val networkCapabilities: NetworkCapabilities? =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities == null) {
                            emptyList()
                        } else {
                            // Every transport the network reports is listed in a fixed order and
                            // joined with commas, for example "cellular, vpn".
                            val names = ArrayList<String>()
                            if (networkCapabilities.hasTransport(0)) names.add("cellular")
                            if (networkCapabilities.hasTransport(1)) names.add("wifi")
                            if (networkCapabilities.hasTransport(2)) names.add("bluetooth")
                            if (networkCapabilities.hasTransport(3)) names.add("ethernet")
                            if (networkCapabilities.hasTransport(4)) names.add("vpn")
                            if (networkCapabilities.hasTransport(5)) names.add("wifi aware")
                            if (networkCapabilities.hasTransport(6)) names.add("lowpan")
                            names
                        }
                    }
                } else {
                    emptyList()
                }
                // The transports are joined into one comma-separated string, which is empty when
                // none were found.
                val network = NetworkDescriptor(networkType, carrierName, transports.joinToString())

                val os = extra as OsDescriptor
                val sessionId = event.sessionId()
                var sessionDescriptor = target as SessionDescriptor
                // The event's session id replaces the default one, while the start time always
                // comes from the stored descriptor.
                if (sessionId != null) {
                    sessionDescriptor = SessionDescriptor(sessionId, sessionDescriptor.startedAt)
                }

                val stateLocation = clientState?.location
                val geo: LocationDescriptor? = if (stateLocation != null) {
                    // The reported position is rounded before it leaves the device.
                    val location = Location(stateLocation)
                    location.altitude = Coordinates.round(location.altitude)
                    location.latitude = Coordinates.round(location.latitude)
                    location.longitude = Coordinates.round(location.longitude)
                    LocationDescriptor(location.latitude.toFloat(), location.longitude.toFloat())
                } else {
                    null
                }

                // The envelope traits are added first and the event's non-null attribute
                // properties after them, so a shared key takes the attribute's value.
                val merged = buildMap<String, Any> {
                    putAll(extraProperties)
                    for ((key, value) in event.attributes().properties) {
                        if (value != null) {
                            put(key, value)
                        }
                    }
                }
                // Empty maps become null, so no empty JSON object is sent, and the same holds for
                // the client's custom attributes below.
                val contextProperties = if (merged.isEmpty()) null else merged
                val contextJson = if (contextProperties != null) CdpJsonConverter.toJsonElement(contextProperties) else null

                val clientAttributes = clientState?.customAttributes?.takeIf { it.isNotEmpty() }
                val clientJson = if (clientAttributes != null) CdpJsonConverter.toJsonElement(clientAttributes.toMap()) else null

                val cdpContext = CdpContext(
                    resolvedId,
                    app,
                    library,
                    network,
                    geo,
                    device,
                    localeDescriptor,
                    os,
                    sessionDescriptor,
                    contextJson,
                    clientJson,
                )
                // The same timestamp is passed for both time fields of the event.
                return JsonEvent(
                    eventType,
                    category,
                    eventName,
                    trackName,
                    null,
                    customName,
                    integrations,
                    rawId,
                    timestampMillis,
                    timestampMillis,
                    messageId,
                    cdpContext,
                    propertiesJson,
                )
            }
        }
    }

    /**
     * Returns a copy of the current ids taken under the lock, so callers cannot change the stored
     * set; after shut-down it returns an empty set.
     */
    fun getCameraIds(): Set<String> {
        val ids: Set<String>
        synchronized(target!!) {
            if (!(guard as AtomicBoolean).get()) {
                return LinkedHashSet(extra as Set<String>)
            }
            ids = emptySet()
        }
        return ids
    }

    /**
     * Builds a new camera through the app component each time it is called, so it refuses after
     * shut-down and needs the specs calculator from construction to be non-null. The id is not
     * checked against the filtered list.
     */
    @Throws(CameraUpdateException::class)
    fun createCamera(cameraId: String): CameraInternal {
        if ((guard as AtomicBoolean).get()) {
            throw CameraUpdateException("CameraFactory has been shut down.")
        }
        val appComponent = (flags as Lazy<CameraAppComponent>).value
        CameraId(cameraId)
        val module = Preconditions.checkNotNull(CameraConfig(CameraId(cameraId)))
        val specs = Preconditions.checkNotNull(session as StreamSpecsCalculator?)
        Preconditions.checkBuilderRequirement(module, CameraConfig::class.java)
        Preconditions.checkBuilderRequirement(specs, StreamSpecsCalculator::class.java)
        return appComponent.cameraBuilder().config(module).streamSpecsCalculator(specs).build().getCameraInternal()
    }

    /**
     * Replaces the stored ids with the filtered form of the given list, unless the factory is shut
     * down or the result is unchanged.
     */
    @Throws(InitializationException::class)
    fun updateCameraList(list: List<String>) {
        if ((guard as AtomicBoolean).get()) {
            return
        }

        // Filtering runs outside the lock because it may query camera devices and build cameras;
        // the shut-down flag is therefore checked again after the lock is taken.
        val filteredIds = filterCameraIds(list)
        synchronized(target!!) {
            if (!(guard as AtomicBoolean).get()) {
                // Set equality ignores order, so a list that holds the same ids in a new order
                // does not replace the stored set.
                if (extra as Set<*> == filteredIds) {
                    return
                }
                if (Log.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "Updated available camera list: ${extra as Set<*>} -> $filteredIds")
                }
                // The stored set is replaced, never changed in place, which is why getCameraIds
                // can copy it under the lock safely for readers.
                extra = filteredIds
                return
            }
        }
    }

    /**
     * Matches the test at the start of createDrawable, so a supported image never gets a null
     * drawable for its type.
     */
    override fun supportsImageType(image: CloseableImage): Boolean = image is CloseableAnimatedImage

    /**
     * For kind 3 this returns the event context; for every other kind it casts the flags slot to
     * the device state holder that kind 4 stores.
     */
    fun state(): Any? = when (kind.toInt()) {
        3 -> guard as EventContext
        else -> flags as DeviceStateHolder
    }
}
