/*
 * A style factory for the trailing-icon preview that opens a replace group, takes the Context from
 * the composition and looks up its StylesComponent.
 */
package com.squareup.ui.market.components

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.NullPointerException
import kotlin.jvm.functions.Function2
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.ComposerImpl2
import unnamed.ContextComponents
import unnamed.StylesComponent

private object ButtonsWithTrailingIconPreviewStyle : Function2<Composer2, Int, ButtonStyle> {
  override fun invoke(
    composer: Composer2,
    flags: Int
  ): ButtonStyle {
    // Throws ClassCastException if the composer is not a ComposerImpl2.
    val composerImpl = composer as ComposerImpl2
    composerImpl.startReplaceGroup(1184838250)
    // The Context is read through the composer, so the lookup uses whatever Context the current
    // composition supplies.
    ContextComponents.component(
        composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context,
        StylesComponent::class.java
    )
    // No style is returned: this factory always throws.
    throw NullPointerException()
  }
}
