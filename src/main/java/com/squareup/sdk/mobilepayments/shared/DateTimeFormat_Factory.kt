/*
 * Supplies DateTimeFormat to Dagger. The factory holds no state, so create returns this same
 * object and each get builds a new instance.
 */
package com.squareup.sdk.mobilepayments.shared

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "UNCHECKED_CAST",
)
internal object DateTimeFormat_Factory : Factory<DateTimeFormat> {
    override fun get(): DateTimeFormat = newInstance()

    @JvmStatic
    public fun create(): DateTimeFormat_Factory = this

    @JvmStatic
    public fun newInstance(): DateTimeFormat = DateTimeFormat()
}
