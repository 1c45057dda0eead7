/*
 * Supplies the alternate icon painter for the trailing-icon preview, looked up inside its own
 * replace group that closes before returning.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function2
import unnamed.ActionFactory
import unnamed.Composer2
import unnamed.ComposerImpl2

private object ButtonsWithTrailingIconPreviewPainterB :
    Function2<Composer2, Int, androidx.compose.ui.graphics.painter.a> {
  override fun invoke(
    composer: Composer2,
    flags: Int
  ): androidx.compose.ui.graphics.painter.a {
    // Throws ClassCastException if the composer is not a ComposerImpl2.
    val composerImpl = composer as ComposerImpl2
    composerImpl.startReplaceGroup(522561263)
    val painter = ActionFactory.alternateIconPainter(composerImpl)
    // Pairs with startReplaceGroup above, so the group stays balanced for the caller.
    composerImpl.end(false)
    return painter
  }
}
