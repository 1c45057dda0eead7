/*
 * One class serves many unrelated roles: alarm-based job planning, a LogBox dialog surface,
 * upload-worker lifecycle callbacks, an observer registry, SQLite key metadata readers, a named
 * key/value string builder, MP4 metadata collection, launch timing, JobScheduler upload scheduling
 * and Java-to-Kotlin type conversion. Each constructor sets the tag byte and fills the untyped
 * slots primary, secondary and tertiary with the objects its role needs. Methods cast those slots
 * to the types they expect, so a method only works on an instance built by the matching
 * constructor; anything else fails with ClassCastException or NullPointerException. The slots are
 * also mutable state between calls: for example, tertiary caches the AlarmManager, holds the open
 * LogBoxDialog or the running LaunchTimer, or tracks the tail of the key/value chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.collection.MutableLongSet
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.video.internal.encoder.EncodeException
import androidx.camera.video.internal.encoder.EncodedData
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.JobIntentService
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4OrientationData
import androidx.media3.container.Mp4TimestampData
import androidx.tracing.Trace
import androidx.work.impl.WorkManagerImpl

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.Mask
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.utils.cancelUploadWorker
import com.datadog.android.core.internal.utils.triggerUploadWorker
import com.datadog.android.internal.lifecycle.ProcessLifecycleMonitor
import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobProxy
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.util.JobUtil
import com.evernote.android.job.v14.PlatformAlarmReceiver
import com.evernote.android.job.v14.PlatformAlarmService
import com.facebook.common.logging.FLog
import com.facebook.react.common.SurfaceDelegate
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.cdx.analytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue

import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.sql.SQLException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.regex.Pattern
import java.util.zip.Adler32

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.UtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaWildcardType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/**
 * Each implemented interface matches one role: Resolver supplies attachCompleter, JobProxy the
 * plant, cancel and isPlatformJobScheduled calls, ObservableState the observer registry,
 * SurfaceDelegate the LogBox show/hide cycle, and ProcessLifecycleMonitor.Callback the start and
 * stop hooks. Only the members of the role picked by the constructor can be called safely.
 */
