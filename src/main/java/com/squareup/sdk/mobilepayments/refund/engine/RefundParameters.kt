/*
 * Holds every input for one refund request as an immutable value that can only be created through
 * the nested Builder. Each companion factory starts a Builder with the idempotency key, amount and
 * a RefundType, then pre-fills the fields that kind of refund needs. Callers may chain more
 * setters before calling build, which copies the builder's current values into a new instance.
 * equals, hashCode and toString are written out by hand and cover all sixteen properties in the
 * same order. CashRefundDetails carries the cash-specific amount and optional drawer data.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import shadow.com.squareup.Card

/**
 * The constructor is private, so an instance can only come from Builder.build. cashRefundDetails
 * defaults to null here, but build always passes it explicitly.
 */
internal class RefundParameters private constructor(
  val idempotencyKey: String,
  val amountMoney: Money,
  val paymentId: String?,
  val appFeeMoney: Money?,
  val orderId: String?,
  val locationId: String?,
  val customerId: String?,
  val teamMemberId: String?,
  val reason: String?,
  val brand: Card.Brand?,
  val lastFourDigits: String?,
  val accountType: AccountType?,
  val ebtAccountType: EbtAccountType?,
  val paymentVersionToken: String?,
  val refundType: RefundType,
  val cashRefundDetails: CashRefundDetails? = null
) {
  companion object {
    @JvmStatic
    fun builderForCardNotPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      brand: Card.Brand? = null,
      lastFourDigits: String?,
      paymentId: String
    ): Builder {
      // brand is nullable for this refund type, but Builder.brand takes a non-null value, so it is
      // set only when present; apply still returns the same builder. Because brand has a default
      // but precedes required parameters, Kotlin callers who skip it must name the following
      // arguments.
      return Builder(idempotencyKey, amountMoney, RefundType.CARD_NOT_PRESENT)
          .paymentId(paymentId)
          .lastFourDigits(lastFourDigits).apply {
            brand?.let { this.brand(it) }
          }
    }

    @JvmStatic
    fun builderForCardPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      brand: Card.Brand,
      lastFourDigits: String?,
      paymentId: String,
      accountType: AccountType?,
      ebtAccountType: EbtAccountType? = null
    ): Builder {
      // Card-present refunds require a non-null brand, while accountType and ebtAccountType may be
      // null and are stored as given.
      return Builder(idempotencyKey, amountMoney, RefundType.CARD_PRESENT)
          .paymentId(paymentId)
          .brand(brand)
          .lastFourDigits(lastFourDigits)
          .accountType(accountType)
          .ebtAccountType(ebtAccountType)
    }

    @JvmStatic
    fun builderForUnlinkedCardPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      locationId: String
    ): Builder {
      // Uses the same CARD_PRESENT type as the linked variant but sets no paymentId, only
      // locationId, so the two are told apart by which of those fields is filled.
      return Builder(idempotencyKey, amountMoney, RefundType.CARD_PRESENT)
          .locationId(locationId)
    }

    @JvmStatic
    fun builderForOtherRefund(
      idempotencyKey: String,
      amountMoney: Money,
      paymentId: String
    ): Builder {
      // OTHER refunds pre-fill only paymentId; every other optional field stays null unless a
      // setter is chained.
      return Builder(idempotencyKey, amountMoney, RefundType.OTHER)
          .paymentId(paymentId)
    }

    @JvmStatic
    fun builderForCashRefund(
      idempotencyKey: String,
      amountMoney: Money,
      paymentId: String,
      cashRefundDetails: CashRefundDetails?
    ): Builder {
      // The setters write separate fields, so their order does not matter; cashRefundDetails may
      // be null here.
      return Builder(idempotencyKey, amountMoney, RefundType.CASH)
          .cashRefundDetails(cashRefundDetails)
          .paymentId(paymentId)
    }
  }

  override fun toString(): String {
    // Only idempotencyKey is wrapped in quotes. Null fields print as "null" because
    // StringBuilder.append on a null reference writes that text.
    return buildString {
      append("RefundParameters(")
      append("idempotencyKey='")
      append(idempotencyKey)
      append("', ")
      append("amountMoney=")
      append(amountMoney)
      append(", ")
      append("paymentId=")
      append(paymentId)
      append(", ")
      append("appFeeMoney=")
      append(appFeeMoney)
      append(", ")
      append("orderId=")
      append(orderId)
      append(", ")
      append("locationId=")
      append(locationId)
      append(", ")
      append("customerId=")
      append(customerId)
      append(", ")
      append("teamMemberId=")
      append(teamMemberId)
      append(", ")
      append("reason=")
      append(reason)
      append(", ")
      append("brand=")
      append(brand)
      append(", ")
      append("lastFourDigits=")
      append(lastFourDigits)
      append(", ")
      append("accountType=")
      append(accountType)
      append(", ")
      append("ebtAccountType=")
      append(ebtAccountType)
      append(", ")
      append("paymentVersionToken=")
      append(paymentVersionToken)
      append(", ")
      append("refundType=")
      append(refundType)
      append(", ")
      append("cashRefundDetails=")
      append(cashRefundDetails)
      append(')')
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes returns false for a null other, since null?.javaClass is null, and
    // also for any object of a different class.
    if (other?.javaClass != javaClass) return false

    other as RefundParameters

    if (idempotencyKey != other.idempotencyKey) return false
    if (amountMoney != other.amountMoney) return false
    if (paymentId != other.paymentId) return false
    if (appFeeMoney != other.appFeeMoney) return false
    if (orderId != other.orderId) return false
    if (locationId != other.locationId) return false
    if (customerId != other.customerId) return false
    if (teamMemberId != other.teamMemberId) return false
    if (reason != other.reason) return false
    if (brand != other.brand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (accountType != other.accountType) return false
    if (ebtAccountType != other.ebtAccountType) return false
    if (paymentVersionToken != other.paymentVersionToken) return false
    if (refundType != other.refundType) return false
    if (cashRefundDetails != other.cashRefundDetails) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields with the usual multiply-by-31 scheme over the same fields equals checks, so
    // equal objects get equal hashes. A null field adds 0. For example, with only the key set the
    // result is the key's hash times 31 fifteen times, plus the amount and refundType terms added
    // along the way.
    var result = idempotencyKey.hashCode()
    result = 31 * result + amountMoney.hashCode()
    result = 31 * result + (paymentId?.hashCode() ?: 0)
    result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
    result = 31 * result + (orderId?.hashCode() ?: 0)
    result = 31 * result + (locationId?.hashCode() ?: 0)
    result = 31 * result + (customerId?.hashCode() ?: 0)
    result = 31 * result + (teamMemberId?.hashCode() ?: 0)
    result = 31 * result + (reason?.hashCode() ?: 0)
    result = 31 * result + (brand?.hashCode() ?: 0)
    result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
    result = 31 * result + (accountType?.hashCode() ?: 0)
    result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
    result = 31 * result + (paymentVersionToken?.hashCode() ?: 0)
    result = 31 * result + refundType.hashCode()
    result = 31 * result + (cashRefundDetails?.hashCode() ?: 0)
    return result
  }

  /**
   * As a data class it gets generated equals and hashCode, so the parent's equals compares cash
   * details by value. sellerSuppliedMoney is required, while drawer details are optional.
   */
  data class CashRefundDetails(
    val sellerSuppliedMoney: Money,
    val cashDrawerDetails: CashDrawerDetails? = null
  ) {
    /**
     * The custom toString prints both ids in the form "CashDrawerDetails(shiftId=...,
     * clientEventId=...)".
     */
    data class CashDrawerDetails(val shiftId: String, val clientEventId: String) {
      override fun toString(): String =
        "CashDrawerDetails(shiftId=$shiftId, clientEventId=$clientEventId)"
    }
  }

  /**
   * The constructor is public, so a caller can skip the companion factories and pick any
   * RefundType directly. amountMoney and refundType are readable from outside, but idempotencyKey
   * is not.
   */
  class Builder(
    private val idempotencyKey: String,
    val amountMoney: Money,
    val refundType: RefundType
  ) {
    /**
     * All optional fields start as null, and any setter left uncalled leaves null in the built
     * object.
     */
    private var paymentId: String? = null
    private var appFeeMoney: Money? = null
    private var orderId: String? = null
    private var locationId: String? = null
    private var customerId: String? = null
    private var teamMemberId: String? = null
    private var reason: String? = null
    private var brand: Card.Brand? = null
    private var lastFourDigits: String? = null
    private var accountType: AccountType? = null
    private var ebtAccountType: EbtAccountType? = null
    private var paymentVersionToken: String? = null
    private var cashRefundDetails: CashRefundDetails? = null

    /**
     * paymentId, appFeeMoney, brand and paymentVersionToken take non-null arguments, so once set
     * they cannot be reset to null through this builder. The other setters accept null.
     */
    fun paymentId(paymentId: String) = apply {
      this.paymentId = paymentId
    }

    fun appFeeMoney(appFeeMoney: Money) = apply {
      this.appFeeMoney = appFeeMoney
    }

    fun orderId(orderId: String?) = apply {
      this.orderId = orderId
    }

    fun locationId(locationId: String?) = apply {
      this.locationId = locationId
    }

    fun customerId(customerId: String?) = apply {
      this.customerId = customerId
    }

    fun teamMemberId(teamMemberId: String?) = apply {
      this.teamMemberId = teamMemberId
    }

    fun reason(reason: String?) = apply {
      this.reason = reason
    }

    fun brand(brand: Card.Brand) = apply {
      this.brand = brand
    }

    fun lastFourDigits(lastFourDigits: String?) = apply {
      this.lastFourDigits = lastFourDigits
    }

    fun accountType(accountType: AccountType?) = apply {
      this.accountType = accountType
    }

    fun ebtAccountType(ebtAccountType: EbtAccountType?) = apply {
      this.ebtAccountType = ebtAccountType
    }

    fun paymentVersionToken(paymentVersionToken: String) = apply {
      this.paymentVersionToken = paymentVersionToken
    }

    fun cashRefundDetails(cashRefundDetails: CashRefundDetails?) = apply {
      this.cashRefundDetails = cashRefundDetails
    }

    /**
     * Each call creates a fresh instance from the builder's current state, so build may be called
     * more than once. Setter calls made later do not change instances already built, because every
     * property is a val.
     */
    fun build(): RefundParameters {
      return RefundParameters(
          idempotencyKey = idempotencyKey,
          amountMoney = amountMoney,
          paymentId = paymentId,
          appFeeMoney = appFeeMoney,
          orderId = orderId,
          locationId = locationId,
          customerId = customerId,
          teamMemberId = teamMemberId,
          reason = reason,
          brand = brand,
          lastFourDigits = lastFourDigits,
          accountType = accountType,
          ebtAccountType = ebtAccountType,
          paymentVersionToken = paymentVersionToken,
          refundType = refundType,
          cashRefundDetails = cashRefundDetails)
    }
  }
}
