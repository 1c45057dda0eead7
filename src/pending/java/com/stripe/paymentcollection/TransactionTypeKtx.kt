/*
 * Works out which reader interfaces a transaction may use: a per-type candidate set, overridden by
 * manual entry, narrowed in offline mode, then intersected with what the device supports.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.transaction.PaymentCollectionDeviceCapability

import unnamed.Unreachable

/**
 * Returns the reader interfaces for this transaction type that [deviceCapability] supports.
 */
public fun TransactionType.getDesiredReaderInterfaces(
  deviceCapability: PaymentCollectionDeviceCapability,
  manualEntry: Boolean,
  isOffline: Boolean,
): Set<ReaderInterface> {
  // Candidates the device lacks are dropped, so a CHARGE on a device supporting only ICC and NFC
  // yields {ICC, NFC}, and the result can be empty.
  return getInterfacesSupportedByTransaction(this, manualEntry, isOffline)
    .filter { deviceCapability.supportedInterface.contains(it) }
    .toSet()
}

private fun getInterfacesSupportedByTransaction(
  transactionType: TransactionType,
  manualEntry: Boolean,
  isOffline: Boolean,
): Set<ReaderInterface> {
  // if manualEntry is set, capture the card info with manual entry only and nothing else
  if (manualEntry) return setOf(ReaderInterface.MANUAL_ENTRY)

  // Each branch builds a fresh mutable set, so the offline step can remove MAGSTRIPE in place
  // without affecting other calls.
  val set = when (transactionType) {
    TransactionType.CHARGE -> mutableSetOf(
      ReaderInterface.MAGSTRIPE,
      ReaderInterface.ICC,
      ReaderInterface.NFC,
    )
    TransactionType.REFUND -> mutableSetOf(
      ReaderInterface.ICC,
      ReaderInterface.NFC,
    )
    TransactionType.REUSABLE_CARD -> mutableSetOf(
      ReaderInterface.MAGSTRIPE,
      ReaderInterface.ICC,
    )
    TransactionType.STRONG_CUSTOMER_AUTHENTICATION -> mutableSetOf(
      ReaderInterface.ICC,
      ReaderInterface.MAGSTRIPE,
    )
    TransactionType.SETUP -> mutableSetOf(
      ReaderInterface.MAGSTRIPE,
      ReaderInterface.ICC,
      ReaderInterface.NFC,
    )
    TransactionType.MAGSTRIPE_PASSTHROUGH -> mutableSetOf(
      ReaderInterface.MAGSTRIPE,
    )
    TransactionType.GIFT_CARD -> mutableSetOf(
      ReaderInterface.MAGSTRIPE,
    )
    TransactionType.NFC_UID_PASSTHROUGH -> mutableSetOf(
      ReaderInterface.NFC,
    )
    else -> Unreachable.fail()
  }

  // Disable MAGSTRIPE for offline transactions
  if (isOffline) {
    // An offline REUSABLE_CARD keeps only ICC, while an offline MAGSTRIPE_PASSTHROUGH or GIFT_CARD
    // ends up empty.
    set.remove(ReaderInterface.MAGSTRIPE)
  }

  // Copying to a read-only set keeps the mutable working set away from callers.
  return set.toSet()
}
