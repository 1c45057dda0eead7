/*
 * A menu entry whose spoken audio is a custom announcement of the selected button's text, keyed by
 * that button's class name.
 */
package unnamed

data class Instructions(@JvmField val selectableItems: List<*>, @JvmField val selectedItem: ButtonMenuItem) : MenuBase() {
    override fun audioSource(): Announcement {
        return CustomAnnouncement(selectedItem.text)
    }

    override fun uniqueAudioId(): String {
        return "instructions_" + selectedItem::class.simpleName
    }
}
