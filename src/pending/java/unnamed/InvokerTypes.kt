package unnamed

import com.datadog.android.rum.model.LongTaskEvent

/**
 * Scans every value; no match reaches CollectionErrors.fail before null.
 */
internal fun fromJsonValue(jsonValue: String): LongTaskEvent.InvokerType? {
  for (invokerType in LongTaskEvent.InvokerType.values()) {
    if (invokerType.jsonValue == jsonValue) {
      return invokerType
    }
  }
  CollectionErrors.fail("Array contains no element matching the predicate.")
  return null
}
