/*
 * Supplies callers of get() with an app-private SharedPreferences file under one fixed name.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import android.content.Context
import android.content.SharedPreferences

internal class DefaultDeviceUuidSharedPrefsProvider(
    private val context: Context,
) : DeviceUuidSharedPrefsProvider {

    /**
     * The lazy delegate opens the file on the first get() and returns that same instance on every
     * later call.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    override fun get(): SharedPreferences {
        return sharedPrefs
    }

    private companion object {
        private const val SHARED_PREFS_NAME = "stripe_terminal_shared_prefs"
    }
}
