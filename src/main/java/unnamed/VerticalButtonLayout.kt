package unnamed

/** A Market button group's layout that stacks its buttons (the selection screen's options). */
object VerticalButtonLayout
