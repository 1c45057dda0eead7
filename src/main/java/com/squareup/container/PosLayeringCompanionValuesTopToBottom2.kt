package com.squareup.container

import unnamed.ComparatorByKind

/**
 * Supplies every PosLayering value as a new list, sorted by ComparatorByKind.
 */
internal object PosLayeringCompanionValuesTopToBottom2: Function0<List<PosLayering>> {
  // Orders the layerings from top to bottom.
  public override fun invoke(): List<PosLayering> = PosLayering.values().sortedWith(ComparatorByKind(11.toByte()))
}
