/*
 * Packs several unrelated roles into one object with four untyped slots, where kind records which
 * constructor filled them and so which casts the methods may safely apply. Each constructor stores
 * its collaborators in first through fourth, and the interface methods and helpers cast those
 * slots back to the types their role expects, so calling a method meant for another layout fails
 * with a ClassCastException or NullPointerException. The animation methods read first as
 * FloatAnimations and lazily create reusable output vectors in second, third or fourth. The
 * view-manager lookups share packages in first, the context in second, an on-demand cache in third
 * and an eager map in fourth, locking on this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import android.view.autofill.AutofillManager

import androidx.compose.ui.platform.AndroidComposeView

import com.facebook.cache.common.CacheKey
import com.facebook.react.ReactPackage
import com.facebook.react.ViewManagerOnDemandReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.util.RCTLog
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Intrinsics
import com.datadog.android.core.internal.utils.executeSafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Multi-purpose holder: [kind] selects which role the four slots play.
 */
class TaggedHolder : VectorAnimation, ArgumentVisitor, WorkflowFactory, EventMapper, UploadScheduler,
    StateProvider {

    /**
     * Written by every constructor, either as a fixed code or as a value the caller passes in. In
     * this code only toString reads it, where 11 selects the keystore rendering; the other methods
     * assume their matching layout without checking kind.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * Main slot: holds the source, config, feature name, view, FloatAnimations, visitor or package
     * list, depending on which constructor ran.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot; for kind 7 this is the executor that both scheduleUpload and cancelTask use,
     * and for kind 16 the React context.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot; for kind 16 it caches on-demand view managers by name, and the animation build
     * method uses it for its velocity vector.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot; for kind 16 it stays null until getViewManagerMap stores the eager map, and for
     * kind 9 it holds the EventContext that state returns.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Kind 23 keeps only the source in first and clears the other three slots.
     */
    constructor(source: PayloadSource?) {
        kind = 23
        second = null
        third = null
        fourth = null
        first = source
    }

    /**
     * Lets the caller pick any layout and tag, including tag 11, which toString renders as
     * keystore fields.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 14: first and second must be assigned before any loadPlugin call, because loadPlugin
     * reads the logger from second. fourth keeps the NDK plugin on its own, and third collects
     * every plugin.
     */
    constructor(plugins: HashSet<*>, config: shadow.com.bugsnag.android.internal.ImmutableConfig, logger: shadow.com.bugsnag.android.Logger?) {
        kind = 14
        first = config
        second = logger
        val switches = config.enabledErrorTypes
        // A load is attempted whatever the switch says; the switch only decides whether a missing
        // class is logged. A plugin that loads with its switch off still enters the set, and
        // notifyPlugin later decides whether to load it.
        val ndkPlugin = loadPlugin("shadow.com.bugsnag.android.NdkPlugin", switches.ndkCrashes)
        fourth = ndkPlugin
        val anrPlugin = loadPlugin("shadow.com.bugsnag.android.AnrPlugin", switches.anrs)
        val reactNativePlugin =
            loadPlugin("shadow.com.bugsnag.android.BugsnagReactNativePlugin", switches.unhandledRejections)
        // The LinkedHashSet keeps the caller's plugins first, then the NDK, ANR and React Native
        // plugins in that order, and drops any duplicate by equality.
        val set: MutableSet<Any?> = LinkedHashSet()
        set.addAll(plugins)
        if (ndkPlugin != null) {
            set.add(ndkPlugin)
        }
        if (anrPlugin != null) {
            set.add(anrPlugin)
        }
        if (reactNativePlugin != null) {
            set.add(reactNativePlugin)
        }
        // toSet builds a new read-only set, so later changes to the local set or to the plugins
        // argument do not reach third.
        third = set.toSet()
    }

    /**
     * Tag 20 fills the slots with empty maps and sparse arrays, and tag 22 fills them with four
     * CopyOnWriteArrayLists. Any other tag leaves all slots null.
     */
    constructor(tag: Byte) {
        kind = tag
        when (tag.toInt()) {
            20 -> {
                first = ArrayMap<Any, Any>(0)
                second = SparseArray<Any>()
                third = LongSparseArray<Any>()
                fourth = ArrayMap<Any, Any>(0)
            }
            22 -> {
                first = CopyOnWriteArrayList<Any>()
                second = CopyOnWriteArrayList<Any>()
                third = CopyOnWriteArrayList<Any>()
                fourth = CopyOnWriteArrayList<Any>()
            }
            else -> {
            }
        }
    }

    /**
     * Kind 9 sets up buildEvent: serializer, action string and providers, plus a fresh
     * EventContext in fourth that buildEvent and state both read.
     */
    constructor(serializer: EventSerializer?, source: String, providers: EventProviders?) {
        kind = 9
        first = serializer
        second = source
        third = providers
        fourth = EventContext()
    }

    /**
     * Kind 7: the executor is passed to the runnable and also kept in second. This way
     * scheduleUpload submits, and cancelTask removes, the same runnable instance held in fourth on
     * the same executor.
     */
    constructor(
        batchLimit: Int,
        reader: com.datadog.android.core.internal.persistence.Storage,
        uploader: com.datadog.android.core.internal.data.upload.DataUploader,
        logger: com.datadog.android.api.InternalLogger,
        networkInfo: com.datadog.android.core.internal.net.info.NetworkInfoProvider,
        systemInfo: com.datadog.android.core.internal.system.SystemInfoProvider,
        configuration: com.datadog.android.core.configuration.UploadSchedulerStrategy,
        contextProvider: com.datadog.android.core.internal.ContextProvider,
        featureName: String,
        executor: ScheduledThreadPoolExecutor,
    ) {
        kind = 7
        first = featureName
        second = executor
        third = logger
        fourth = com.datadog.android.core.internal.data.upload.DataUploadRunnable(
            featureName,
            executor,
            reader,
            uploader,
            contextProvider,
            networkInfo,
            systemInfo,
            configuration,
            batchLimit,
            logger,
        )
    }

    /**
     * Kind 1 fails during construction if the system has no AutofillManager or if the view reports
     * no autofillId. Once it succeeds, third and fourth are non-null.
     */
    constructor(view: AndroidComposeView, autofillRegistry: androidx.compose.ui.autofill.AutofillTree?) {
        kind = 1
        first = view
        second = autofillRegistry
        val autofillManager = view.context.getSystemService(AutofillManager::class.java)
        if (autofillManager == null) {
            Preconditions2.check("Autofill service could not be located.")
            throw NullPointerException()
        }
        third = autofillManager
        // 1 = IMPORTANT_FOR_AUTOFILL_YES
        view.importantForAutofill = 1
        val autofillId = view.autofillId ?: throw Errors.illegalState("Required value was null.")
        fourth = autofillId
    }

    /**
     * Kind 5 keeps the inputs for createCardReader, which needs third to be non-null even though
     * this constructor accepts null.
     */
    constructor(
        environment: com.squareup.cardreaders.BleConnectionHandle,
        collection: List<Byte>?,
        tracing: FeatureFlagStore?,
        dispatchers: Clock2?,
    ) {
        kind = 5
        first = environment
        second = collection
        third = tracing
        fourth = dispatchers
    }

    constructor(sessionSource: SessionSource, accountSource: AccountSource, accountCache: AccountCache, userSource: UserSource) {
        kind = 6
        this.first = sessionSource
        this.second = accountSource
        this.third = accountCache
        this.fourth = userSource
    }

    constructor(tag: Byte, value: Any?) {
        kind = tag
        first = value
    }

    /**
     * Kind 4 puts the same visitor in first and second. The attach, find, transfer, beginNested
     * and update calls go through first, and reset goes through second.
     */
    constructor(visitor: ArgumentVisitor?, arrayValues: ArrayValues?, elements: ArrayList<*>?) {
        kind = 4
        this.second = visitor
        this.third = arrayValues
        this.fourth = elements
        this.first = visitor
    }

    /**
     * Kind 18 starts with three fresh empty lists and puts the camera stream spec's unspecified
     * frame-rate range constant in second.
     */
    constructor(list: ArrayList<*>?) {
        kind = 18
        first = ArrayList<Any?>()
        second = androidx.camera.core.impl.StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
        third = ArrayList<Any?>()
        fourth = ArrayList<Any?>()
    }

    /**
     * Kind 16 starts with an empty on-demand cache in third. fourth stays null so that
     * getViewManagerMap builds the eager map on its first call.
     */
    constructor(arrayList: ArrayList<*>?, context: ReactApplicationContext?) {
        kind = 16
        this.first = arrayList
        this.second = context
        third = HashMap<String, ViewManager<*, *>>()
    }

    /**
     * Kind 19 wraps each Long in a Compose mutable state as a Size or Offset. second and fourth
     * both start from duration.
     */
    constructor(startTime: Long, duration: Long, offset: Long) {
        kind = 19
        first = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Size(startTime))
        second = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(duration))
        third = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(offset))
        fourth = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(duration))
    }

    /**
     * Returns the longest per-dimension duration, in nanoseconds. For example, durations of 300
     * and 500 million give 500 million, and an empty initialValue gives 0. first.get(index)
     * supplies the animation for each dimension.
     */
    override fun computeTimestamp(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var result = 0L
        for (index in 0 until size) {
            result = Math.max(
                result,
                (first as FloatAnimations).get(index)
                    .getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
            )
        }
        return result
    }

    /**
     * Removes the runnable built in the constructor from the executor that scheduleUpload submits
     * it to.
     */
    override fun cancelTask() {
        (second as ScheduledThreadPoolExecutor).remove(fourth as com.datadog.android.core.internal.data.upload.DataUploadRunnable?)
    }

    /**
     * Turns a TrackedEvent into an event record whose sessionId field carries every data field as
     * one JSON string.
     */
    override fun buildEvent(event: Any?, currentTimeStamp: Long, androidDeviceUptimeMillis: Long): Any? {
        val trackedEvent = event as TrackedEvent
        val recordedAtTimeUnit = trackedEvent.recordedAtTimeUnit
        // When the event has a recordedAtTimeUnit, recordedAt is converted from that unit.
        // Otherwise currentTimeStamp is treated as milliseconds, so 1500 becomes 1,500,000
        // microseconds.
        val microsecondsTimestamp: Long = if (recordedAtTimeUnit != null) {
            recordedAtTimeUnit.toMicros(trackedEvent.recordedAt)
        } else {
            TimeUnit.MILLISECONDS.toMicros(currentTimeStamp)
        }
        val record = EventstreamV2EventBuilder()
        record.action = second as String?
        record.category = trackedEvent.catalogName

        val context = fourth as EventContext
        val locale = context.locale
        if (locale != null) {
            locale.language
            locale.country
        }
        val location = context.location
        if (location != null) {
            location.altitude
            location.accuracy
            location.latitude
            location.longitude
            location.bearing
            location.speed
        }

        // The properties are copied while holding that map's monitor. Later steps work on the
        // snapshot, and the uptime key added next never reaches the shared context.
        val attributes = synchronized(context.properties) {
            LinkedHashMap<Any?, Any?>(context.properties)
        }
        attributes["android_device_uptime_ms"] = androidDeviceUptimeMillis.toString()

        val serializer = first as EventSerializer
        val providers = third as EventProviders
        val gson = serializer.gson
        val dataFields = gson.toJsonTree(trackedEvent).asJsonObject
        // Nested objects are collected first and rewritten in a second pass, because changing
        // dataFields while iterating its entrySet would throw ConcurrentModificationException. For
        // example, {"b":{"c":2}} becomes "b" holding the string {"c":2}.
        val nestedEntries = ArrayList<Map.Entry<String, JsonElement>>()
        for (entry in dataFields.entrySet()) {
            if (entry.value is JsonObject) {
                nestedEntries.add(entry)
            }
        }
        // nested objects are stored as JSON strings
        for (entry in nestedEntries) {
            val key = entry.key
            val flattenedJson = gson.toJson(entry.value.asJsonObject)
            dataFields.remove(key)
            dataFields.addProperty(key, flattenedJson)
        }
        // Attributes are added after flattening, so an attribute replaces a data field of the same
        // name. Its value must be a String or the cast fails.
        for (entry in attributes.entries) {
            dataFields.addProperty(entry.key as String?, entry.value as String?)
        }
        // Only provider fields whose value is a JSON object are merged. Their children are lifted
        // to the top level and override any earlier key of the same name, while non-object
        // provider fields are ignored.
        for (entry in gson.toJsonTree(providers).asJsonObject.entrySet()) {
            val value = entry.value
            if (value.isJsonObject) {
                for (child in value.asJsonObject.entrySet()) {
                    dataFields.add(child.key, child.value)
                }
            }
        }

        record.sessionId = gson.toJson(dataFields)
        record.timestamp = microsecondsTimestamp
        // Each build gets a fresh random UUID as its name, so two identical events still produce
        // distinct records.
        record.name = UUID.randomUUID().toString()
        return record.build()
    }

    /**
     * The task label is the feature name followed by ": data upload", for example "logs: data
     * upload". It is passed to executeSafe with the logger and the runnable held in fourth.
     */
    override fun scheduleUpload() {
        (second as ScheduledThreadPoolExecutor).executeSafe(
            StringConcat.concat(first as String?, ": data upload"),
            third as com.datadog.android.api.InternalLogger,
            fourth as com.datadog.android.core.internal.data.upload.DataUploadRunnable,
        )
    }

    /**
     * Resets the visitor in second, then wraps the only annotation in fourth and appends it to the
     * elements in third. single throws unless fourth holds exactly one element.
     */
    override fun reset() {
        (second as ArgumentVisitor).reset()
        ((third as ArrayValues).elements as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue((fourth as ArrayList<*>).single() as kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor),
        )
    }

    /**
     * Like find, transfer, beginNested and update, this forwards unchanged to the visitor in
     * first.
     */
    override fun attach(name: Name?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue?) {
        (first as ArgumentVisitor).attach(name, value)
    }

    override fun find(name: Name?): ArrayArgumentVisitor? = (first as ArgumentVisitor).find(name)

    override fun transfer(name: Name?, enumClass: ClassId?, entryName: Name?) {
        (first as ArgumentVisitor).transfer(name, enumClass, entryName)
    }

    override fun beginNested(classKey: ClassId?, name: Name?): ArgumentVisitor? =
        (first as ArgumentVisitor).beginNested(classKey, name)

    /**
     * Computes each dimension's end velocity into a vector created once from initialVelocity and
     * kept in fourth. Every call overwrites and returns that same object, so a caller that keeps
     * the result must copy it. The loop length comes from the cached vector, not from the inputs.
     */
    override fun resolve(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var vector = fourth as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            fourth = vector
        }
        val size = vector.size()
        var index = 0
        var current: AnimVector?
        while (true) {
            current = fourth as AnimVector?
            if (index >= size) {
                break
            }
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector")
                throw NullPointerException()
            }
            current.set(
                (first as FloatAnimations).get(index)
                    .getEndVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
                index,
            )
            index++
        }
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector")
            throw NullPointerException()
        }
        return current
    }

    /**
     * Same pattern as resolve, but writes the velocity at playTimeNanos into a vector cached in
     * third.
     */
    override fun build(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var vector = third as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            third = vector
        }
        val size = vector.size()
        var index = 0
        var current: AnimVector?
        while (true) {
            current = third as AnimVector?
            if (index >= size) {
                break
            }
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
                throw NullPointerException()
            }
            current.set(
                (first as FloatAnimations).get(index).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index),
                ),
                index,
            )
            index++
        }
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
            throw NullPointerException()
        }
        return current
    }

    override fun update(name: Name?, value: Any?) {
        (first as ArgumentVisitor).update(name, value)
    }

    /**
     * Builds the workflow with a state logger tagged "BleBackendWorkflow" and the connection's
     * identifier and id. The logger draws its client from the store in third, and the handle, byte
     * list and clock come from the other slots.
     */
    override fun createCardReader(
        reader: com.squareup.cardreader.EmptyMarker,
        props: com.squareup.cardreaders.CardreaderConnectionId,
        snapshot: RenderContext2?,
        workflowPool: ParameterList?,
    ): CreateFeaturesSource {
        val environment = first as com.squareup.cardreaders.BleConnectionHandle
        val collection = second as List<Byte>?
        val tracing = third as FeatureFlagStore
        val address = props.cardreaderIdentifier
        val index = props.id
        val tracer = tracing.client
        val workflowScope = com.squareup.cardreaders.StateLogger(tracer, "BleBackendWorkflow", address, index)
        val dispatchers = fourth as Clock2?
        return com.squareup.cardreaders.BleBackendWorkflow(reader, environment, collection, workflowScope, dispatchers)
    }

    /**
     * Same pattern as resolve, but writes each dimension's value at playTimeNanos into a vector
     * cached in second, created from initialValue rather than initialVelocity.
     */
    override fun buildFallback(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var vector = second as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            second = vector
        }
        val size = vector.size()
        var index = 0
        var current: AnimVector?
        while (true) {
            current = second as AnimVector?
            if (index >= size) {
                break
            }
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector")
                throw NullPointerException()
            }
            current.set(
                (first as FloatAnimations).get(index).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index),
                ),
                index,
            )
            index++
        }
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector")
            throw NullPointerException()
        }
        return current
    }

    /**
     * Returns the EventContext from the kind 9 layout; a non-null fourth of another type makes the
     * cast throw.
     */
    override fun state(): Any? {
        return fourth as EventContext?
    }

    /**
     * Builds the eager map once from every package that is not on-demand, caches it in fourth, and
     * returns the cache afterwards. When two packages offer the same name, the later package wins.
     */
    @Synchronized
    fun getViewManagerMap(): Map<String, ViewManager<*, *>> {
        val cached = fourth as HashMap<String, ViewManager<*, *>>?
        if (cached != null) {
            return cached
        }
        val viewManagersMap = HashMap<String, ViewManager<*, *>>()
        for (reactPackage in first as ArrayList<ReactPackage>) {
            if (reactPackage is ViewManagerOnDemandReactPackage) {
                continue
            }
            for (manager in reactPackage.createViewManagers(second as ReactApplicationContext) as List<ViewManager<*, *>>) {
                viewManagersMap[manager.name] = manager
            }
        }
        fourth = viewManagersMap
        return viewManagersMap
    }

    /**
     * Takes the oldest pending key under the lock and asks the cache to reuse it outside the lock.
     * The key is removed even when reuse returns null, and the loop then moves to the next key.
     * Returns null once the set is empty.
     */
    fun takeNextPending(): com.facebook.common.references.CloseableReference<*>? {
        var value: com.facebook.common.references.CloseableReference<*>?
        do {
            value = null
            val key = synchronized(this) {
                val iterator = (fourth as LinkedHashSet<CacheKey>).iterator()
                value = null
                if (iterator.hasNext()) {
                    val next = iterator.next()
                    iterator.remove()
                    next
                } else {
                    null
                }
            }
            if (key == null) {
                return null
            }
            val cache = second as com.facebook.imagepipeline.cache.CountingMemoryCache<CacheKey, Any>
            value = cache.reuse(key)
        } while (value == null)
        return value
    }

    /**
     * Collects names only from on-demand packages. A package returning null is warned about,
     * through the JS log when a React instance is active and always through FLog, and is then
     * skipped.
     */
    @Synchronized
    fun getViewManagerNames2(): HashSet<String> {
        val names = HashSet<String>()
        for (reactPackage in first as ArrayList<ReactPackage>) {
            if (reactPackage is ViewManagerOnDemandReactPackage) {
                val viewManagerNames = reactPackage.getViewManagerNames(second as ReactApplicationContext)
                if (viewManagerNames == null) {
                    val context = second as ReactApplicationContext
                    val message = "The ReactPackage called: `" + reactPackage.javaClass.simpleName +
                        "` is returning null for getViewManagerNames(). This is violating the signature of the method. That method should be updated to return an empty collection."
                    if (context.hasActiveReactInstance()) {
                        (context.getJSModule(RCTLog::class.java) as RCTLog).logIfNoNativeHook("warn", message)
                    }
                    com.facebook.common.logging.FLog.w("ReactNative", message)
                    continue
                }
                names.addAll(viewManagerNames)
            }
        }
        return names
    }

    /**
     * Checks the on-demand cache first, then asks on-demand packages in order, caching the first
     * non-null manager. A miss is not cached, so later calls ask the packages again before falling
     * back to the eager map, which that fallback builds on its first use.
     */
    fun getViewManager(name: String): ViewManager<*, *>? {
        val viewManager: ViewManager<*, *>? = synchronized(this) {
            val cache = third as HashMap<String, ViewManager<*, *>>
            if (!cache.containsKey(name)) {
                var created: ViewManager<*, *>? = null
                for (reactPackage in first as ArrayList<ReactPackage>) {
                    if (reactPackage is ViewManagerOnDemandReactPackage) {
                        val candidate = reactPackage.createViewManager(second as ReactApplicationContext, name)
                        if (candidate != null) {
                            cache[name] = candidate
                            created = candidate
                            break
                        }
                    }
                }
                created
            } else {
                cache[name]
            }
        }
        if (viewManager != null) {
            return viewManager
        }
        return getViewManagerMap()[name]
    }

    /**
     * Union of on-demand names and eager names; calling this forces the eager map to be built.
     */
    fun getAllViewManagerNames(): HashSet<String> {
        val names = HashSet<String>()
        names.addAll(getViewManagerNames2())
        names.addAll(getViewManagerMap().keys)
        return names
    }

    /**
     * Instantiates the class through its no-argument constructor. A missing class is logged at
     * info level only when logMissing is true. Any other failure, including the cast to Plugin, is
     * always logged as an error. Every failure returns null.
     */
    fun loadPlugin(className: String, logMissing: Boolean): shadow.com.bugsnag.android.Plugin? {
        val logger = second as shadow.com.bugsnag.android.Logger
        try {
            val instance = Class.forName(className).getDeclaredConstructor().newInstance()
            return instance as shadow.com.bugsnag.android.Plugin
        } catch (exc: ClassNotFoundException) {
            if (logMissing) {
                logger.i(
                    "Plugin '" + className + "' is not on the classpath - functionality will not be enabled.",
                )
            }
        } catch (exc: Throwable) {
            logger.e("Failed to load plugin '" + className + "'", exc)
        }
        return null
    }

    /**
     * The NDK plugin loads only when ndkCrashes is enabled, and the ANR plugin only when anrs is
     * enabled. Any other plugin always loads, so an ANR plugin with anrs off does nothing here.
     */
    fun notifyPlugin(plugin: shadow.com.bugsnag.android.Plugin, host: shadow.com.bugsnag.android.Client) {
        val name = plugin.javaClass.name
        val switches = (first as shadow.com.bugsnag.android.internal.ImmutableConfig).enabledErrorTypes
        if (name == "shadow.com.bugsnag.android.NdkPlugin") {
            if (switches.ndkCrashes) {
                plugin.load(host)
                return
            }
        } else {
            if (name != "shadow.com.bugsnag.android.AnrPlugin") {
                plugin.load(host)
                return
            }
            if (switches.anrs) {
                plugin.load(host)
            }
        }
    }

    /**
     * For tag 11, renders the slots in order as keystore name, CA alias, cert alias and key alias.
     * fourth and the closing quote and brace are handed to StringConcat.finish.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            11 -> StringConcat.finish(
                StringBuilder("KeystoreInfo{keystoreName='").append(first as String?).append("', caAlias='")
                    .append(second as String?).append("', certAlias='").append(third as String?)
                    .append("', keyAlias='"),
                fourth as String?,
                "'}",
            )
            else -> super.toString()
        }
    }

    /**
     * Shared by all instances; JvmField exposes it to Java as a static field.
     */
    companion object {
        @JvmField
        var instanceCount: Int = 0
    }
}
