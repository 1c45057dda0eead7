/*
 * Backs an observable value with versioned, lock-guarded notification of its subscriptions. The
 * second constructor builds that role, and the first reuses the same fields to compare two item
 * lists. setValue swaps the value atomically, bumps version, and lets one emitting thread keep
 * notifying until no newer version arrived. addListenerOn registers a subscription per callback,
 * replacing any earlier one, and getSource reports the current value or its failure as a completed
 * future.
 */
package unnamed

import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Either an observable value with its subscribers, or (through the first constructor) a pair of
 * item lists compared at an offset. Both roles share the same fields.
 */
class StateHolder : ResultListenable {
    /**
     * In the observable role this is the set iterated during emission. In the comparison role it
     * holds the host.
     */
    val subscribers: Any
    var lock: Any
    /**
     * Counts value changes in the observable role, but stores the list offset in the comparison
     * role.
     */
    var version: Int
    var valueRef: Any
    var subscriptions: Any
    var emitting: Boolean

    constructor(
        host: DiffHost,
        handler: DiffHandler,
        offset: Int,
        oldItems: ItemList,
        newItems: ItemList,
        flag: Boolean,
    ) {
        subscribers = host
        lock = handler
        version = offset
        valueRef = oldItems
        subscriptions = newItems
        emitting = flag
    }

    constructor(value: Any?) {
        lock = Any()
        version = 0
        emitting = false
        subscriptions = HashMap<Observable.Observer<Any?>, Subscription>()
        subscribers = CopyOnWriteArraySet<Subscription>()
        valueRef = AtomicReference(value)
    }

    fun isSameSlot(
        thisIndex: Int,
        otherIndex: Int,
    ): Boolean {
        val offset = version
        // Both indices are shifted by the same offset. With offset 2, thisIndex 0 and otherIndex 1
        // compare old item 2 with new item 3.
        val oldItem = (valueRef as ItemList).items[thisIndex + offset] as Any
        val newItem = (subscriptions as ItemList).items[offset + otherIndex] as Any
        // Items count as the same slot when equal, or when merely of the same runtime class.
        return oldItem == newItem || oldItem.javaClass == newItem.javaClass
    }

    fun setValue(newValue: Any?) {
        var nextVersion: Int
        var iterator: Iterator<*>
        synchronized(lock) {
            val previous = (valueRef as AtomicReference<Any?>).getAndSet(newValue)
            // Setting a value equal to the current one leaves version unchanged and notifies no
            // one.
            if (previous == newValue) {
                return
            }
            nextVersion = ++version
            if (emitting) {
                // Another thread is already emitting. It will see the higher version after its
                // pass and run again, so this caller need not notify.
                return
            }
            emitting = true
            iterator = (subscribers as CopyOnWriteArraySet<*>).iterator()
        }

        while (true) {
            while (iterator.hasNext()) {
                (iterator.next() as Subscription).update(nextVersion)
            }
            synchronized(lock) {
                // If a setter raised version during the pass, another pass runs with the latest
                // number. For example, a pass at 3 followed by a set to 4 repeats with 4.
                if (version == nextVersion) {
                    emitting = false
                    return
                }
                iterator = (subscribers as CopyOnWriteArraySet<*>).iterator()
                nextVersion = version
            }
        }
    }

    override fun getSource(): ListenableFuture<Any?> =
            when (val value = (valueRef as AtomicReference<*>).get()) {
                is Failure -> Futures.immediateFailedFuture(value.error)
                else -> Futures.immediateFuture(value)
            }

    override fun addListener(callback: Observable.Observer<Any?>) {
        synchronized(lock) {
            // Removes any subscription held for the callback, under the lock.
            removeSubscriber(callback)
        }
    }

    override fun addListenerOn(
        executor: Executor,
        callback: Observable.Observer<Any?>,
    ) {
        val subscription =
            synchronized(lock) {
                // Removing first means a callback registered twice keeps only its newest
                // subscription.
                removeSubscriber(callback)
                Subscription(valueRef as AtomicReference<Any?>, executor, callback).also {
                    (subscriptions as HashMap<Any?, Any?>)[callback] = it
                    (subscribers as CopyOnWriteArraySet<Any?>).add(it)
                }
            }
        // Version 0 is passed after the lock is released, for the first delivery of the current
        // value.
        subscription.update(0)
    }

    fun removeSubscriber(callback: Observable.Observer<Any?>) {
        ((subscriptions as HashMap<Any?, Any?>).remove(callback) as Subscription?)?.let {
            it.active.set(false)
            (subscribers as CopyOnWriteArraySet<Any?>).remove(it)
        }
    }
}
