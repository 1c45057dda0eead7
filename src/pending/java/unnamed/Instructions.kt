package unnamed

data class Instructions(@JvmField val selectableItems: List<*>, @JvmField val selectedItem: ButtonMenuItem<*>) : ScreenState() {
    override fun audioSource(): Announcement {
        return CustomAnnouncement(selectedItem.message)
    }

    override fun instructionsKey(): String {
        // The key depends on the runtime class of selectedItem, not on its content.
        return TextJoin.concat("instructions_", selectedItem::class.simpleName)
    }
}