class SchedulerHelper : CallbackToFutureAdapter.Resolver<Any?>, JobProxy, ObservableState, SurfaceDelegate,
    ProcessLifecycleMonitor.Callback {

    /**
     * Fixed at construction. The constructors that take a tag use it to choose how the slots are
     * filled: 3 reads primary keys, other values read foreign keys, 19 and the other values create
     * chain sentinels, and 9, 13 and 22 set up their own slot defaults. toString reads it again,
     * and only 16 and 19 give the field-list form.
     */
    @JvmField
    val tag: Byte

    /**
     * The first role-specific slot. Its type depends on the constructor: for example a Context, a
     * DevSupportManager, a table name, a LazyJavaResolverContext or the label of a key/value
     * chain.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second role-specific slot. Examples are the JobCat logger, the LogBox root view, the
     * observer-to-executor map, the key column array or the head sentinel of a key/value chain.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The third slot. It often holds lazily created or replaced state, such as the cached
     * AlarmManager, the open dialog, the LaunchTimer or the tail of a key/value chain, so methods
     * read it and write it back.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the three slots exactly as given, with no checks.
     */
    constructor(
        tag: Byte,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        flag: Boolean,
    ) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Leaves all three slots null. addValue and the name constructor use it to create chain nodes,
     * which later receive a name in primary, a value in secondary and the next node in tertiary.
     */
    constructor(tag: Byte, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Same effect as the first full constructor, with the parameters in a different order.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, tag: Byte) {
        this.tag = tag
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The context is held through a WeakReference so this object does not keep it alive.
     * onStarted and onStopped do nothing once it is collected.
     */
    constructor(context: Context, name: String, logger: InternalLogger) {
        // Slot layout read by onStarted and onStopped: primary is the worker name passed to
        // cancelUploadWorker and triggerUploadWorker, and secondary is the logger passed with it.
        this.tag = 24
        this.primary = name
        this.secondary = logger
        this.tertiary = WeakReference(context)
    }

    /**
     * primary and secondary are lists aligned by index with masks: entry i holds the path
     * animation and the opacity animation of masks[i]. Every element must be a Mask.
     */
    constructor(masks: List<*>) {
        this.tag = 12
        this.tertiary = masks
        this.primary = ArrayList<Any?>(masks.size)
        this.secondary = ArrayList<Any?>(masks.size)
        // One pass fills both lists, so an empty mask list gives two empty lists, and a list of n
        // masks gives exactly n entries in each.
        for (i in 0 until masks.size) {
            val path = (masks[i] as Mask).maskPath
            (this.primary as ArrayList<Any?>).add(ShapeKeyframeAnimation(path.keyframes))
            val opacity = (masks[i] as Mask).opacity
            (this.secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * tertiary starts as an empty ConcurrentHashMap, so several threads can read and write it
     * without outside locking.
     */
    constructor(loader: ValueLoader, options: LoadOptions) {
        this.tag = 20
        this.primary = loader
        this.secondary = options
        this.tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * primary starts as a counter at 0 and secondary as an empty awaiter queue. tertiary wraps the
     * given function together with this instance under tag 25.
     */
    constructor(executor: Function0<Unit>) {
        this.tag = 17
        this.primary = AtomicInt(0)
        this.secondary = AwaiterQueue<AwaiterQueue.Awaiter>()
        this.tertiary = SwitchedFunction0(this, executor, 25.toByte())
    }

    /**
     * Slot layout for the type conversion methods. primary must be non-null before convertJavaType
     * or its helpers are called, because they cast it to a non-null context. secondary resolves
     * type parameters. tertiary is the upper-bound eraser passed to RawProjectionComputer for raw
     * projections.
     */
    constructor(context: LazyJavaResolverContext?, typeParameterLookup: TypeParameterResolver) {
        this.tag = 4
        this.primary = context
        this.secondary = typeParameterLookup
        this.tertiary = TypeParameterUpperBoundEraser(RawProjectionComputer(), TypeParameterErasureOptions(false, false))
    }

    /**
     * Slot layout for the JobProxy role. primary is the Context used for intents and system
     * services, secondary is the JobCat logger used for every error and debug line, and tertiary
     * stays null until getAlarmManager caches the AlarmManager there.
     */
    constructor(context: Context, logTag: String) {
        this.tag = 6
        this.primary = context
        this.secondary = JobCat(logTag, true)
    }

    /**
     * Stores the owner, the item list and an optional parent. The parent may be null.
     */
    constructor(owner: ClassifierDescriptorWithTypeParameters, items: List<*>, parent: SchedulerHelper?) {
        this.tag = 21
        this.primary = owner
        this.secondary = items
        this.tertiary = parent
    }

    /**
     * The tag chooses the slot defaults. Tag 9 is the observer registry, whose secondary map is
     * locked by addObserver and removeObserver. Tag 13 is the MP4 metadata collector. Tag 22 keeps
     * only a long set. Any other tag gets an insertion-ordered set and map, with UTF-8 in
     * tertiary.
     */
    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            9 -> {
                this.primary = ObservableLiveData()
                this.secondary = HashMap<Any, Any>()
            }
            // Default state that addMetadata overwrites: orientation 0, no mdta entries, and
            // creation and modification times both set to now.
            13 -> {
                this.primary = Mp4OrientationData(0)
                this.secondary = HashSet<Any>()
                // Seconds since 1904-01-01
                val now = System.currentTimeMillis() / 1000L + 2082844800L
                this.tertiary = Mp4TimestampData(now, now)
            }
            22 -> {
                LongArrays.EMPTY_LONGS
                this.primary = MutableLongSet()
            }
            else -> {
                this.primary = LinkedHashSet<Any>()
                this.secondary = LinkedHashMap<Any, Any>()
                this.tertiary = Charsets.UTF_8
            }
        }
    }

    /**
     * Starts a key/value chain with an empty sentinel node. secondary keeps pointing at the
     * sentinel as the head, and tertiary starts there and moves to each new tail in addValue. Tag
     * 19 creates a sentinel with tag 18 and other tags create one with tag 15. toString prints
     * only for tags 16 and 19.
     */
    constructor(name: String?, tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            19 -> {
                this.tertiary = SchedulerHelper(18.toByte(), false)
                this.secondary = this.tertiary
                this.primary = name
            }
            else -> {
                this.tertiary = SchedulerHelper(15.toByte(), false)
                this.secondary = this.tertiary
                this.primary = name
            }
        }
    }

    /**
     * Keeps the first three arguments. first and second may be null.
     */
    constructor(first: List<*>?, second: Set<*>?, third: List<*>, fourth: Set<*>) {
        this.tag = 14
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Sets only the tag and primary; secondary and tertiary stay null.
     */
    constructor(tag: Byte, primary: Any?) {
        this.tag = tag
        this.primary = primary
    }

    @Throws(SQLException::class)
    constructor(database: JdbcDatabase, name: String?, tag: Byte) {
        this.tag = tag
        // Shared counter. In the primary key branch it walks the column array during unquoting. In
        // the foreign key branch it counts the keys started so far.
        var index = 0
        when (tag.toInt()) {
            3 -> {
                this.tertiary = database
                this.primary = null
                this.secondary = null

                // The schema tables themselves are not looked up, so both slots stay null for
                // them.
                if ("sqlite_schema" != name && "sqlite_master" != name) {
                    // The trim lambda removes every character at or below a space, so a name made
                    // only of spaces or control characters is rejected as well as null.
                    if (name == null || name.trim { it <= ' ' }.isEmpty()) {
                        throw SQLException("Invalid table name: '$name'")
                    }
                    val statement = database.connection.createStatement()
                    statement.use {
                        // The name is matched case-insensitively through lower() on both sides.
                        // Only a table or a view matches, and the name is escaped by SqlEscape
                        // before it is placed in the literal.
                        val rs = statement.executeQuery(
                            "select sql from sqlite_schema where lower(name) = lower('"
                                + SqlEscape.escape(name) + "') and type in ('table', 'view')")
                        rs.use {
                            // No matching schema row means the table does not exist, and this is
                            // reported as an exception rather than as empty metadata.
                            if (!rs.next()) {
                                throw SQLException("Table not found: '$name'")
                            }
                            // Checks first for a named key constraint. Group 1 is the constraint
                            // name and group 2 the column list.
                            val namedMatcher = JdbcDatabase.namedPrimaryKeyPattern.matcher(rs.getString(1))
                            if (namedMatcher.find()) {
                                this.primary = JdbcDatabase.unquote(SqlEscape.escape(namedMatcher.group(1)))
                                // A plain comma split keeps any spaces. For example "a, b" gives
                                // "a" and " b". Each part is unquoted later.
                                this.secondary = Pattern.compile(",").split(namedMatcher.group(2))
                            } else {
                                // Fallback for an unnamed key constraint. Group 1 is the column
                                // list, and primary stays null.
                                val matcher = JdbcDatabase.primaryKeyPattern.matcher(rs.getString(1))
                                if (matcher.find()) {
                                    this.secondary = Pattern.compile(",").split(matcher.group(1))
                                }
                            }

                            if (this.secondary as Array<String>? == null) {
                                val tableInfo = statement.executeQuery("pragma table_info('" + SqlEscape.escape(name) + "');")
                                tableInfo.use {
                                    while (tableInfo.next()) {
                                        if (tableInfo.getBoolean(6)) {
                                            this.secondary = arrayOf(tableInfo.getString(2))
                                        }
                                    }
                                }
                            }

                            if (this.secondary as Array<String>? != null) {
                                // Unquotes every column name in place in the same array, so
                                // secondary ends with bare names.
                                while (true) {
                                    val columns = this.secondary as Array<String>
                                    if (index >= columns.size) {
                                        break
                                    }
                                    columns[index] = JdbcDatabase.unquote(columns[index])
                                    index++
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                this.tertiary = database
                // Finds each "CONSTRAINT name FOREIGN KEY (cols)" clause, ignoring case and
                // allowing it to span lines. Group 1 is optional, so a clause whose name does not
                // match the identifier shape adds null.
                val pattern = Pattern.compile(
                    "CONSTRAINT\\s*\"?([A-Za-z_][A-Za-z\\d_]*)?\"?\\s*FOREIGN\\s+KEY\\s*\\((.*?)\\)",
                    (Pattern.CASE_INSENSITIVE or Pattern.DOTALL))

                // secondary is set before the name is checked, so a rejected name still leaves an
                // empty list in place.
                this.secondary = ArrayList<ForeignKeyInfo>()
                if (name == null || name.trim { it <= ' ' }.isEmpty()) {
                    throw SQLException("Invalid table name: '$name'")
                }
                this.primary = name
                val fkConstraintNames = ArrayList<String?>()
                val queryPlan = database.connection.createStatement()
                queryPlan.use {
                    // No type filter here. If no schema row is found, the name list stays empty
                    // and every key receives a null constraint name.
                    val rs = queryPlan.executeQuery(
                        "select sql from sqlite_schema where lower(name) = lower('" + SqlEscape.escape(name) + "')")
                    rs.use {
                        if (rs.next()) {
                            val matcher = pattern.matcher(rs.getString(1))
                            while (matcher.find()) {
                                fkConstraintNames.add(matcher.group(1))
                            }
                        }
                    }
                }

                // The reversed order is what pairs with the keys below: the n-th new key id read
                // takes the n-th entry. For example, names found as [a, b] become [b, a], so the
                // first key read gets b.
                Collections.reverse(fkConstraintNames)

                val foreignKeyList = database.connection.createStatement()
                foreignKeyList.use {
                    val rs = foreignKeyList.executeQuery("pragma foreign_key_list('"
                        + SqlEscape.escape((this.primary as String).lowercase(Locale.getDefault())) + "')")
                    var lastId = -1
                    var current: ForeignKeyInfo? = null
                    rs.use {
                        while (rs.next()) {
                            // Column 3 is the referenced table, 4 and 5 are the local and
                            // referenced column, and 6 and 7 are the update and delete actions.
                            // Column 8 is read and discarded.
                            val id = rs.getInt(1)
                            val pTable = rs.getString(3)
                            val from = rs.getString(4)
                            val to = rs.getString(5)
                            val onUpdate = rs.getString(6)
                            val onDelete = rs.getString(7)
                            rs.getString(8)

                            // If there are more keys than constraint names found, the extra keys
                            // receive a null name.
                            val constraintName = if (fkConstraintNames.size > index) {
                                fkConstraintNames[index]
                            } else {
                                null
                            }
                            // Rows that share an id are the columns of one composite key. A new
                            // ForeignKeyInfo starts only when the id changes, and every row adds its
                            // from/to pair to the current key. For example, ids 0,0,1 give two
                            // keys, the first with two column pairs.
                            if (id != lastId) {
                                // Each new key records its constraint name, the referenced table,
                                // this table and both actions. Column pairs are added below.
                                val foreignKey = ForeignKeyInfo(constraintName, pTable, this.primary as String, onUpdate, onDelete)
                                (this.secondary as ArrayList<ForeignKeyInfo>).add(foreignKey)
                                index++
                                lastId = id
                                current = foreignKey
                            }
                            // lastId starts at -1, so the first row starts a key unless its id is
                            // -1. That sets current before any column pair is added.
                            current?.let {
                                it.fkColNames.add(from)
                                it.pkColNames.add(to)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the flag map passed into the analytics event. Each entry maps a flag key to "true" or
     * "false", taken from the current value of that flag's flow in the FeatureFlagsClient held in
     * tertiary. A value that is not a Boolean throws ClassCastException.
     */
    fun flagValues(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val firmwareFlag = FwupTriggerOffsetFlag.SEND_FWUP_PREFERRED_TRIGGER_OFFSET
        val flagKey = firmwareFlag.flagKey
        val flags = this.tertiary as FeatureFlagsClient
        map.put(flagKey, (flags.flowFor(firmwareFlag).value as Boolean).toString())
        val updateFlag = CardReaderSquidTmsUpdateFlag.INSTANCE
        map.put(updateFlag.flagKey, (flags.flowFor(updateFlag).value as Boolean).toString())
        return map
    }

    /**
     * Fetches the AlarmManager lazily and caches it in tertiary. If the system returns null, the
     * failure is logged and tertiary stays null, so the next call tries again.
     */
    fun getAlarmManager(): AlarmManager? {
        var manager = this.tertiary as AlarmManager?
        if (manager == null) {
            manager = (this.primary as Context).getSystemService("alarm") as AlarmManager?
            this.tertiary = manager
        }
        if (manager == null) {
            (this.secondary as JobCat).e("AlarmManager is null")
        }
        return this.tertiary as AlarmManager?
    }

    /**
     * The broadcast targets PlatformAlarmReceiver and carries the job id and the exact flag. The
     * job id is also the request code, so each job has its own PendingIntent, and cancel and
     * isPlatformJobScheduled find it by rebuilding it with the same id. The flags are passed
     * through unchanged. Any exception is logged and returns null, and callers treat null as no
     * intent.
     */
    fun createPendingIntent(
        jobId: Int,
        exact: Boolean,
        bundle: Bundle?,
        flags: Int,
    ): PendingIntent? {
        val context = this.primary as Context
        val intent = Intent(context, PlatformAlarmReceiver::class.java)
            .putExtra("EXTRA_JOB_ID", jobId)
            .putExtra("EXTRA_JOB_EXACT", exact)

        if (bundle != null) {
            intent.putExtra("EXTRA_TRANSIENT_EXTRAS", bundle)
        }
        return try {
            PendingIntent.getBroadcast(context, jobId, intent, flags)
        } catch (e: Exception) {
            (this.secondary as JobCat).e(e)
            null
        }
    }

    /**
     * Logs at debug level, with the average delay turned into readable text, the exact flag and
     * the failure count of the request.
     */
    fun logScheduled(r: JobRequest) {
        val logger = this.secondary as JobCat
        val delay = JobUtil.timeToString(JobProxy.Common.getAverageDelayMs(r))
        val exact = r.isExact
        val failureCount = r.failureCount
        logger.d(
            "Scheduled alarm, %s, delay %s (from now), exact %b, reschedule count %d",
            r,
            delay,
            exact,
            failureCount)
    }

    /**
     * Sets a one-shot alarm at the elapsed-realtime based time from computeTriggerTime.
     */
    fun scheduleInexact(r: JobRequest, manager: AlarmManager, intent: PendingIntent?) {
        JobConfig.isForceRtc()
        manager.set(3, computeTriggerTime(r), intent)
        logScheduled(r)
    }

    /**
     * Unlike the other planting paths, the trigger time here is the wall-clock time plus the
     * flex-aware average delay, not elapsed realtime.
     */
    fun scheduleRepeatingFlex(r: JobRequest, manager: AlarmManager, intent: PendingIntent?) {
        JobConfig.getClock().javaClass
        val currentTimeMillis = System.currentTimeMillis()
        // Fire halfway between the flex start and the end of the interval
        val halfFlex = JobProxy.Common.getAverageDelayMsSupportFlex(r)
        manager.set(1, halfFlex + currentTimeMillis, intent)
        val logger = this.secondary as JobCat
        val interval = JobUtil.timeToString(r.intervalMs)
        logger.d("Scheduled repeating alarm (flex support), %s, interval %s, flex %s",
            r,
            interval,
            JobUtil.timeToString(r.flexMs))
    }

    /**
     * didUpdate reports complete. Otherwise assetsAreAvailable == true reports deferred, and null
     * or false reports no update. The update is rebuilt with the current flag values.
     */
    internal fun logAnalyticsEvent(update: UpdateCompleteAnalytics) {
        // The rebuilt event copies every field of the given update unchanged except the flag map,
        // which is replaced by the values read now.
        val flags = flagValues()
        val updated = UpdateCompleteAnalytics(
            update.didUpdate, update.awaitingReaderReboot, update.isBlocking, update.retryCount,
            update.currentFirmwareVersion, update.assetsAreAvailable, update.tmsCountryCode,
            update.assetsDownloadedFromTarkin, flags)
        // The same event object is then sent both to the analytics logger in primary and, wrapped,
        // to the logger in secondary.
        val analyticsEvent = PeripheralEvent(
            if (update.didUpdate) PeripheralEventValue.FIRMWARE_UPDATE_COMPLETE.value
            else if (update.assetsAreAvailable == true) PeripheralEventValue.FIRMWARE_UPDATE_DEFERRED.value
            else PeripheralEventValue.FIRMWARE_UPDATE_NO_UPDATE_AVAILABLE.value,
            updated,
        )

        (this.primary as AnalyticsLogger).logEvent(analyticsEvent)
        (this.secondary as MetronLogger).log(AnalyticsMessage(analyticsEvent))
    }

    /**
     * Ends the launch measurement once the app has gone more than 500 ms of uptime without a new
     * lastUptime mark. For example, a mark at 10_000 checked at 10_600 is 600 ms later, so the
     * trace section closes and the timer is dropped. Otherwise the mark is cleared and idleCheck
     * is reposted on the main handler, so it keeps polling until that gap is seen.
     */
    fun checkLaunchIdle() {
        val timer = this.tertiary as LaunchTimer?
        if (timer != null) {
            val lastUptime = timer.lastUptime
            if (lastUptime != null) {
                if (SystemClock.uptimeMillis() - lastUptime.toLong() > 500L) {
                    if (LaunchTrace.active) {
                        if (Trace.isEnabled()) {
                            // The section name and cookie 0 match the ones opened in
                            // startLaunchTimer, so this closes that same async section.
                            Trace.endAsyncSection("App Launch", 0)
                        }
                        LaunchTrace.active = false
                    }
                    // Clearing the timer lets the next startLaunchTimer call create a new one.
                    this.tertiary = null
                    return
                }
            }
            timer.lastUptime = null
            val handler = MainThreadRunner.mainHandler
            val value = handler.value as Handler
            val idleCheck = timer.idleCheck
            // Removing any pending copy first keeps at most one idleCheck queued on the handler.
            value.removeCallbacks(idleCheck)
            (handler.value as Handler).post(idleCheck)
        }
    }

    /**
     * Ready means a root view is currently held in secondary. destroyContentView clears it back to
     * not ready.
     */
    override fun isContentViewReady(): Boolean {
        return ((this.secondary as View?) != null)
    }

    /**
     * A dialog that does not exist counts as not showing.
     */
    override fun isShowing(): Boolean {
        return (this.tertiary as LogBoxDialog?)?.isShowing == true
    }

    override fun onStarted() {
        // If the context has been collected, the call does nothing.
        val context = (this.tertiary as WeakReference<*>).get() as Context?
        if (context != null) {
            // Without an initialized WorkManager, nothing is called.
            val instance = WorkManagerImpl.getInstance()
            if (instance != null) {
                cancelUploadWorker(context,
                    (this.primary as String),
                    (this.secondary as InternalLogger))
            }
        }
    }

    /**
     * CallbackToFutureAdapter passes the completer to attachCompleter of the ForwardingCallback
     * built with tag 9 around this instance. The future completes whenever that completer is set.
     */
    fun createLazyResult(): ListenableFuture<Any?> {
        return CallbackToFutureAdapter.getFuture(ForwardingCallback(9.toByte(), this)::attachCompleter)
    }

    override fun onStopped() {
        // Mirror of onStarted: the same worker name and logger are passed, but the worker is
        // triggered instead of cancelled.
        val context = (this.tertiary as WeakReference<*>).get() as Context?
        if (context != null) {
            val instance = WorkManagerImpl.getInstance()
            if (instance != null) {
                triggerUploadWorker(context,
                    (this.primary as String),
                    (this.secondary as InternalLogger))
            }
        }
    }

    /**
     * No work is done on resume; only the start and stop callbacks act.
     */
    override fun onResumed() {
    }

    /**
     * No work is done on pause.
     */
    override fun onPaused() {
    }

    /**
     * Opens at most one dialog at a time. A missing or finishing activity aborts with a warning.
     * The root view is created only when none is held, and if creation fails nothing is shown.
     */
    override fun show() {
        val dialog = this.tertiary as LogBoxDialog?
        if (dialog != null && dialog.isShowing) return

        val host = this.primary as DevSupportManager
        val activity = host.currentActivity
        if (activity == null || activity.isFinishing) {
            FLog.w("ReactNative",
                "Unable to launch logbox because react activity is not available, here is the " +
                    "error that logbox would've displayed: ")
            return
        }

        if (!isContentViewReady()) {
            createContentView("LogBox")
        }
        if (isContentViewReady()) {
            val newDialog = LogBoxDialog(activity, this.secondary as View)
            this.tertiary = newDialog
            newDialog.setCancelable(true)
            newDialog.setCanceledOnTouchOutside(false)
            // Cancelling is allowed, for example with back, while touches outside are ignored. A
            // cancel is forwarded to the current React context as a hardwareBackPress event, and
            // is skipped if there is no context.
            newDialog.setOnCancelListener { (this.primary as DevSupportManager).currentReactContext?.emitDeviceEvent("hardwareBackPress") }
            newDialog.show()
        }
    }

    /**
     * Replaces secondary with a new root view for the app key. A null result is logged and leaves
     * the view not ready, which show then checks.
     */
    override fun createContentView(appKey: String) {
        com.facebook.infer.annotation.Assertions.assertCondition(("LogBox" == "LogBox"), "This surface manager can only create LogBox React application")
        this.secondary = (this.primary as DevSupportManager).createRootView(appKey)
        if (this.secondary == null) {
            FLog.w("ReactNative",
                "Unable to launch logbox because react was unable to create the root view")
        }
    }

    /**
     * Locked on the same map as addObserver. After a removal that leaves the map empty, a task
     * with tag 0 is posted to the main thread. This also happens when the observer was not
     * registered and the map was already empty.
     */
    override fun removeObserver(observer: StateObserver) {
        synchronized(this.secondary as HashMap<Any, Any>) {
            (this.secondary as HashMap<Any, Any>).remove(observer)
            if ((this.secondary as HashMap<Any, Any>).isEmpty()) {
                val service = CameraXExecutors.mainThreadExecutor()
                val task = ObserverUpdateTask(this, 0.toByte())
                service.execute(task)
            }
        }
    }

    /**
     * The first observer in an empty map triggers a task with tag 1 on the main thread. Any later
     * observer is instead given a runnable with tag 22 on its own executor. Adding an observer
     * that is already registered replaces its executor, and because the map was not empty only
     * that observer gets the runnable.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        synchronized(this.secondary as HashMap<Any, Any>) {
            val empty = (this.secondary as HashMap<Any, Any>).isEmpty()
            (this.secondary as HashMap<Any, Any>).put(observer, executor)
            if (empty) {
                val service = CameraXExecutors.mainThreadExecutor()
                val task = ObserverUpdateTask(this, 1.toByte())
                service.execute(task)
            } else {
                executor.execute(TaggedRunnable(this, observer, 22.toByte()))
            }
        }
    }

    /**
     * Returns the root view to the DevSupportManager and forgets it, so the next show has to
     * create a new one.
     */
    override fun destroyContentView() {
        val view = (this.secondary as View?)
        if (view != null) {
            ((this.primary as DevSupportManager).destroyRootView(view))
            this.secondary = null
        }
    }

    /**
     * Order matters: the dialog is dismissed, the root view is detached from any parent, the
     * dialog reference is cleared, and only then is the view destroyed. Each step is skipped when
     * its object is missing.
     */
    override fun hide() {
        val dialog = this.tertiary as LogBoxDialog?
        if (dialog != null) {
            if (dialog.isShowing) {
                val current = this.tertiary as LogBoxDialog?
                current?.dismiss()
            }
        }

        val view = this.secondary as View?
        val group = view?.parent as ViewGroup?
        group?.removeView((this.secondary as View?))
        this.tertiary = null
        destroyContentView()
    }

    /**
     * Stored as the decimal string. Note that value comes before name here, the reverse of
     * addBoolean.
     */
    fun addInt(value: Int, name: String) {
        addValue(value.toString(), name)
    }

    /**
     * Does nothing if the AlarmManager is unavailable. An exact request with startMs of 1 and no
     * failures skips the alarm and is queued at once to PlatformAlarmService. Other exact requests
     * use an exact alarm that is allowed while idle, and inexact ones go to scheduleInexact.
     * Exceptions are logged and not rethrown.
     */
    override fun plantOneOff(r: JobRequest) {
        val params = r
        val pendingIntent = createPendingIntent(params.jobId, params.isExact, params.transientExtras, 1207959552)
        val manager = getAlarmManager() ?: return
        try {
            if (params.isExact) {
                if (params.startMs == 1L && r.failureCount <= 0) {
                    val context = this.primary as Context
                    val jobId = params.jobId
                    val extras = params.transientExtras
                    val intent = Intent()
                    intent.putExtra("EXTRA_JOB_ID", jobId)
                    if (extras != null) {
                        intent.putExtra("EXTRA_TRANSIENT_EXTRAS", extras)
                    }
                    // 2147480001 is passed as the JobIntentService job id. The intent carries only
                    // the job id and any transient extras, not the exact flag.
                    JobIntentService.enqueueWork(context, PlatformAlarmService::class.java, 2147480001, intent)
                    return
                }

                // The exact trigger time comes from the same elapsed-realtime formula as the
                // inexact path.
                val time = computeTriggerTime(r)
                JobConfig.isForceRtc()
                manager.setExactAndAllowWhileIdle(2, time, pendingIntent)
                logScheduled(r)
                return
            }
            scheduleInexact(r, manager, pendingIntent)
        } catch (e: Exception) {
            (this.secondary as JobCat).e(e)
        }
    }

    /**
     * Stored as "true" or "false". Note that name comes before value here, the reverse of addInt.
     */
    fun addBoolean(name: String, value: Boolean) {
        addValue(value.toString(), name)
    }

    /**
     * Uses the same intent flags as plantOneOff. If the AlarmManager is missing, nothing is
     * planted, and scheduling errors are logged rather than rethrown.
     */
    override fun plantPeriodicFlexSupport(r: JobRequest) {
        val params = r
        val intent = createPendingIntent(params.jobId, params.isExact, params.transientExtras, 1207959552)
        val manager = getAlarmManager() ?: return
        try {
            scheduleRepeatingFlex(r, manager, intent)
        } catch (e: Exception) {
            (this.secondary as JobCat).e(e)
        }
    }

    /**
     * The cancellation listener is registered before the completer is published to the
     * DelayedCallableFuture's pending reference, and it runs on the direct executor. The returned
     * label uses the callable's toString and is only descriptive.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.addCancellationListener(DispatchRunnable5(20.toByte(), this), CameraXExecutors.directExecutor())
        (this.tertiary as DelayedCallableFuture).pending.set(completer)
        return "HandlerScheduledFuture-" + (this.secondary as Callable<*>).toString()
    }

    /**
     * Plants a repeating alarm starting at computeTriggerTime and repeating every intervalMs,
     * using a different flag value from the one-off and flex paths.
     */
    override fun plantPeriodic(r: JobRequest) {
        val params = r
        val pendingIntent = createPendingIntent(params.jobId, params.isExact, params.transientExtras, 134217728)
        val manager = getAlarmManager()
        if (manager != null) {
            JobConfig.isForceRtc()
            manager.setRepeating(2, computeTriggerTime(r), params.intervalMs, pendingIntent)
        }
        (this.secondary as JobCat).d("Scheduled repeating alarm, %s, interval %s",
            r,
            JobUtil.timeToString(params.intervalMs))
    }

    /**
     * Cancels the intent built with each of the two flag values used by the planting paths, the
     * one plantPeriodic uses and the one plantOneOff and plantPeriodicFlexSupport use. A null
     * intent from createPendingIntent is passed on as is. Errors are logged.
     */
    override fun cancel(jobId: Int) {
        val manager = getAlarmManager()
        if (manager != null) {
            try {
                manager.cancel(createPendingIntent(jobId, false, null, 134217728))
                manager.cancel(createPendingIntent(jobId, false, null, 1207959552))
            } catch (e: Exception) {
                (this.secondary as JobCat).e(e)
            }
        }
    }

    /**
     * For tags 16 and 19 the result is the label followed by the chain in braces. For example,
     * label "Req" with entries (id, 3) and (null, "x") prints "Req{id=3, x}". Every other tag
     * falls back to the default object string.
     */
    override fun toString(): String {
        var separator = ""
        when (tag.toInt()) {
            16, 19 -> {
                val builder = StringBuilder(32)
                builder.append(this.primary as String?)
                builder.append('{')
                // Starts at the node after the head sentinel, so the empty sentinel is never
                // printed.
                var entry = (this.secondary as SchedulerHelper).tertiary as SchedulerHelper?

                while (entry != null) {
                    val value = entry.secondary
                    builder.append(separator)
                    val name = entry.primary as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value in an outer array lets deepToString format any array
                        // type, including primitive and nested arrays. The outer brackets are then
                        // cut off. For example, an int array of 1 and 2 gives "[[1, 2]]", printed
                        // as "[1, 2]".
                        val valueString = Arrays.deepToString(arrayOf(value))
                        builder.append(valueString, 1, valueString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.tertiary as SchedulerHelper?
                    separator = ", "
                }

                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Appends a node after the current tail and then moves tertiary to it, so entries print in
     * insertion order. Works only on an instance from the name constructor, where tertiary is a
     * chain node. A null name prints the value alone.
     */
    fun addValue(value: Any?, name: String?) {
        val entry = SchedulerHelper(18.toByte(), false)
        (this.tertiary as SchedulerHelper).tertiary = entry
        this.tertiary = entry
        entry.secondary = value
        entry.primary = name
    }

    /**
     * Reports scheduled when an intent built with this flag value comes back non-null. An
     * exception inside createPendingIntent also gives null, which reads as not scheduled.
     */
    override fun isPlatformJobScheduled(r: JobRequest): Boolean {
        val params = r
        val pendingIntent = createPendingIntent(params.jobId, params.isExact, params.transientExtras, 536870912)

        return (pendingIntent != null)
    }

    /**
     * Orientation and timestamp entries replace the current ones. Mdta entries are collected in a
     * set, so equal duplicates are kept once. Location entries are accepted and ignored. Any other
     * entry type is rejected with an illegal-argument error.
     */
    fun addMetadata(entry: Metadata.Entry) {
        when (entry) {
            is Mp4OrientationData -> {
                this.primary = entry
            }
            is Mp4LocationData -> {
            }
            is Mp4TimestampData -> {
                this.tertiary = entry
            }
            is MdtaMetadataEntry -> {
                (this.secondary as HashSet<Any>).add(entry)
            }
            else -> {
                PreconditionHelpers.throwIllegalArgument("Unsupported metadata")
            }
        }
    }

    /**
     * Does nothing while a timer is running. The trace section is opened only if the shared flag
     * says none is active, and checkLaunchIdle closes it. sinceStart is elapsed realtime minus the
     * start time held in secondary, or null without one. For example, a start at 5_000 checked at
     * 7_500 gives 2_500.
     */
    fun startLaunchTimer(name: String) {
        if (this.tertiary as LaunchTimer? == null) {
            if (!LaunchTrace.active) {
                if (Trace.isEnabled()) {
                    Trace.beginAsyncSection("App Launch", 0)
                }
                LaunchTrace.active = true
            }

            val startElapsed = this.secondary as Long?
            val sinceStart = if (startElapsed != null) {
                (SystemClock.elapsedRealtime() - startElapsed)
            } else {
                null
            }
            val uptime = SystemClock.uptimeMillis()
            val elapsedRealtime = SystemClock.elapsedRealtime()

            this.tertiary = LaunchTimer(uptime, elapsedRealtime, sinceStart, name)
        }
    }

    /**
     * Schedules one upload job per transport context. The job id is an Adler32 checksum of the
     * package name, the backend name, the priority as a 4-byte big-endian int and any extras, so
     * the same context always gets the same id. The checksum is an unsigned 32-bit long, and toInt
     * keeps its low bits, so ids can be negative, for example 0xFFFFFFFF becomes -1. A
     * JobScheduler service is required, otherwise the !! throws.
     */
    fun scheduleJob(uploadContext: TransportContext, attempt: Int, force: Boolean) {
        val config = this.tertiary as SchedulerConfig
        val context = this.primary as Context

        val name = ComponentName(context, JobInfoSchedulerService::class.java)
        val systemService = context.getSystemService("jobscheduler") as JobScheduler?
        val checksum = Adler32()

        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = uploadContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = uploadContext.priority
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array())

        val extras = uploadContext.extras
        if (extras != null) {
            checksum.update(extras)
        }

        val jobId = checksum.value.toInt()
        // Without force, an already pending job with the same id and an attempt number at least as
        // high is left in place. A pending job with a lower attempt number stops the scan and is
        // scheduled again with the same id.
        if (!force) {
            for (jobInfo in systemService!!.allPendingJobs) {
                val attemptNumber = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (attemptNumber >= attempt) {
                        Logging.d(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            uploadContext)
                        return
                    }
                    break
                }
            }
        }

        val nextRequest: Long = (this.secondary as EventStore).getNextCallTime(uploadContext)
        val builder = JobInfo.Builder(jobId, name)

        // The minimum delay comes from the config, using the priority, the backend's next call
        // time from the EventStore and the attempt number. The log line below computes it again
        // from the same inputs.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequest, attempt))

        val flags = config.getFlags(priority)
        // The required network type depends only on the unmetered flag. Charging and idle are
        // required only when their flags are present.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }

        // The attempt number, backend name, priority int and Base64 extras travel with the job.
        // attemptNumber is the value the scan above reads back.
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attempt)
        persistableBundle.putString("backendName", backendName)
        persistableBundle.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0))
        }

        builder.setExtras(persistableBundle)

        Log.d(
            "TransportRuntime.JobInfoScheduler",
            String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call " +
                    "timestamp %d). Attempt %d",
                uploadContext, jobId, config.getScheduleDelay(priority, nextRequest, attempt), nextRequest, attempt
            )
        )
        systemService!!.schedule(builder.build())
    }

    //region JAVA_CLASSES_IN_KOTLIN
    fun convertArrayType(arrayType: JavaArrayType, attributes: JavaTypeAttributes, covariant: Boolean): KotlinType {
        val context = this.primary as LazyJavaResolverContext
        val components = context.components
        val forAnnotation = attributes.isForAnnotationParameter
        val componentType = arrayType.componentType
        val primitiveType = (componentType as? JavaPrimitiveType)?.type

        val annotations = LazyJavaAnnotations(context, arrayType, true)
        if (primitiveType != null) {
            val type = components.module.builtIns.getPrimitiveArrayKotlinType(primitiveType)
            val list = arrayOf<Annotations>(type.annotations, annotations).toList()
            val simpleType = TypeUtilsKt.replaceAnnotations(type, CompositeAnnotations(list)) as SimpleType
            if (forAnnotation) {
                return simpleType
            }
            return KotlinTypeFactory.flexibleType(simpleType, simpleType.makeNullableAsSpecified(true))
        }
        val type = convertJavaType(componentType, JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, forAnnotation, false, null))
        if (forAnnotation) {
            val variance = if (covariant) Variance.OUT_VARIANCE else Variance.INVARIANT
            return components.module.builtIns.getArrayType(variance, type, annotations)
        }
        return KotlinTypeFactory.flexibleType(components.module.builtIns.getArrayType(Variance.INVARIANT, type, annotations),
            components.module.builtIns.getArrayType(Variance.OUT_VARIANCE, type, annotations).makeNullableAsSpecified(true))
    }

    /**
     * Entry point of the conversion. A primitive without a type gives Unit. Classifier types
     * become simple, flexible or raw types. Arrays go to convertArrayType. A wildcard converts its
     * bound, or gives Any? if it has none, and so does null. Any other JavaType throws.
     */
    fun convertJavaType(javaType: JavaType?, attributes: JavaTypeAttributes): KotlinType {
        val components = (this.primary as LazyJavaResolverContext).components
        if (javaType is JavaPrimitiveType) {
            val primitiveType = javaType.type
            return if (primitiveType != null) {
                components.module.builtIns.getPrimitiveKotlinType(primitiveType)
            } else {
                components.module.builtIns.unitType
            }
        }

        if (javaType is ReflectJavaClassifierType) {
            val type = javaType.reflectType
            // Annotation parameters and supertypes are not flexible. Those that are also not raw
            // get one simple type, with an error type for an unresolved class.
            val nullableBounds = !attributes.isForAnnotationParameter && attributes.howThisTypeIsUsed != TypeUsage.SUPERTYPE
            val raw = javaType.isRaw
            if (!raw && !nullableBounds) {
                return convertParameterizedType(javaType, attributes, null)
                    ?: ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
            }
            // The lower bound is built first and then passed into the upper-bound call, which can
            // reuse it or copy its attributes.
            val lowerBound = convertParameterizedType(javaType,
                attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND), null)
                ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
            val upperBound = convertParameterizedType(javaType,
                attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND), lowerBound)
                ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
            if (raw) {
                // A raw type keeps both bounds in a RawTypeImpl, while a non-raw one becomes an
                // ordinary flexible type.
                return RawTypeImpl(lowerBound, upperBound)
            }
            return KotlinTypeFactory.flexibleType(lowerBound, upperBound)
        }
        if (javaType is JavaArrayType) {
            return convertArrayType(javaType, attributes, false)
        }
        if (javaType is JavaWildcardType) {
            val bound = javaType.bound
            if (bound != null) {
                return convertJavaType(bound, attributes)
            }
            return components.module.builtIns.nullableAnyType
        }
        if (javaType == null) {
            return components.module.builtIns.nullableAnyType
        }
        throw UnsupportedOperationException("Unsupported type: $javaType")
    }

    /**
     * Builds one simple type from a Java classifier type. It first finds the type constructor,
     * then decides nullability, and then builds the type arguments by capture, by mapping the
     * given arguments, or as error types. It returns null when a type parameter does not resolve,
     * so convertJavaType can substitute an error type.
     */
    fun convertParameterizedType(javaType: ReflectJavaClassifierType, attributes: JavaTypeAttributes, lowerBound: SimpleType?): SimpleType? {
        val typeUsage = attributes.howThisTypeIsUsed
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.isForAnnotationParameter
        val context = this.primary as LazyJavaResolverContext
        val components = context.components

        // When the upper bound is built, it takes the lower bound's attributes, so both bounds
        // carry the same annotations.
        val typeAttributes = lowerBound?.attributes
            ?: TypeAttributesKt.toDefaultAttributes(LazyJavaAnnotations(context, javaType, false))
        val classifier = javaType.classifier

        val classSymbol: TypeConstructor?
        if (classifier is ReflectJavaClass) {
            val fqName = classifier.fqName
            if (fqName == null) {
                PreconditionHelpers.throwIllegalArgument("Class type should have a FQ name: $classifier")
                return null
            }
            var classDescriptor: ClassDescriptor?
            if (forAnnotation && fqName == FqName("java.lang.Class")) {
                classDescriptor = components.reflectionTypes.kClass
            } else {
                val builtIns = components.module.builtIns
                // Java classes that have a built-in Kotlin counterpart, such as java.util.List,
                // map to the read-only built-in. Other classes stay null here and are resolved
                // from the module further down.
                val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
                classDescriptor = if (classId != null) {
                    builtIns.getBuiltInClassByFqName(classId.asSingleFqName())
                } else {
                    null
                }
                if (classDescriptor != null) {
                    if (JavaToKotlinClassMapper.INSTANCE.isReadOnly(classDescriptor)) {
                        // Lower bounds and supertypes always get the mutable collection, for
                        // example MutableList. Upper bounds stay read-only except in the wildcard
                        // case below. So a plain java.util.List becomes a type from MutableList to
                        // List, with the mutable side on the lower bound.
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && typeUsage != TypeUsage.SUPERTYPE) {
                            val lastArgument = javaType.typeArguments.lastOrNull() as JavaType?
                            val wildcard = lastArgument as? JavaWildcardType
                            // A "? super" wildcard as last argument keeps the mutable collection type
                            if (wildcard != null && wildcard.bound != null && !wildcard.isExtends) {
                                val lastParameter = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(classDescriptor)
                                    .typeConstructor.parameters.lastOrNull() as TypeParameterDescriptor?
                                if (lastParameter != null) {
                                    val variance = lastParameter.variance
                                    // The switch is made only if the mutable type's last parameter
                                    // is not declared out, for example Collection<? super String>
                                    // becoming MutableCollection.
                                    if (variance != null && variance != Variance.OUT_VARIANCE) {
                                        classDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(classDescriptor)
                                    }
                                }
                            }
                        } else {
                            classDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(classDescriptor)
                        }
                    }
                }
            }
            if (classDescriptor == null) {
                // Classes without a built-in counterpart, or left unmapped, are resolved through
                // the module class resolver.
                classDescriptor = components.moduleClassResolver.resolveClass(classifier)
            }
            val typeConstructor = classDescriptor?.typeConstructor
            if (typeConstructor == null) {
                PreconditionHelpers.throwIllegalArgument("Type not found: " + javaType.reflectType)
                return null
            }
            classSymbol = typeConstructor
        } else {
            if (classifier !is JavaTypeParameter) {
                PreconditionHelpers.throwIllegalState("Unknown classifier kind: $classifier")
                return null
            }
            // Type variables resolve through the resolver in secondary. An unresolved one makes
            // the method return null below.
            val typeParameter = (this.secondary as TypeParameterResolver).resolveTypeParameter(classifier)
            classSymbol = typeParameter?.typeConstructor
        }

        if (classSymbol == null) {
            return null
        }

        // The type is marked nullable only for an upper bound outside annotation parameters and
        // supertypes, which matches the nullable upper side of a flexible type.
        val nullable =
            !((flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) || forAnnotation || (typeUsage == TypeUsage.SUPERTYPE))

        // When the upper bound has the same constructor as the lower one and the type is not raw,
        // the upper bound is just the lower bound made nullable, and no arguments are rebuilt.
        // With a read-only mapping the constructors differ, so the arguments are built again.
        if (lowerBound?.constructor == classSymbol && !javaType.isRaw && nullable) {
            return lowerBound!!.makeNullableAsSpecified(true)
        }

        // Capture is needed for raw types and for generic classes used without arguments, such as
        // a bare List.
        val needToCapture = javaType.isRaw || (javaType.typeArguments.isEmpty() && !classSymbol.parameters.isEmpty())
        val parameters = classSymbol.parameters
        val args: List<TypeProjection> = if (needToCapture) {
            parameters.map { parameter ->
                val param = parameter as TypeParameterDescriptor
                // Parameters with recursive bounds, for example T extends Comparable<T>, become
                // star projections to avoid endless expansion.
                if (TypeUtilsKt.hasTypeParameterRecursiveBounds(param, null, attributes.visitedTypeParameters)) {
                    TypeUtils.makeStarProjection(param, attributes)
                } else {
                    val storage = components.storageManager
                    // Otherwise the erased bound is wrapped lazily, so it is computed only when it
                    // is first read, and the eraser in tertiary picks the projection.
                    val computation = ErasureComputation(this, param, attributes, classSymbol, javaType)
                    val lazyType = LazyWrappedType(storage, computation)
                    RawProjectionComputer().computeProjection(param,
                        attributes.markIsRaw(javaType.isRaw),
                        this.tertiary as TypeParameterUpperBoundEraser,
                        lazyType)
                }
            }
        } else if (parameters.size == javaType.typeArguments.size) {
            javaType.typeArguments.withIndex().map { indexed ->
                val index = indexed.index
                val argument = indexed.value as JavaType
                parameters.size
                val param = parameters[index] as TypeParameterDescriptor
                val commonAttributes = JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, null)
                val projection: TypeProjection
                if (argument is JavaWildcardType) {
                    val bound = argument.bound
                    // ? extends gives out and ? super gives in. The bound is used only when the
                    // parameter is invariant or has that same variance. Otherwise, or for an
                    // unbounded ?, the result is a star projection. For example, ? super Number
                    // against an out parameter becomes a star.
                    val variance = if (argument.isExtends) {
                        Variance.OUT_VARIANCE
                    } else {
                        Variance.IN_VARIANCE
                    }
                    if (bound != null && (param.variance == Variance.INVARIANT || variance == param.variance)) {
                        val nullabilityAnnotation = UtilsKt.extractNullabilityAnnotationOnBoundedWildcard(context, argument)
                        var type = convertJavaType(bound, JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, null))
                        // A nullability annotation found on the bounded wildcard is added to the
                        // bound type's annotations before the projection is built.
                        if (nullabilityAnnotation != null) {
                            val annotations = type!!.annotations + nullabilityAnnotation
                            type = TypeUtilsKt.replaceAnnotations(type, AnnotationsImpl(annotations))
                        }
                        projection = TypeUtilsKt.createProjection(type!!, variance, param)
                    } else {
                        projection = TypeUtils.makeStarProjection(param, commonAttributes)
                    }
                } else {
                    // A concrete argument becomes an invariant projection of its converted type.
                    val type = convertJavaType(argument, commonAttributes)
                    projection = TypeProjectionImpl(Variance.INVARIANT, type!!)
                }
                projection
            }.toList()
        } else {
            // If the argument count does not match, every given argument is dropped. Each
            // parameter gets an error type named after it, so a two-parameter class written with
            // one argument yields two error projections.
            parameters.map { parameter ->
                val errorType = ErrorUtils.createErrorType(ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    (parameter as TypeParameterDescriptor).name.asString())
                TypeProjectionImpl(errorType)
            }.toList()
        }

        // Combines the attributes, the constructor, the projections and the nullability chosen
        // above into one simple type.
        return KotlinTypeFactory.simpleType(typeAttributes, classSymbol, args, nullable)
    }
    //endregion JAVA_CLASSES_IN_KOTLIN

    companion object {
        /**
         * The elapsed-realtime based trigger time used by the inexact, exact and periodic paths:
         * the current elapsed realtime plus the request's average delay. For example, an elapsed
         * realtime of 1_000_000 with a 60_000 delay gives 1_060_000.
         */
        @JvmStatic
        fun computeTriggerTime(r: JobRequest): Long {
            JobConfig.isForceRtc()
            JobConfig.getClock().javaClass
            val elapsedRealtime = SystemClock.elapsedRealtime()
            return JobProxy.Common.getAverageDelayMs(r) + elapsedRealtime
        }
    }
}
