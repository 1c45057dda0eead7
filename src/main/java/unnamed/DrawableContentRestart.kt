@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The restart lambda of [TypeTaggedHandler.drawableContent] (in no file; its caller passes the
 * dispatcher kind 26): it calls it again with the captured drawable and mask, bit 0 set.
 */
internal class DrawableContentRestart(
  private val handler: TypeTaggedHandler,
  private val drawable: Drawable,
  private val changed: Int,
  @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    handler.drawableContent(drawable, composer, updateChangedFlags(changed or 1))
  }
}
