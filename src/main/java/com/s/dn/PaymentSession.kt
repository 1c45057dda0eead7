package com.s.dn

import com.sdk.tasks.Task

/**
 * A payment's tasks: each made by id, all cancelled at shutdown.
 */
interface PaymentSession {
    fun <R> newTask(id: Long): Task<R>

    fun shutdown()
}
