package unnamed

/*
 * The Market header's accessories before its title and on it, as `MarketHeaderKt` passes them on
 * (its trailing one is `TrailingAccessory`). Written from it: it reads no member through them.
 */

/** The accessory before the header's title. */
abstract class HeaderLeading

/** The badge on the header. */
abstract class HeaderBadge
