package unnamed

class TopAppBarConfig {
    /**
     * Every TopAppBarConfig equals every other, so hashCode is a constant.
     */
    override fun equals(other: Any?): Boolean = this === other || other is TopAppBarConfig

    override fun hashCode(): Int = FloatHashHelper.hashBoolean(1.hashCode() * 31, 29791, false)

    override fun toString(): String =
        "Config(leftBadge=null, title=null, titleBadge=null, titleMaxLines=1, centeredTitle=false, upButton=null, edgeWidth=null, action=null)"
}
