/*
 * Declares deletion of a database by name and lists the suffixes of its side files.
 */
package com.stripe.core.storage

interface RoomDbHelper {
    fun deleteDatabase(name: String)

    companion object {
        val DATABASE_EXTRA_FILES_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
    }
}
