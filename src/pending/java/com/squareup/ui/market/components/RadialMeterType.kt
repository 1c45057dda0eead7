/*
 * Describes a radial meter whose completed painter is built once from its state at construction,
 * with the state defaulting to MeterStates.Default. Two instances are equal only when both state
 * and painter are equal, and toString prints both.
 */
package com.squareup.ui.market.components

import unnamed.MeterState
import unnamed.MeterStates
import unnamed.MeterType

internal class RadialMeterType(val state: MeterState = MeterStates.Default) : MeterType() {
  val completedPainter: Function2<*, *, *> = RadialCompletedPainter(state)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RadialMeterType) return false
    return state == other.state && completedPainter == other.completedPainter
  }

  // Only the painter contributes to the hash.
  override fun hashCode(): Int = completedPainter.hashCode() - 154809370

  override fun toString(): String = "Radial(state=$state, completedPainter=$completedPainter)"
}
