package unnamed

import androidx.camera.core.impl.Observable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * One callback of a [StateHolder]: delivers the holder's newest value on [executor], at most one
 * delivery running at a time, and never the same value twice in a row. Clearing [active] stops it.
 */
class Subscription(
    val valueRef: AtomicReference<Any?>,
    val executor: Executor,
    val callback: Observable.Observer<Any?>,
) : Runnable {
    val active = AtomicBoolean(true)
    private var lastValue: Any? = NOT_SET
    private var latestVersion = -1
    private var delivering = false

    /**
     * Takes a version of the holder's value; only a version above the last one seen schedules a
     * delivery, and none is scheduled while one is running (that one picks the newer version up).
     */
    fun update(version: Int) {
        synchronized(this) {
            if (!active.get() || version <= latestVersion) {
                return
            }
            latestVersion = version
            if (delivering) {
                return
            }
            delivering = true
        }
        try {
            executor.execute(this)
        } catch (e: Throwable) {
            synchronized(this) { delivering = false }
        }
    }

    override fun run() {
        var value: Any?
        var version: Int
        synchronized(this) {
            if (!active.get()) {
                delivering = false
                return
            }
            value = valueRef.get()
            version = latestVersion
        }
        while (true) {
            if (lastValue != value) {
                lastValue = value
                callback.onNewData(value)
            }
            synchronized(this) {
                if (version == latestVersion || !active.get()) {
                    delivering = false
                    return
                }
                value = valueRef.get()
                version = latestVersion
            }
        }
    }

    private companion object {
        val NOT_SET = Any()
    }
}
