/*
 * Supplies the standard icon painter again, like painter A but under a different group key, so
 * each call site gets its own group.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function2
import unnamed.ActionFactory
import unnamed.Composer2
import unnamed.ComposerImpl2

private object ButtonsWithTrailingIconPreviewPainterC :
    Function2<Composer2, Int, androidx.compose.ui.graphics.painter.a> {
  override fun invoke(
    composer: Composer2,
    flags: Int
  ): androidx.compose.ui.graphics.painter.a {
    val composerImpl = composer as ComposerImpl2
    composerImpl.startReplaceGroup(2013129968)
    // The same lookup as painter A; only the group key differs.
    val painter = ActionFactory.iconPainter(composerImpl)
    composerImpl.end(false)
    return painter
  }
}
