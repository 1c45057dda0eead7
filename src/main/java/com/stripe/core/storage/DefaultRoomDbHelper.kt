/*
 * Deletes a named database through the Android Context it holds.
 */
package com.stripe.core.storage

import android.content.Context

class DefaultRoomDbHelper(private val context: Context) : RoomDbHelper {
    override fun deleteDatabase(name: String) {
        context.deleteDatabase(name)
    }
}
