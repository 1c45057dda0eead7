@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The restart lambda of [TypeTaggedHandler.iconContent] (in no file; its caller passes the
 * dispatcher kinds 0 and 1, from the early return and from the end of the group, which restart the
 * same way): it calls it again with the captured icon and mask, bit 0 set.
 */
internal class IconContentRestart(
  private val handler: TypeTaggedHandler,
  private val icon: Icon,
  private val changed: Int,
  @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    handler.iconContent(icon, composer, updateChangedFlags(changed or 1))
  }
}
