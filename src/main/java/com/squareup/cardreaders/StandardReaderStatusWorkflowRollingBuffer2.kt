/*
 * Appends an item, null allowed, and keeps only the last size entries.
 */
package com.squareup.cardreaders

internal class StandardReaderStatusWorkflowRollingBuffer2(private val size: Int) {
  suspend operator fun <T : Any> invoke(list: List<T?>, item: T?): List<T?> =
      (list + item).takeLast(size)
}
