package unnamed

/** What an icon is given as ([Icon2]: a painter with its description). Written from its one subclass: an empty base. */
abstract class IconSpec
