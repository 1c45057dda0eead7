/*
 * A shared ScreenEvent callback that accepts any event and does nothing with it.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda
import unnamed.ScreenEvent

/**
 * No-op focus callback.
 */
internal object MarketTextFieldLambda10Inner : Lambda<Unit>(1), (ScreenEvent) -> Unit {

    override fun invoke(event: ScreenEvent) {
    }
}
