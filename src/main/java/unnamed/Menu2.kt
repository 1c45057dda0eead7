/*
 * A menu state listing selectable items. Its audio announces the selected item's text under an id
 * built from that item's class name.
 */
package unnamed

import com.squareup.textdata.TextData

data class Menu2(
  val menuBody: TextData,
  val selectableItems: List<ButtonMenuItem>,
  val selectedItem: ButtonMenuItem
) : MenuBase() {

  override fun uniqueAudioId(): String = "menu_${selectedItem::class.simpleName}"

  override fun audioSource(): AudioSource = CustomAnnouncement(selectedItem.text)
}
