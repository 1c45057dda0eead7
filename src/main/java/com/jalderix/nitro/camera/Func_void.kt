package com.jalderix.nitro.camera

import androidx.annotation.Keep
import kotlin.Unit
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `() -> Unit`.
 * This can be implemented either in Java or in C++.
 */
@DoNotStrip
@Keep
fun interface Func_void: Function0<Unit> {
    /**
     * Calls the callback.
     */
    @DoNotStrip
    @Keep
    override fun invoke()
}
