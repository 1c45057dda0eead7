/*
 * Finds the OperationType whose JSON string equals this string, throwing NoSuchElementException
 * otherwise.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent

fun String.toOperationType(): ResourceEvent.OperationType =
    ResourceEvent.OperationType.values().first { it.toJson().asString == this }
