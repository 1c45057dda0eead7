/*
 * Hands out a coroutine Job that is reused until it is cancelled, and keeps a call counter that
 * refreshes a cached Int of elapsed realtime.
 */
package com.s.dm

import android.os.SystemClock
import kotlinx.coroutines.Job

class DefaultJobProvider : JobProvider {

    private var job: Job? = null
    override fun currentJob(): Job {
        // A cancelled Job cannot start new children, so a fresh Job replaces it; until then, every
        // call returns the same Job.
        if (job == null || job!!.isCancelled) {
            job = Job()
        }
        return job!!
    }

    companion object {

          /**
           * Companion fields, so the counter and the cached value are shared by all instances.
           */
          @JvmField
          var nextId: Int = 0
          @JvmField
          var lastRealtime: Int = 0

        /** Refreshes the cached elapsed realtime once every 6,390,751 calls and returns it. */
        @JvmStatic
        fun nextKey(): Int {
            val mod = nextId++ % 6_390_751
            // For example, the first call (nextId 0) refreshes the value, and the next 6,390,750
            // calls return it unchanged.
            if (mod == 0) {
                lastRealtime = SystemClock.elapsedRealtime().toInt()
            }
            return lastRealtime
        }
    }
}
