/*
 * Supplies the icon painter for the trailing-icon preview by looking it up in a replace group that
 * closes before the painter is returned.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function2
import unnamed.ActionFactory
import unnamed.Composer2
import unnamed.ComposerImpl2

private object ButtonsWithTrailingIconPreviewPainterA :
    Function2<Composer2, Int, androidx.compose.ui.graphics.painter.a> {
  override fun invoke(
    composer: Composer2,
    flags: Int
  ): androidx.compose.ui.graphics.painter.a {
    // Throws ClassCastException if the composer is not a ComposerImpl2.
    val composerImpl = composer as ComposerImpl2
    composerImpl.startReplaceGroup(474227577)
    val painter = ActionFactory.iconPainter(composerImpl)
    // Pairs with startReplaceGroup above, so the group stays balanced for the caller.
    composerImpl.end(false)
    return painter
  }
}
