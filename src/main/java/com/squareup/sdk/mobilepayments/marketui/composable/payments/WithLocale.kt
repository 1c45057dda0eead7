/*
 * Overrides the locale that a composable subtree sees. It derives a configuration context from the
 * ambient context and provides it through both LocalContext and LocalConfiguration.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

/**
 * Provides [content] with a [LocalContext] and a [LocalConfiguration] that use [locale].
 */
@Composable public fun WithLocale(locale: Locale, content: @Composable () -> Unit) {
  val ambientLocalContext = LocalContext.current
  // The context is remembered per locale and ambient context, so it is rebuilt only when either of
  // them changes.
  val localeContext = remember(locale, ambientLocalContext) {
    // Copying the ambient configuration keeps its other settings and leaves the shared instance
    // unchanged.
    val resourceConfig = Configuration(ambientLocalContext.resources.configuration).apply {
      setLocale(locale)
    }

    ambientLocalContext.createConfigurationContext(resourceConfig) ?: ambientLocalContext
  }

  // Both locals are provided together so that resource lookups and configuration readers see the
  // same locale.
  CompositionLocalProvider(
    LocalContext provides localeContext,
    LocalConfiguration provides localeContext.resources.configuration,
    content = content
  )
}
