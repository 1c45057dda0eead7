package com.squareup.sdk.mobilepayments.payment

public class CashPaymentDetails(
  /** The total amount of money the buyer supplied for payment. */
  public val buyerSuppliedMoney: Money,
  /**
   * The amount of money the seller is returning to the buyer as change out of the
   * `buyerSuppliedMoney`.
   */
  public val changeBackMoney: Money
) {
  /**
   * Lets Builder.build() reach the primary constructor. The public constructor builds the same
   * object directly.
   */
  private constructor(builder: Builder) : this(
      builder.buyerSuppliedMoney,
      builder.changeBackMoney
  )

  /**
   * Both values are required up front and there are no setters, so build() only passes them on.
   */
  public class Builder(
    internal var buyerSuppliedMoney: Money,
    internal var changeBackMoney: Money
  ) {
    public fun build(): CashPaymentDetails =
      CashPaymentDetails(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (CashPaymentDetails::class.java != other?.javaClass) return false

    other as CashPaymentDetails

    if (buyerSuppliedMoney != other.buyerSuppliedMoney) return false
    if (changeBackMoney != other.changeBackMoney) return false

    return true
  }

  /**
   * Covers the same two fields as equals, so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = buyerSuppliedMoney.hashCode()
    result = 31 * result + changeBackMoney.hashCode()
    return result
  }

  override fun toString(): String {
    return "CashPaymentDetails(" +
        "buyerSuppliedMoney=$buyerSuppliedMoney, " +
        "changeBackMoney=$changeBackMoney" +
        ")"
  }
}
