@file:JvmName("CurrentThemeKt")

package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.MarketTheme

/** [MarketThemeKt.currentTheme] in the composable form its Kotlin callers use. */
@Composable
fun currentTheme(): MarketTheme = MarketThemeKt.currentTheme(currentComposer)
