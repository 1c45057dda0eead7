package unnamed

/**
 * A per-unit price formatter in a locale override (`LocaleOverrideFactory.perUnitFormatter`, built
 * lazily by `PerUnitFormatterInitializer`). Its one caller builds it with no arguments and calls
 * nothing on it, so it declares no members. Written from that caller.
 */
class PerUnitFormatter
