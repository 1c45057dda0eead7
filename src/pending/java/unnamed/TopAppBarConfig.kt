package unnamed

class Config {
    /**
     * Every Config equals every other, so hashCode is a constant.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Config

    override fun hashCode(): Int = HashCombiner.withBoolean(1.hashCode() * 31, 29791, false)

    override fun toString(): String =
        "Config(leftBadge=null, title=null, titleBadge=null, titleMaxLines=1, centeredTitle=false, upButton=null, edgeWidth=null, action=null)"
}
