/*
 * Replaces a windowed cursor's backing window with a new unnamed CursorWindow whose size in bytes
 * the caller chooses.
 */
package com.stripe.stripeterminal.app.cash.sqldelight.driver.android

import android.database.AbstractWindowedCursor
import android.database.CursorWindow

internal object Api28Impl {
    @JvmStatic
    fun AbstractWindowedCursor.setWindowSize(windowSizeBytes: Long) {
        setWindow(CursorWindow(null, windowSizeBytes))
    }
}
