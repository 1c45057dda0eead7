package unnamed

import com.squareup.textdata.TextData

data class Menu(
  override val menuBody: TextData,
  val selectableItems: List<ButtonMenuItem>,
  val selectedItem: ButtonMenuItem
) : MenuBase() {

  /**
   * Items of the same class share a key. An anonymous class has no simpleName, which gives
   * "menu_null".
   */
  override val menuKey: String
    get() = "menu_${selectedItem::class.simpleName}"

  override fun toMenuItem(): AudioSource = CustomAnnouncement(selectedItem.text())
}
