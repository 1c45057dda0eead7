/*
 * Emits "log_persistence" once to the callback, the same key DeleteOldestLogsFunction emits.
 */
package com.squareup.common.persistence.db

internal object InsertFunction : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit.invoke("log_persistence")
    }
}
