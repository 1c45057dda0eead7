package unnamed

/** How a Market inline section header draws its title. */
data class TextStyle2(val titleStyle: LabelStyle)
