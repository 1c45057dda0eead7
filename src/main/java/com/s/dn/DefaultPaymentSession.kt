package com.s.dn

import com.s.dm.DefaultTaskFactory
import com.sdk.tasks.Task
import com.sdk.tasks.TaskFactory

class DefaultPaymentSession(private val taskFactory: TaskFactory) : PaymentSession {

    private val tasks = ArrayList<Task<*>>()

    override fun <R> newTask(id: Long): Task<R> = synchronized(this) {
        taskFactory.createTask<R>(id).also(tasks::add)
    }

    override fun shutdown() {
        taskFactory.release()
        synchronized(this) {
            for (task in tasks) {
                task.cancel()
            }
            tasks.clear()
        }
    }

    companion object {

        fun create(taskFactory: TaskFactory = DefaultTaskFactory()): PaymentSession {
            return DefaultPaymentSession(taskFactory)
        }
    }
}
