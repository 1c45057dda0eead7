/*
 * Looks up the LongTaskEvent.InvokerType whose jsonValue equals the given string, returning the
 * first match in declaration order and never returning null.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent

/**
 * Scans every value; no match throws NoSuchElementException.
 */
internal fun fromJsonValue(jsonValue: String): LongTaskEvent.InvokerType? {
  for (invokerType in LongTaskEvent.InvokerType.values()) {
    if (invokerType.jsonValue == jsonValue) {
      return invokerType
    }
  }
  throw NoSuchElementException("Array contains no element matching the predicate.")
}
