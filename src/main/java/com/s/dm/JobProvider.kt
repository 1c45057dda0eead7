package com.s.dm

import kotlinx.coroutines.Job

/**
 * The job that the kernel's work runs under.
 */
interface JobProvider {
    fun currentJob(): Job
}
