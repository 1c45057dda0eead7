/*
 * One Function1 whose behaviour is chosen by the byte tag: each branch casts the two stored
 * values, first and second, and the call's input to the types it needs, then does its work. The
 * branches complete deferreds and prune their tracker, run SQL on a SQLiteConnection, build or
 * reuse one Room-backed storage per name, merge CameraX use case configs, slice text, forward to
 * factories, dispatch tab events, walk TypedArray attributes, layer link styles, place Placeables
 * and register Transition children. A caller must pair each tag with values of exactly the types
 * its branch casts to, or the call throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(com.stripe.android.customersheet.ExperimentalCustomerSheetApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View

import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.compose.animation.core.Transition
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.IntOffset
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule
import com.stripe.android.financialconnections.features.success.i
import com.stripe.android.financialconnections.ui.components.g
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.d
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import org.asyncstorage.shared_storage.SharedStorageImpl
import org.asyncstorage.shared_storage.database.DatabaseFiles
import org.asyncstorage.shared_storage.database.StorageDatabase
import org.asyncstorage.storage.RNStorage

// Shared lambda body: the tag picks which captured pair of values is used and how.
class TaggedLambda(val first: Any?, val second: Any?, val tag: Byte) : Function1<Any?, Any?> {

    /**
     * Stores the entries list as first and the DAO as second, under tag 1.
     */
    constructor(database: org.asyncstorage.shared_storage.database.StorageDao_Impl, entries: List<*>) : this(entries, database, 1)

    /**
     * Stores the annotation range as first and the observer as second, which is the pair branch 22
     * casts back.
     */
    constructor(textState: androidx.compose.foundation.text.TextLinkScope, range: AnnotatedString.Range<*>, gesture: androidx.compose.foundation.text.LinkStateInteractionSourceObserver) : this(range, gesture, 22)

    override fun invoke(input: Any?): Any? {
        // Any tag without a branch below reaches the final else and throws IllegalStateException.
        when (tag) {
            0.toByte() -> {
                val deferreds: List<CompletableDeferred<Unit>> = first as List<CompletableDeferred<Unit>>
                val tracker: DeferredTracker = second as DeferredTracker
                val t: Throwable? = input as Throwable?
                if (t != null) {
                    // Every deferred in the list ends the same way: exceptionally with the
                    // throwable, or normally with Unit when input is null.
                    deferreds.forEach { it.completeExceptionally(t) }
                }
                else {
                    deferreds.forEach { it.complete(Unit) }
                }
                // The removal runs under tracker.lock, so it is serialized with any other code
                // that synchronizes on that lock.
                synchronized(tracker.lock) {
                    tracker.pending.removeAll(deferreds)
                }
                return Unit
            }

            2.toByte() -> {
                val sql: String = first as String
                val args: ArrayList<*> = second as ArrayList<*>
                val connection: SQLiteConnection = input as SQLiteConnection

                // The statement is closed in finally even when binding or step throws.
                val statement = connection.prepare(sql)
                try {
                    // SQLite bind indices start at 1
                    var index = 1
                    // Every argument is bound as text, and a non-String element throws
                    // ClassCastException; for example, two args bind to indices 1 and 2.
                    for (s in args) {
                        statement.bindText(index, s as String)
                        index++
                    }
                    // Step runs once, so the SQL is executed for its effect and no result row is
                    // read.
                    statement.step()
                }
                finally {
                    statement.close()
                }
                return Unit
            }

            3.toByte() -> {
                val writer: EntityWriter = first as EntityWriter
                val entries: ArrayList<*> = second as ArrayList<*>
                val connection: SQLiteConnection = input as SQLiteConnection

                // The whole list goes to the adapter in one call on the given connection.
                writer.adapter.insertAll(connection, entries)
                return Unit
            }

            4.toByte() -> {
                val name: String = first as String
                val context: Context = second as Context

                // The shared registry keeps one storage per name; a hit skips all database
                // construction below.
                val instances = AsyncStorageRegistry.sharedInstances
                var instance = instances[name]
                if (instance == null) {
                    // Only the parent directory of the path for the name "temp" is used, to find
                    // the app's database directory; the !! throws if that path has no parent.
                    val databaseDirectory = context.getDatabasePath("temp").parentFile!!
                    // A trailing slash is removed so the join below yields a single slash, for
                    // example "/data/x/databases/" becomes "/data/x/databases".
                    val storageDirectory = databaseDirectory.absolutePath.removeSuffix("/")

                    val location = DatabaseFiles(name, storageDirectory)

                    // Parallelism 1 lets at most one write task run at a time on the IO pool.
                    val writeDispatcher = Dispatchers.IO.limitedParallelism(1, "$name-writer")

                    // Reads get the platform's connection pool size, but at least 2; a missing
                    // resource (id 0) or any lookup exception gives 2. Example: pool size 4 gives
                    // 4, pool size 1 gives 2.
                    val readDispatcher = Dispatchers.IO.limitedParallelism(
                        try {
                            val resources = Resources.getSystem()
                            val poolSizeId: Int = resources.getIdentifier("db_connection_pool_size", "integer", "android")
                            if (poolSizeId != 0) {
                                kotlin.comparisons.maxOf(2, resources.getInteger(poolSizeId))
                            } else {
                                2
                            }
                        } catch (ignore: Exception) {
                            2
                        },
                        "$name-reader"
                    )

                    val databaseFolder = location.directoryAbsolutePath
                    val path = databaseFolder + '/' + location.databaseFileName

                    // A blank path and the reserved ":memory:" name are rejected through the
                    // helper before Room receives the path.
                    if (path.isBlank()) {
                        PreconditionHelpers.throwIllegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                        return null
                    }
                    if (path == ":memory:") {
                        PreconditionHelpers.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                        return null
                    }

                    // Queries run on the read dispatcher and transactions on the single-writer
                    // dispatcher; write-ahead logging lets SQLite readers proceed while a write is
                    // in progress.
                    val builder = Room.databaseBuilder(context, StorageDatabase::class.java, path)
                    builder.setDriver(SharedHelper(0))
                    builder.setQueryExecutor(readDispatcher.asExecutor())
                    builder.setTransactionExecutor(writeDispatcher.asExecutor())
                    builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)

                    val database = builder.build() as StorageDatabase
                    val storage = SharedStorageImpl(database, location)

                    // putIfAbsent keeps whichever storage entered the map first, so if another
                    // caller stored one in the meantime, that earlier one is used here.
                    instance = instances.putIfAbsent(name, storage) ?: storage
                }

                // Each call returns a new RNStorage wrapper around the shared storage for that
                // name.
                return RNStorage(instance as SharedStorageImpl, name)
            }

            5.toByte() -> {
                val stateMap = first as HashMap<*, *>
                val cameraDetails = second as CameraInfoInternal
                val useCase = input as UseCase

                // The use case must have an entry in the map; the use case itself merges the
                // entry's two configs with the camera info, and a missing entry goes to the
                // helper's error.
                val value = stateMap[useCase]
                if (value != null) {
                    val configs = value as ConfigPair
                    return useCase.mergeConfigs(cameraDetails, configs.primary, configs.secondary)
                } else {
                    PreconditionHelpers.throwIllegalArgument("Required value was null.")
                }
                return null
            }

            6.toByte() -> {
                val sequence = first as CharSequence
                val action = second as Function1<CharSequence, Any?>
                val index = input as Int

                // Takes up to two characters from index, clamped to the end; with length 5 and
                // index 4, end 6 becomes 5, giving one character. An end that overflows to a
                // negative value is clamped to the length as well.
                val end = index + 2
                return action(sequence.subSequence(index, if (end < 0 || end > sequence.length) sequence.length else end))
            }

            12.toByte() -> {
                val context = first as Context
                val workContext = second as CoroutineContext
                val ephemeralKey = input as CustomerEphemeralKey
                // A new repository factory is built from context and work context on every call,
                // then applied to the key.
                return StripeCustomerAdapterModule.providePrefsRepositoryFactory(context, workContext)(ephemeralKey)
            }

            13.toByte() -> {
                val inflateComposeView = first as ThemeContentFactory
                val compilerContext = second as Parcelable2

                // The four token groups are passed in this order, followed by the call's input.
                return inflateComposeView.invoke(
                    compilerContext.colorTokens,
                    compilerContext.dimenTokens,
                    compilerContext.animationTokens,
                    compilerContext.typographyTokens,
                    input
                )
            }

            14.toByte() -> {
                val scope = first as CoroutineScope
                val target = second as SuccessTarget
                val message = input as IntOffsetResult
                // Scope, target and input are forwarded unchanged to i.
                return i(scope, target, message)
            }

            15.toByte() -> {
                val name = first as TabEventName
                val payload = second as String?
                val tabsHost = input as TabsHost
                // The event is addressed by the surface id resolved from the emitter's context and
                // by the emitter's view tag, then sent through its dispatcher with the name and
                // the optional payload.
                val emitter = tabsHost.eventEmitter
                val dispatcher = emitter.eventDispatcher
                val surfaceId = SurfaceIdResolver.surfaceIdOf(emitter.reactContext)
                val viewTag = emitter.viewTag
                dispatcher.dispatchEvent(StripeEvent(surfaceId, viewTag, name, payload))
                return Unit
            }

            16.toByte() -> {
                val inflationContext = first as XmlInflationContext
                val block = second as Function1<ThemedAttributes, Any?>
                val attributes = input as TypedArray
                // The shared attributes object is pointed at the TypedArray, the block runs once
                // per index from 0 until the attribute count (count 3 gives 0, 1, 2), and the
                // array is detached at the end. That reset runs only when every block call returns
                // normally.
                val themedAttributes = inflationContext.themedAttributes
                themedAttributes.attributes = attributes
                val attributeCount = inflationContext.attributeSet.attributeCount
                for (index in 0 until attributeCount) {
                    themedAttributes.attributeIndex = index
                    block(themedAttributes)
                }
                themedAttributes.attributes = null
                return Unit
            }

            17.toByte() -> {
                val activity = first as TapToAddActivity
                val view = second as View
                val scope = input as EffectScope
                return TapToAddActivity.m(activity, view, scope)
            }

            18.toByte() -> {
                val callback = first as CaseDispatcher
                // Only a UnitLambda node is accepted: its owner goes to the callback and true is
                // returned; any other node, null included, goes to the illegal-state helper.
                val node = input as ValueProvider2?
                if (node is UnitLambda) {
                    callback.invoke(node.owner)
                    return true
                } else {
                    PreconditionHelpers.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    return null
                }
            }

            19.toByte() -> {
                val stateHolder = first as ValueSetter
                val state = second as ComposeSaveableState
                // Holder and state are wrapped in a SwitchDisposable built with kind 11.
                return SwitchDisposable(stateHolder, state, 11)
            }

            20.toByte() -> {
                val currentValue = first as Function0<Any?>
                val defaultValue = second as Function0<Boolean>?
                val handle = input as CloseableHandle
                // The first function always runs; the handle is closed when no second function is
                // given or it returns true, so false keeps the handle open.
                currentValue()
                if (defaultValue == null || defaultValue() == true) {
                    handle.close()
                }
                return Unit
            }

            21.toByte() -> {
                val stateHolder = first as MutableStateHolder
                val state = second as TextFieldController
                return d(stateHolder, state, input as ScreenEvent)
            }

            22.toByte() -> {
                val range = first as AnnotatedString.Range<*>
                val flagsState = second as androidx.compose.foundation.text.LinkStateInteractionSourceObserver
                val subscriptionHolder = input as SubscriptionHolder

                // The effective style is layered from the base style, then focused, hovered and
                // pressed styles for whichever states are active; SpanStyle.merge lets the later
                // style's set values win, and merge(null) keeps the receiver.
                val contentScope = range.item as LinkAnnotation
                val initialAnchor = contentScope.styles?.style

                var horizontalOffset: SpanStyle? = if (flagsState.isFocused) {
                    contentScope.styles?.focusedStyle
                } else {
                    null
                }
                // With no base style, the focused style, or null, stands alone.
                if (initialAnchor != null) {
                    horizontalOffset = initialAnchor.merge(horizontalOffset)
                }

                var verticalOffset: SpanStyle? = if (flagsState.isHovered) {
                    contentScope.styles?.hoveredStyle
                } else {
                    null
                }
                // With no style so far, the hovered style alone, or null, carries on; for example,
                // base present and only pressed active yields base.merge(pressed).
                if (horizontalOffset != null) {
                    verticalOffset = horizontalOffset.merge(verticalOffset)
                }

                var scrollAnchor: SpanStyle? = null
                if (flagsState.isPressed) {
                    scrollAnchor = contentScope.styles?.pressedStyle
                }
                // Example: flags 5 gives first.merge(second), then .merge(null) for the unset
                // bit 2, then .merge(fourth).
                val velocityOffset = if (verticalOffset != null) verticalOffset.merge(scrollAnchor) else scrollAnchor

                // Each call gets a fresh flag, which goes to the subscriber (kind 29) with the
                // range and the final style; the returned subscription overwrites any earlier one
                // stored on the holder.
                val gestureActive = Ref.BooleanRef()
                subscriptionHolder.subscription = subscriptionHolder.source.subscribe(
                    TaggedInvoker(
                        gestureActive,
                        range,
                        velocityOffset,
                        29
                    )
                )
                return Unit
            }

            24.toByte() -> {
                val placedSimple = first as List<Pair<Placeable, IntOffset>>?
                val placedPending = second as List<Pair<Placeable, Function0<IntOffset>?>>?
                val coordinator = input as Placeable.PlacementScope
                // Placeables with fixed offsets are placed first and those with offset functions
                // after; each function is called at placement time, a missing function places at
                // IntOffset.Zero, and a null list is skipped.
                placedSimple?.let {
                    placedSimple.forEach {
                        with(coordinator) { it.first.place(it.second) }
                    }
                }
                placedPending?.let {
                    placedPending.forEach {
                        with(coordinator) {
                            it.first.place(
                            it.second?.let { calculateOffset ->
                                calculateOffset()
                            } ?: IntOffset.Zero
                        ) }
                    }
                }
                // Only the placement calls matter here, so Unit is returned.
                return Unit
            }

            25.toByte() -> {
                val observer = first as ContextAwareBase
                val value = second as MutableStateHolder
                val scope = input as EffectScope
                return g(observer, value, scope)
            }

            26.toByte() -> {
                val owner = first as Transition<*>
                val pending = second as Transition<*>
                // The child transition is registered on the owner before the disposable (kind 13)
                // holding both is returned.
                owner.addTransition(pending)
                return SwitchDisposable(owner, pending, 13)
            }

            27.toByte() -> {
                val owner = first as Transition<*>
                val signalChain = second as Transition<*>.DeferredAnimation<*, *>
                // Unlike the neighbouring branches, nothing is registered here; the owner and
                // deferred animation are only wrapped with kind 14.
                return SwitchDisposable(owner, signalChain, 14)
            }

            28.toByte() -> {
                val owner = first as Transition<Any?>
                val completionListener = second as Transition<Any?>.TransitionAnimationState<*, *>
                // The animation state is added to the owner first, then the owner and the state
                // are wrapped in a disposable built with kind 15.
                owner.addAnimation(completionListener)
                return SwitchDisposable(owner, completionListener, 15)
            }

            else -> throw IllegalStateException("kind $tag stays out of the build (README)")
        }
    }
}
