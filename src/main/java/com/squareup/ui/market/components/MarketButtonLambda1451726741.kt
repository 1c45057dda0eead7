/*
 * Plain, non-composable lambda with an empty body, so invoking it does nothing.
 */
package com.squareup.ui.market.components

internal val MarketButtonLambda1451726741: () -> Unit = {}
