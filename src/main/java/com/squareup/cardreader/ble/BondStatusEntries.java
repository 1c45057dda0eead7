/*
 * Exposes the constants of R12Gatt.BondStatus as a Kotlin EnumEntries list, built once from
 * values() when the class loads.
 */
package com.squareup.cardreader.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class BondStatusEntries {

  public static final EnumEntries<R12Gatt.BondStatus> bondStatusEntries =
      EnumEntriesKt.enumEntries(R12Gatt.BondStatus.values());
}
