/*
 * Models each additional payment method as a subclass holding a trigger callback, whose parameters
 * are the input that method hands back when it starts. Because the class is sealed, an exhaustive
 * when over it must handle every subclass, so adding a method forces those branches to be updated.
 * Only cash, external entry and cash authorization report availableOffline as true.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import unnamed.NamedParcelable
import unnamed.QrScanResult

/**
 * Additional payment methods, each holding the trigger that starts it and whether it is
 * available offline.
 */
internal sealed class InternalAdditionalPaymentMethod {
  /**
   * Each subclass fixes this value as a constant; it does not depend on any constructor argument.
   */
  abstract val availableOffline: Boolean

  /**
   * The trigger takes no arguments.
   */
  class CashMethod(val trigger: () -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = true
  }

  class ExternalEntryMethod(
    val trigger: (ExternalPaymentDetails) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = true
  }

  /**
   * Receives the authorized amount as a Money value.
   */
  class CashAuthorizationMethod(
    val trigger: (Money) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = true
  }

  class ManualEntryMethod(
    val trigger: () -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  /**
   * Card on file and house account use the same trigger shape: an instrument token plus a single
   * customer token.
   */
  class CardOnFileEntryMethod(
    val trigger: (instrumentToken: String, customerToken: String) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  /**
   * Unlike card on file, stored value passes a list of customer tokens.
   */
  class StoredValueEntryMethod(
    val trigger: (instrumentToken: String, customerTokens: List<String>) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  class HouseAccountEntryMethod(
    val trigger: (instrumentToken: String, customerToken: String) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  /**
   * Receives the card description together with the amount as raw bytes instead of a Money value.
   */
  class ManualEntryAuthorizationMethod(
    val trigger: (CardDescription, byteArrayAmount: ByteArray) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  class QrScanAuthorizationMethod(
    val trigger: (QrScanResult) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }

  class AsyncTransactionEntryMethod(
    val trigger: (NamedParcelable) -> Unit
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean = false
  }
}
