package unnamed

/**
 * A Market accessory: what a field or row draws beside its content (so far the icon-only one,
 * `IconOnlyAccessory`, which the cash entry field shows). It reads no member of its own.
 */
abstract class Accessory
