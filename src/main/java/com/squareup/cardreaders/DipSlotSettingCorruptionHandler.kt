package com.squareup.cardreaders

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * If the dip slot settings preferences file becomes corrupted just reset _all_ the values.
 */
internal object DipSlotSettingCorruptionHandler : (CorruptionException) -> Preferences {
    /**
     * The exception is never inspected; every key is dropped and reads restart from empty
     * preferences.
     */
    override fun invoke(exception: CorruptionException): Preferences {
        return emptyPreferences()
    }
}
