package unnamed

import java.util.Locale

/**
 * Locale-bound helper that `LocaleOverrideFactory` builds for its override locale. Its one caller
 * constructs it with that locale and keeps nothing of it, so it holds the locale and declares no
 * other member. Written from that caller.
 */
class LocaleHelper(val locale: Locale)
