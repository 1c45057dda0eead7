package unnamed

import androidx.lifecycle.Observer
import java.util.concurrent.Executor

/**
 * The main-thread task of SchedulerHelper's observable (kind 9, CameraX's LiveDataObservable). Kind 1
 * observes the live data (primary) forever through one observer, kept in tertiary, that hands each new
 * result to every added observer on its own executor (TaggedRunnable 24); kind 0 removes that observer.
 * Written from its callers, SchedulerHelper.addObserver and removeObserver.
 */
class ObserverUpdateTask(private val owner: SchedulerHelper, private val kind: Byte) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val liveData = owner.primary as ObservableLiveData
        when (kind.toInt()) {
            0 -> (owner.tertiary as Observer<Any?>?)?.let { liveData.removeObserver(it) }
            else -> {
                if (owner.tertiary == null) {
                    owner.tertiary = Observer<Any?> { result ->
                        // A copy taken under the map's monitor, so observers added meanwhile wait for the next result.
                        val observers = synchronized(owner.secondary as HashMap<Any, Any>) {
                            HashMap(owner.secondary as HashMap<Any, Any>)
                        }
                        for (entry in observers.entries) {
                            (entry.value as Executor).execute(TaggedRunnable(entry, result, 24.toByte()))
                        }
                    }
                }
                liveData.observeForever(owner.tertiary as Observer<Any?>)
            }
        }
    }
}
