/*
 * Holds three untyped slots, first, second and third, and reuses them for unrelated jobs chosen by
 * the constructor. The jobs are a Compose applier that walks a node tree with a stack of parents,
 * a per-thread value holder, a reader of styled attributes, an RxJava single observer that
 * reschedules results, factories for encoders and card reader workflows, a chain of recorded state
 * values, and a styler for a bottom tab bar. Most methods cast the slots back to the types their
 * matching constructor stored, so calling one on an instance built for another job throws
 * ClassCastException. The slots are public fields, so other code can also replace them between
 * calls.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarItemView
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.gamma.tabs.container.CustomBottomNavigationView
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreen
import com.swmansion.rnscreens.utils.resolveColorAttr
import com.tastio.cashier.R

import io.reactivex.internal.disposables.SequentialDisposable

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.ranges.IntRange
import androidx.compose.runtime.State

class TabBarStyler : androidx.compose.runtime.Applier<Any?>, io.reactivex.SingleObserver<Any>, EncoderFactory, WorkflowFactory {
    /**
     * The value here depends on the constructor, such as a writer, a context, a range, an observed
     * state, a root node or a storage object. Each method casts it back when it uses it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Often holds the working collection or backing object: the parent stack, the TypedArray, the
     * lock object, the next chain link or the tab list.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the changing part in several roles: the current node, the main thread's value, the
     * recorded state value, the lazily made TypedValue or the tab bar host.
     */
    @JvmField
    var third: Any? = null

    /**
     * Set up for write. write reads the executor back from second and the logger from third. The
     * writer in first goes into the write task along with this object.
     */
    constructor(
        writer: com.datadog.android.core.internal.persistence.file.single.a,
        executor: TaskExecutor,
        logger: SdkLogger
    ) {
        this.first = writer
        this.second = executor
        this.third = logger
    }

    /**
     * Used by the roles whose slots the caller fills directly. For example, create expects a set
     * of supported encodings, an encoder backend and a listener, and unregister expects a
     * registry, a string key and the callback to drop.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Styled-attribute reader. third stays null until getFont lazily puts a reusable TypedValue
     * there.
     */
    constructor(context: Context, attributes: TypedArray) {
        this.first = context
        this.second = attributes
    }

    constructor(range: IntRange, lists: Array<List<*>?>, method: Method) {
        this.first = range
        this.second = lists
        this.third = method
    }

    /**
     * Stores state.value as it is at construction so hasChanged can later compare it by identity.
     * next links to a further recorded state, forming a chain.
     */
    constructor(state: State<Any?>, next: TabBarStyler?) {
        this.first = state
        this.second = next
        this.third = state.value
    }

    /**
     * Applier role. first and third both start at the root, so the root is the current node, and
     * second is the empty parent stack that down pushes onto and up pops from.
     */
    constructor(root: androidx.compose.ui.node.h) {
        this.first = root
        this.second = ArrayList<Any?>()
        this.third = root
    }

    // The variant selects which kind of storage the slots are set up with.
    constructor(variant: Byte) {
        // Any variant other than 7, 12 or 16 sets up the per-thread holder used by getCurrentValue
        // and setCurrent: an atomic reference to ThreadValueMaps.EMPTY, plus a plain object in
        // second that serves as the lock.
        when (variant.toInt()) {
            7 -> {
                first = ResizableBuffer(8)
            }
            12 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            16 -> {
                first = Collections.EMPTY_LIST
                // second shares the same empty list instance as first.
                second = first
            }
            else -> {
                first = AtomicReference<Any?>(ThreadValueMaps.EMPTY)
                second = Any()
            }
        }
    }

    /**
     * Leaves all three slots null.
     */
    constructor()

    /**
     * Does no writing itself. It wraps this object and data in a WriteTask and hands it to a
     * helper, together with the executor from second, a label and the logger from third.
     */
    fun write(data: Any?) {
        com.datadog.android.core.internal.utils.a.c(
            second as TaskExecutor,
            "Data writing",
            third as SdkLogger,
            WriteTask(this, data, 0.toByte())
        )
    }

    /**
     * Resets the walk. The parent stack is emptied and the current node goes back to the root in
     * first, and only then is the root's Q called.
     */
    override fun clear() {
        (second as ArrayList<*>).clear()
        third = first
        (first as androidx.compose.ui.node.h).Q()
    }

    // The main thread uses the cached slot; other threads look up their own entry.
    fun getCurrentValue(): Any? {
        // The main thread reads third without any map lookup or locking.
        val threadId = ThreadHelper.currentThreadId()
        if (threadId == MainThreadHolder.mainThreadId) {
            return third
        }

        // Other threads read the map without taking the lock. A new key arrives by swapping in the
        // map returned from put, while an existing key's value is overwritten in place.
        val map = (first as AtomicReference<*>).get() as ThreadValueMap
        val index = map.indexOfKey(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        // A thread that never called setCurrent gets null.
        return null
    }

    /**
     * If the attribute holds a nonzero resource id, resolves it through ContextCompat with the
     * stored context. If that gives null, or there is no id, or the attribute is absent, falls
     * back to TypedArray.getColorStateList.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(i)) {
            val resourceId = attributes.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = ContextCompat.getColorStateList((first as Context), resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attributes.getColorStateList(i)
    }

    /**
     * Delegates to K on the current node with from, to and count unchanged; the applier does no
     * range checking of its own.
     */
    override fun move(from: Int, to: Int, count: Int) {
        (third as androidx.compose.ui.node.h).K(from, to, count)
    }

    /**
     * Delegates to R on the current node with the same index and count.
     */
    override fun remove(index: Int, count: Int) {
        (third as androidx.compose.ui.node.h).R(index, count)
    }

    /**
     * This must pair with an earlier down. On an empty stack, removeAt(-1) throws.
     */
    override fun up() {
        val stack = second as ArrayList<*>
        // The popped parent becomes the current node again, undoing the matching down.
        this.third = stack.removeAt(stack.size - 1)
    }

    /**
     * Same lookup order as getColorStateList: a nonzero resource id goes through DrawableResources
     * with the context. Unlike the color lookup, a null from that call is returned as is, with no
     * TypedArray fallback.
     */
    fun getDrawable(i: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(i)) {
            val resourceId = attributes.getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable((first as Context), resourceId)
            }
        }
        return attributes.getDrawable(i)
    }

    /**
     * On the main thread the value goes into third with no lock. Every other thread keeps its own
     * entry in the map behind first.
     */
    fun setCurrent(value: Any?) {
        val threadId = ThreadHelper.currentThreadId()
        if (threadId == MainThreadHolder.mainThreadId) {
            this.third = value
            return
        }

        // Writers off the main thread synchronize on the lock object in second, so two threads
        // adding keys at the same time cannot overwrite each other's new map.
        synchronized(second!!) {
            val map = (first as AtomicReference<*>).get() as ThreadValueMap
            val index = map.indexOfKey(threadId)
            if (index >= 0) {
                // An existing entry is updated in place and the reference is not swapped.
                map.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(map.put(threadId, value))
        }
    }

    /**
     * After a batch of changes, calls v on the root's p, cast to AndroidComposeView, when p is
     * set; with no p nothing happens.
     */
    override fun onEndChanges() {
        val owner = (first as androidx.compose.ui.node.h).p
        if (owner != null) {
            (owner as AndroidComposeView).v()
        }
    }

    /**
     * The node the applier is positioned at, moved by down, up and clear.
     */
    override val current: Any?
        get() = third

    /**
     * Pushes the current node onto the stack in second before making node current, so the next up
     * returns to it.
     */
    override fun down(node: Any?) {
        (second as ArrayList<Any?>).add(this.third)
        this.third = node
    }

    /**
     * Builds a UsbBackendWorkflow from the card reader, the source in first, a StateLogger and the
     * clock in third. The logger is tagged with the client from the store in second and with the
     * request's identifier and id.
     */
    override fun createCardReader(
        cardReader: com.squareup.cardreader.EmptyMarker,
        request: com.squareup.cardreaders.CardreaderConnectionId,
        scope: RenderContext2?,
        callbacks: ParameterList?
    ): CreateFeaturesSource {
        val usbSource = first as UsbHidStateMachine
        val settings = second as FeatureFlagStore
        val identifier = request.cardreaderIdentifier
        val readerNumber = request.id
        val environment = settings.client
        val backend = com.squareup.cardreaders.StateLogger(environment, "UsbBackendWorkflow", identifier, readerNumber)
        val runner = third as Clock2
        return com.squareup.cardreaders.UsbBackendWorkflow(cardReader, usbSource, backend, runner)
    }

    /**
     * Does not pass the value on directly. It schedules a DeferredTask carrying the value on the
     * source's scheduler, after the source's delay and unit. The scheduled disposable replaces the
     * subscription in first, so disposing first now cancels the pending delivery.
     */
    override fun onSuccess(value: Any) {
        val disposable = first as SequentialDisposable
        val source = third as DelayedSingle
        disposable.replace(
            source.scheduler.scheduleDirect(DeferredTask(this, false, value, 21.toByte()), source.delay, source.unit)
        )
    }

    /**
     * Brings one menu item in line with its screen. Title and icon are set only when they differ,
     * then the badge is hidden, created or updated. A null badgeValue hides an existing badge. "5"
     * shows the number 5, "-3" is clamped to 0, "new" is shown as text, and an empty string shows
     * a badge with text and number cleared.
     */
    fun applyTabItem(context: Context, item: MenuItem, screen: TabsScreen, appearance: TabBarAppearance?) {
        val host = this.third as TabBarHost
        if (item.title != screen.tabTitle) {
            item.setTitle(screen.tabTitle)
        }

        val drawable: Drawable?
        if (screen.selectedIcon != null && screen.icon != null) {
            val stateDrawable = StateListDrawable()
            drawable = stateDrawable
            val isChecked = intArrayOf(android.R.attr.state_checked)
            val selectedIcon = screen.selectedIcon
            // mutate() gives each drawable its own state, so changes the list makes don't spread
            // to other holders of the same icon.
            stateDrawable.addState(isChecked, selectedIcon?.mutate())
            // An empty state set matches any state, and StateListDrawable picks the first matching
            // entry. The checked entry must therefore be added first, or the selected icon would
            // never show.
            val isEmpty = intArrayOf()
            val icon = screen.icon
            stateDrawable.addState(isEmpty, icon?.mutate())
        } else {
            drawable = screen.icon
        }

        // When both icons are set, a fresh StateListDrawable is built on each call, so this
        // comparison does not match and the icon is set again each time.
        if (item.icon != drawable) {
            item.setIcon(drawable)
        }

        val menuView = (host.bottomNavigationView as CustomBottomNavigationView).b
        val itemId = item.itemId
        val badgeValue = screen.badgeValue
        if (badgeValue == null) {
            // Looks up an existing badge by item id. If none exists, nothing is created and
            // nothing else happens.
            val badge = menuView.v.get(itemId) as BadgeDrawable?
            if (badge != null) {
                val state = badge.e
                val overriddenState = state.overridden
                // Visibility is written to the overridden state, the current state and the
                // drawable itself, keeping the three in step.
                val visible: Boolean = false
                overriddenState.visible = visible
                state.current.visible = visible
                badge.setVisible(visible, false)
                return
            }
        } else {
            // Parsed up front. A parseable integer selects number mode, and null means the value
            // will be treated as text.
            val number = badgeValue.toIntOrNull(10)
            // -1 is View.NO_ID. For it, fail is called and the method returns before any badge is
            // created.
            if (itemId == -1) {
                ViewIdErrors.fail(itemId, " is not a valid view id")
                return
            } else {
                val badges = menuView.v
                var badge = badges.get(itemId) as BadgeDrawable?
                if (badge == null) {
                    val badgeContext = menuView.context
                    badge = BadgeDrawable.create(badgeContext)
                    badges.put(itemId, badge)
                }

                val state = badge.e
                if (itemId == -1) {
                    ViewIdErrors.fail(itemId, " is not a valid view id")
                    return
                }

                val itemViews = menuView.g
                var view: NavigationBarItemView? = null
                // The do-while(false) is a breakable block. The labeled break leaves with view set
                // to the item view whose id matches. Falling out of the for loop instead resets
                // view to null, so a non-matching last candidate is not kept.
                l1@ do {
                    if (itemViews != null) {
                        for (candidate in itemViews) {
                            if (candidate is NavigationBarItemView) {
                                view = candidate
                                if (view.id == itemId) {
                                    break@l1
                                }
                            }
                        }
                    }
                    view = null
                } while (false)

                // When no item view matches, the badge is still stored and its state updated; it
                // just isn't attached to a view here.
                if (view != null) {
                    view.setBadge(badge)
                }

                val overriddenState = state.overridden
                val visible: Boolean = true
                overriddenState.visible = visible
                state.current.visible = visible
                badge.setVisible(visible, false)
                // Old text and number are cleared before the new value is applied, with i called
                // after each change that affects what the badge shows.
                val hasText = state.hasText()
                val current = state.current
                val overriddenValues = state.overridden
                if (hasText) {
                    overriddenValues.text = null
                    current.text = null
                    badge.i()
                }

                if (current.number != -1) {
                    overriddenValues.number = -1
                    current.number = -1
                    if (!state.hasText()) {
                        badge.i()
                    }
                }

                // The count is clamped at zero, and the badge is refreshed only if the stored
                // number actually changes.
                if (number != null) {
                    val max = Math.max(0, number)
                    if (current.number != max) {
                        overriddenValues.number = max
                        current.number = max
                        if (!state.hasText()) {
                            badge.i()
                        }
                    }
                } else if (badgeValue != "" && !TextUtils.equals(current.text, badgeValue)) {
                    overriddenValues.text = badgeValue
                    current.text = badgeValue
                    badge.i()
                }

                // An appearance color wins; otherwise the theme's colorOnError is resolved from
                // context.
                val textColor: Int = appearance?.badgeTextColor
                    ?: resolveColorAttr(context, R.attr.colorOnError)

                // Compares with the color in badge.c.a and, only on a difference, writes both
                // states and calls k.
                if (badge.c.a.color != textColor) {
                    overriddenValues.textColor = textColor
                    current.textColor = textColor
                    badge.k()
                }

                val backgroundColor: Int = appearance?.badgeBackgroundColor
                    ?: resolveColorAttr(context, R.attr.colorError)

                // The background is written to both states on every call. The shape's fill is
                // replaced, and the badge invalidated, only when the new ColorStateList is a
                // different object from the one in shape.b.d.
                overriddenValues.backgroundColor = backgroundColor
                current.backgroundColor = backgroundColor
                val list = ColorStateList.valueOf(state.current.backgroundColor)
                val shape = badge.b
                if (shape.b.d !== list) {
                    shape.p(list)
                    badge.invalidateSelf()
                }
                return
            }
        }
    }

    /**
     * Prepares an attached node for reuse under a new id. It re-hosts or refreshes a hosted view
     * and calls h(false) on J when present. Unless S is set, it detaches the chain in three
     * backward passes. It then takes a fresh id from a shared counter, re-registers the node under
     * that id, and marks and attaches the chain going forward. Finally it moves autofill
     * visibility and rect tracking over to the new id.
     */
    override fun reuse() {
        val node = this.third as androidx.compose.ui.node.h
        val chain = node.H
        // Fails unless G() is true, which the message ties to the node being attached.
        if (!node.G()) {
            PreconditionHelpers.throwIllegalArgument("onReuse is only expected on attached node")
        }

        val holder = node.q
        if (holder != null) {
            val hostedView = holder.b
            // If the hosted view is no longer a child of its holder, it is added back; otherwise
            // the holder's f is invoked instead.
            if (hostedView.parent !== holder) {
                holder.addView(hostedView)
            } else {
                holder.f.invoke()
            }
        }

        val subcompositions = node.J
        if (subcompositions != null) {
            subcompositions.h(false)
        }

        node.v = false
        // S acts as a one-shot flag: when it is set, the three detach passes are skipped and the
        // flag is cleared.
        if (node.S) {
            node.S = false
        } else {
            // Three full passes from tail to head. Every attached entry has its state reset before
            // any runs detach, and all have run detach before any is marked detached.
            var tail = node.H.tail
            var entry = tail
            while (entry != null) {
                if (entry.isAttached) {
                    entry.resetState()
                }
                entry = entry.previous
            }

            entry = tail
            while (entry != null) {
                if (entry.isAttached) {
                    entry.runDetach()
                }
                entry = entry.previous
            }

            while (tail != null) {
                if (tail.isAttached) {
                    tail.markDetached()
                }
                tail = tail.previous
            }
        }

        // The old id is kept so the layout node map and the autofill set can drop it once the id
        // changes. rectManager.h runs while the node still carries the old id.
        val oldId = node.b
        val owner = node.p
        if (owner != null) {
            val rectManager = owner.rectManager
            if (rectManager != null) {
                rectManager.h(node)
            }
        }

        // addAndGet returns the incremented value, so each reuse gets a number the shared counter
        // has not handed out before.
        node.b = ManageSavedPaymentState.idCounter.addAndGet(1)
        val ownerAfterIdChange = node.p
        if (ownerAfterIdChange != null) {
            val composeView = ownerAfterIdChange as AndroidComposeView
            // h is called with the old id before i registers the node under its new id.
            composeView.layoutNodes.h(oldId)
            composeView.layoutNodes.i(node.b, node)
        }

        // The forward pass starts only after the new id is in place, marking each entry attached
        // before runAttach runs on the chain.
        var head = chain.head
        while (head != null) {
            head.markAttached()
            head = head.next
        }

        chain.runAttach()
        // E runs on the node only when the chain reports kind 8.
        if (chain.hasKind(8)) {
            node.E()
        }

        androidx.compose.ui.node.h.Y(node)
        val autofillOwner = node.p
        if (autofillOwner != null) {
            val autofill = (autofillOwner as AndroidComposeView).L
            if (autofill != null) {
                val autofillView = autofill.c
                val bridge = autofill.a_4
                val visibleIds = autofill.h
                // If the node was visible to autofill under its old id, that id is reported
                // invisible. The new id is reported visible when the node's semantics
                // configuration contains q.
                if (visibleIds.remove(oldId)) {
                    bridge.notifyVisibility(autofillView, oldId, false)
                }

                val semantics = node.w()
                if (semantics != null && semantics.configuration.contains(androidx.compose.ui.semantics.d.q)) {
                    visibleIds.add(node.b)
                    bridge.notifyVisibility(autofillView, node.b, true)
                }
            }
        }

        val rectOwner = node.p
        if (rectOwner != null) {
            val rectManager = rectOwner.rectManager
            if (rectManager != null) {
                // f(node, true) runs last, once the new id and the attached chain are both in
                // place.
                rectManager.f(node, true)
            }
        }
    }

    /**
     * Compose calls both insert methods. This applier does its inserting in insertBottomUp, so the
     * top-down call has no effect.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
        // Nothing to do here; children are attached through insertAt.
    }

    /**
     * Inserts instance as a child of the current node at index through A; anything not of node
     * type h fails the cast.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        (third as androidx.compose.ui.node.h).A(index, instance as androidx.compose.ui.node.h)
    }

    /**
     * Same rescheduling as onSuccess, but with zero delay, so the error is not held back by the
     * source's delay.
     */
    override fun onError(e: Throwable) {
        val disposable = first as SequentialDisposable
        val source = third as DelayedSingle
        disposable.replace(
            source.scheduler.scheduleDirect(DeferredTask(this, false, e, 20.toByte()), 0L, source.unit)
        )
    }

    /**
     * Unlike getDrawable, returns null when there is no resource id, with no TypedArray fallback.
     * The lookup goes through the shared DrawableManager's delegate while holding the manager's
     * lock.
     */
    fun getCachedDrawable(i: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(i)) {
            val resourceId = attributes.getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = (DrawableManager.getInstance())
                val context = (first as Context)
                synchronized(manager) {
                    return manager.delegate.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Stores the upstream disposable in first. It stays there until onSuccess or onError replaces
     * it with the scheduled task.
     */
    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        (first as SequentialDisposable).replace(disposable)
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. A single
     * TypedValue is created lazily in third and reused across calls as the scratch value for
     * ResourcesCompat.getFont.
     */
    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            var typedValue = this.third as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                this.third = typedValue
            }
            val context = first as Context
            if (!context.isRestricted) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback)
            }
        }
        return null
    }

    /**
     * Finds the view with id search_src_text under the search view in first. It is returned if it
     * is an EditText; otherwise, including when it is absent, the result is null.
     */
    fun getSearchEditText(): EditText? {
        val view = (first as CustomSearchView).findViewById<View>(R.id.search_src_text)
        if (view is EditText) {
            return view
        }
        return null
    }

    /**
     * Builds an Encoder only for encodings in the set in first. For any other encoding,
     * throwIllegalArgument is called with that encoding and the supported set, and null is
     * returned if the call comes back.
     */
    fun create(encoding: Encoding, options: EncoderOptions): Encoder? {
        val supported = first as Set<*>
        if (supported.contains(encoding)) {
            return Encoder(second as EncoderBackend, encoding, options, third as EncoderListener)
        }
        PreconditionHelpers.throwIllegalArgument(
            String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported)
        )
        return null
    }

    // True when the observed value moved on from the recorded one here or further down the chain.
    fun hasChanged(): Boolean {
        // The comparison is by identity, so an equal but distinct value still counts as changed.
        // For example, with A recorded, the result is false only if first still holds A and every
        // further link also reports no change. The recursion ends at a null next.
        if ((first as StateValue).value === third) {
            val next = second as TabBarStyler?
            if (next == null || !next.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * After this the TypedArray in second must not be read again, so call it only once every
     * attribute getter this reader needs has run.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Takes the key's list out of the registry, drops the callback in third from it, and puts the
     * list back only if entries remain. For example, [a, b] minus a goes back as [b], while [a]
     * minus a leaves the key absent. A missing key is just removed again.
     */
    fun unregister() {
        val registry = first as CallbackRegistry
        val key = second as String
        val list = registry.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(third as Function0<*>?)
        }
        if (list != null && !list.isEmpty()) {
            registry.put(key, list)
        }
    }

    /**
     * Applies the selected tab's appearance to the whole bar. It sets visibility, background,
     * per-state text and icon colors, label mode, ripple and the active indicator, then each menu
     * item through applyTabItem, then label sizes and typeface on every item view. Each unset
     * field falls back to a theme attribute resolved from context.
     */
    fun applyAppearance(context: ScreenContext, container: TabsContainer) {
        val appearance = container.selectedTab.screen.appearance
        val host = this.third as TabBarHost
        val hidden = container.tabBarHidden
        // stateSets is matched by position with the four-color arrays built below (normal,
        // selected, disabled, focused), so its order in host must follow that same order.
        val stateSets = host.stateSets as Array<IntArray>
        val navigationView = host.bottomNavigationView as CustomBottomNavigationView
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
        navigationView.visibility = if (!hidden) 0 else 8

        val backgroundColor: Int = appearance?.backgroundColor
            ?: resolveColorAttr(context, R.attr.colorSurfaceContainer)
        navigationView.setBackgroundColor(backgroundColor)

        val normalTextColor: Int = appearance?.normalItem?.textColor
            ?: resolveColorAttr(context, R.attr.colorOnSurfaceVariant)
        val disabledTextColor: Int = appearance?.disabledItem?.textColor
            ?: resolveColorAttr(context, R.attr.colorOnSurfaceVariant)
        val selectedTextColor: Int = appearance?.selectedItem?.textColor
            ?: resolveColorAttr(context, R.attr.colorOnSurface)
        val focusedTextColor: Int = appearance?.focusedItem?.textColor
            ?: resolveColorAttr(context, R.attr.colorSecondary)
        val textColors = intArrayOf(normalTextColor, selectedTextColor, disabledTextColor, focusedTextColor)
        navigationView.setItemTextColor(ColorStateList(stateSets, textColors))

        val normalIconColor: Int = appearance?.normalItem?.iconColor
            ?: resolveColorAttr(context, R.attr.colorOnSurfaceVariant)
        val disabledIconColor: Int = appearance?.disabledItem?.iconColor
            ?: resolveColorAttr(context, R.attr.colorOnSurfaceVariant)
        val selectedIconColor: Int = appearance?.selectedItem?.iconColor
            ?: resolveColorAttr(context, R.attr.colorOnSecondaryContainer)
        val focusedIconColor: Int = appearance?.focusedItem?.iconColor
            ?: resolveColorAttr(context, R.attr.colorOnSurfaceVariant)
        val iconColors = intArrayOf(normalIconColor, selectedIconColor, disabledIconColor, focusedIconColor)
        navigationView.setItemIconTintList(ColorStateList(stateSets, iconColors))

        val labelMode = appearance?.labelVisibilityMode
        var activeIndicatorEnabled = true
        // -1 is Material's auto mode, used for null or any unknown string; 0, 1 and 2 correspond
        // to selected, labeled and unlabeled.
        val labelVisibility = when (labelMode) {
            "selected" -> 0
            "labeled" -> 1
            "unlabeled" -> 2
            else -> -1
        }
        navigationView.setLabelVisibilityMode(labelVisibility)

        val rippleColor: Int = appearance?.rippleColor
            ?: resolveColorAttr(context, R.attr.itemRippleColor)
        navigationView.setItemRippleColor(ColorStateList.valueOf(rippleColor))

        val indicatorColor: Int = appearance?.activeIndicatorColor
            ?: resolveColorAttr(context, R.attr.colorSecondaryContainer)
        // The indicator stays enabled unless the appearance explicitly sets false.
        if (appearance != null) {
            val enabled = appearance.activeIndicatorEnabled
            if (enabled != null) {
                activeIndicatorEnabled = enabled
            }
        }
        navigationView.setItemActiveIndicatorEnabled(activeIndicatorEnabled)
        navigationView.setItemActiveIndicatorColor(ColorStateList.valueOf(indicatorColor))

        // Menu item ids are expected to be 1-based positions of the tabs.
        var index = 0
        // Walks the tab list in second, in order, looking items up on the view in first. With tabs
        // [A, B], items 1 and 2 must exist. A missing item or an id mismatch returns from the
        // whole method, so the label styling below is skipped.
        for (entry in second as ArrayList<*>) {
            val itemId = index + 1
            val tab = entry as TabEntry
            val item = (first as CustomBottomNavigationView).menu.findItem(itemId)
            if (item != null) {
                if (item.itemId == itemId) {
                    applyTabItem(context, item, tab.screen, appearance)
                    index = itemId
                    continue
                }
                ScreenErrors.fail("[RNScreens] Illegal state: menu items are shuffled")
                return
            }
            StateErrors.fail(TextJoin.withNumber(itemId, "[RNScreens] Missing MenuItem for id: "))
            return
        }

        // The first child of the bar is taken as the ViewGroup of item views, and each item's
        // small and large labels are looked up by id.
        val group = navigationView.getChildAt(0) as ViewGroup
        var childIndex = 0
        while (childIndex < group.childCount) {
            val nextIndex = childIndex + 1
            val child = group.getChildAt(childIndex)
            // A null child within the count raises index out of bounds.
            if (child == null) {
                ChildIterationErrors.throwIndexOutOfBounds()
                break
            }
            val largeLabel = child.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            val smallLabel = child.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            val italic = appearance?.fontStyle == "italic"
            // "bold" gives 700, a numeric string such as "500" gives 500, and a missing or
            // unparsable weight gives 400.
            val weight: Int = if (appearance?.fontWeight == "bold") {
                700
            } else {
                appearance?.fontWeight?.toIntOrNull(10) ?: 400
            }
            val fontFamily = appearance?.fontFamily ?: ""
            val assets = context.assets
            val typeface = FontRegistry.shared.getTypeface(fontFamily, FontStyle(weight, italic), assets)

            // Sizes at or below zero count as unset. Set sizes are converted from sp to pixels,
            // while unset ones use the design text size dimension, which is already in pixels;
            // setTextSize therefore uses unit 0, pixels.
            val smallSize = appearance?.smallLabelFontSize?.takeIf { it.toFloat() > 0.0f }
            val smallTextSize = if (smallSize != null) {
                PixelConversions.spToPixels(smallSize.toFloat(), Float.NaN)
            } else {
                context.resources.getDimension(R.dimen.design_bottom_navigation_text_size)
            }
            val largeSize = appearance?.largeLabelFontSize?.takeIf { it.toFloat() > 0.0f }
            val largeTextSize = if (largeSize != null) {
                PixelConversions.spToPixels(largeSize.toFloat(), Float.NaN)
            } else {
                context.resources.getDimension(R.dimen.design_bottom_navigation_text_size)
            }

            smallLabel.setTextSize(0, smallTextSize)
            smallLabel.typeface = typeface
            largeLabel.setTextSize(0, largeTextSize)
            largeLabel.typeface = typeface
            childIndex = nextIndex
        }
    }

    companion object {
        @JvmField
        var instance: TabBarStyler? = null

        /**
         * Calls obtainStyledAttributes with defStyleRes 0. The caller owns the returned reader and
         * must call recycle once it has finished reading.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TabBarStyler {
            return TabBarStyler(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
