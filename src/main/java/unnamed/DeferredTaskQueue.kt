package unnamed

import androidx.annotation.GuardedBy
import androidx.collection.MutableObjectList
import androidx.compose.runtime.CancellationHandle
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out one-shot registrations, a shared failure, and a drain that resets them. Every field is
 * read and written only under lock.
 */
internal class DeferredTaskQueue {
    private val lock = Any()

    @GuardedBy("lock")
    internal val counter = AtomicInteger(0)

    @GuardedBy("lock")
    private var pending = MutableObjectList<SneakyThrowBase>()

    @GuardedBy("lock")
    private var spare = MutableObjectList<SneakyThrowBase>()

    @GuardedBy("lock")
    private var failure: Throwable? = null

    /**
     * Registers [task]. If an earlier run of [task2] failed, [task] receives that failure
     * instead. The first registration after a drain runs [task2]; if it throws, every pending
     * task receives the throwable.
     *
     * @return a handle that unregisters [task].
     */
    fun runOnce(task: SneakyThrowBase, task2: () -> Unit): CancellationHandle {
        var lastFailureCount = -1
        val runTask: Boolean
        synchronized(lock) {
            if (failure != null) {
                task.sneakyThrow(failure!!)
                return CancellationHandle {}
            }

            // the low 27 bits count registrations, the 4 bits above them hold the generation
            val newCount = counter.incrementAndGet()

            // Only the first registration since the last drain or failure reset runs task2. For
            // example, 0x0800_0000 (generation 1, count 0) becomes 0x0800_0001, whose low bits are
            // 1.
            runTask = (newCount and 0x7FF_FFFF) == 1
            // The generation is four bits wide, so it wraps to 0 after 16 resets.
            lastFailureCount = (newCount ushr 27) and 0xF

            pending.add(task)
        }

        if (runTask) {
            try {
                // This runs outside the lock, so other callers can register while task2 is still
                // running.
                task2()
            } catch (t: Throwable) {
                synchronized(lock) {
                    // The task failed.
                    if (failure == null) {
                        failure = t
                        for (i in 0 until pending.size) {
                            val pendingTask = pending[i]

                            pendingTask.sneakyThrow(t)
                        }

                        pending.clear()

                        // clear the registration count and advance the generation
                        do {
                            val curCount = counter.get()
                        } while (!counter.compareAndSet(curCount, ((((curCount ushr 27) and 0xF) + 1) and 0xF) shl 27))
                    }
                }
            }
        }

        return CancellationHandle {
            synchronized(lock) {
                // A drain or failure reset moves the generation on and already removes the task
                // from pending. The handle then does nothing, so it cannot touch a newer queue.
                if (lastFailureCount == ((counter.get() ushr 27) and 0xF)) {
                    pending.remove(task)
                }
            }
        }
    }

    /**
     * Hands every pending task to [body] and empties the queue.
     */
    fun drain(body: (SneakyThrowBase) -> Unit) {
        synchronized(lock) {
            val localQueue = pending
            // Swap the queues so that no new queue is allocated per drain.
            pending = spare
            spare = localQueue

            // clear the registration count and advance the generation
            do {
                val curCount = counter.get()
            } while (!counter.compareAndSet(curCount, ((((curCount ushr 27) and 0xF) + 1) and 0xF) shl 27))

            // body runs while the lock is held.
            for (i in 0 until localQueue.size) {
                body(localQueue[i])
            }

            localQueue.clear()
        }
    }
}
