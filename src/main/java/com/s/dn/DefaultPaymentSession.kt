package com.s.dn

import com.s.tasks.DefaultTaskFactory

class DefaultPaymentSession(private val taskFactory: TaskFactory) : PaymentSession {

    private val tasks = ArrayList<Task<*>>()

    override fun <R> newTask(id: Long): Task<R> = synchronized(this) {
        taskFactory.create<R>(id).also(tasks::add)
    }

    override fun shutdown() {
        taskFactory.shutdown()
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
