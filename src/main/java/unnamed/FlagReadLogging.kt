package unnamed

import android.util.Log

/**
 * The debug record of a flag read that a flow holder hands out (its value-changed callback).
 * Written from its callers (NonJsonFlagReadsLogger, JsonFlagReadsLogger).
 */
fun recordFlagRead(flagKey: String, valueText: String, storageKey: String, targetName: String) {
  Log.d("FeatureFlags", "Read $flagKey ($storageKey, $targetName): $valueText")
}

fun recordJsonFlagRead(valueText: String, storageKey: String, targetName: String) {
  Log.d("FeatureFlags", "Read $storageKey ($targetName): $valueText")
}
