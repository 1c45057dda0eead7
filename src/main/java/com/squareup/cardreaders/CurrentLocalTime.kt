/*
 * Supplies the current wall-clock time of day each time it is invoked.
 */
package com.squareup.cardreaders

import org.threeten.bp.LocalTime

private object CurrentLocalTime : () -> LocalTime {
  override fun invoke() = LocalTime.now()
}
