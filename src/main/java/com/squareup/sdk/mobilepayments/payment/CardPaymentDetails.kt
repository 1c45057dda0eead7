package com.squareup.sdk.mobilepayments.payment

/**
 * Contains information related to a payment taken by card.
 */
public sealed class CardPaymentDetails {
  /**
   * The payment status, indicating whether the payment was authorized, captured, voided, or failed.
   */
  public enum class Status {
    AUTHORIZED,
    CAPTURED,
    VOIDED,
    FAILED
  }

  /**
   * Indicates the method the cardholder gave to authorize the payment.
   */
  public enum class EntryMethod {
    /** The card was keyed manually into the app. */
    KEYED,

    /** The card was swiped through the magnetic strip reader. */
    SWIPED,

    /** The card was inserted into the chip reader. */
    EMV,

    /** The card was tapped over the NFC reader. */
    CONTACTLESS,

    /**
     * A stored card was used to authorize the payment.
     */
    ON_FILE
  }

  /**
   * The details of the card used for the payment.
   */
  public abstract val card: Card

  /**
   * Indicates the method the cardholder gave to authorize the payment.
   */
  public abstract val entryMethod: CardPaymentDetails.EntryMethod

  /**
   * The constructor is private, so instances come only from Builder.build(). The builder supplies
   * the three required values and leaves the rest null unless they are set.
   */
  public class OnlineCardPaymentDetails private constructor(
    public val status: Status,
    override val entryMethod: EntryMethod,
    override val card: Card,
    /** The authorization code returned by the payment gateway. */
    public val authorizationCode: String?,
    public val applicationId: String?,
    public val applicationName: String?,
    public val verificationMethod: VerificationMethod?,
    public val verificationResults: VerificationResult?,

    /**
     * @param appliedCardSurchargeDetails details of surcharge applied to this card.
     * Returns null if surcharge does not apply.
     */
    public val appliedCardSurchargeDetails: CardSurchargeDetails?
  ) : CardPaymentDetails() {
    private constructor(builder: Builder) : this(
        builder.status,
        builder.entryMethod,
        builder.card,
        builder.authorizationCode,
        builder.applicationId,
        builder.applicationName,
        builder.verificationMethod,
        builder.verificationResults,
        builder.appliedCardSurchargeDetails
    )

    /**
     * Copies every field into a fresh Builder, so calling build() on it right away gives an
     * instance equal to this one. Null fields are skipped because the builder already defaults
     * them to null, and three of its setters take only non-null strings.
     */
    public fun buildUpon(): Builder =
      Builder(status, entryMethod, card).also { builder ->
        authorizationCode?.let { builder.authorizationCode(it) }
        applicationId?.let { builder.applicationId(it) }
        applicationName?.let { builder.applicationName(it) }
        verificationMethod?.let { builder.verificationMethod(it) }
        verificationResults?.let { builder.verificationResults(it) }
        appliedCardSurchargeDetails?.let { builder.appliedCardSurchargeDetails(it) }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares exact runtime classes, which also rejects null and the other CardPaymentDetails
      // subtype.
      if (CardPaymentDetails.OnlineCardPaymentDetails::class.java != other?.javaClass) return false

      other as CardPaymentDetails.OnlineCardPaymentDetails

      if (status != other.status) return false
      if (entryMethod != other.entryMethod) return false
      if (card != other.card) return false
      if (authorizationCode != other.authorizationCode) return false
      if (applicationId != other.applicationId) return false
      if (applicationName != other.applicationName) return false
      if (verificationMethod != other.verificationMethod) return false
      if (verificationResults != other.verificationResults) return false

      if (appliedCardSurchargeDetails != other.appliedCardSurchargeDetails) return false

      return true
    }

    /**
     * Uses the same nine fields as equals, counting null as 0. A field added to one must be added
     * to the other so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
      var result = status.hashCode()
      result = 31 * result + entryMethod.hashCode()
      result = 31 * result + card.hashCode()
      result = 31 * result + (authorizationCode?.hashCode() ?: 0)
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + (applicationName?.hashCode() ?: 0)
      result = 31 * result + (verificationMethod?.hashCode() ?: 0)
      result = 31 * result + (verificationResults?.hashCode() ?: 0)

      result = 31 * result + (appliedCardSurchargeDetails?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      return "OnlineCardPaymentDetails(" +
          "status=$status, " +
          "entryMethod=$entryMethod, " +
          "card=$card, " +
          "authorizationCode=$authorizationCode, " +
          "applicationId=$applicationId, " +
          "applicationName=$applicationName, " +
          "verificationMethod=$verificationMethod, " +
          "verificationResults=$verificationResults, " +
          "appliedCardSurchargeDetails=$appliedCardSurchargeDetails" +
          ")"
    }

    public class Builder(
      internal var status: Status,
      internal var entryMethod: EntryMethod,
      internal var card: Card
    ) {
      internal var authorizationCode: String? = null
      internal var applicationId: String? = null
      internal var applicationName: String? = null
      internal var verificationMethod: VerificationMethod? = null
      internal var verificationResults: VerificationResult? = null

      /**
       * @param appliedCardSurchargeDetails details of surcharge applied to this card.
       * Returns null if surcharge does not apply.
       */
      internal var appliedCardSurchargeDetails: CardSurchargeDetails? = null

      public fun status(status: Status): Builder =
        apply { this.status = status }
      public fun entryMethod(entryMethod: EntryMethod): Builder =
        apply { this.entryMethod = entryMethod }
      public fun card(card: Card): Builder =
        apply { this.card = card }
      /**
       * The authorization code, application id and application name setters take only non-null
       * values, so once set they cannot be cleared through the builder. The verification and
       * surcharge setters do accept null.
       */
      public fun authorizationCode(authorizationCode: String): Builder =
        apply { this.authorizationCode = authorizationCode }
      public fun applicationId(applicationId: String): Builder =
        apply { this.applicationId = applicationId }
      public fun applicationName(applicationName: String): Builder =
        apply { this.applicationName = applicationName }
      public fun verificationMethod(verificationMethod: VerificationMethod?): Builder =
        apply { this.verificationMethod = verificationMethod }
      public fun verificationResults(verificationResults: VerificationResult?): Builder =
        apply { this.verificationResults = verificationResults }
      public fun appliedCardSurchargeDetails(appliedCardSurchargeDetails: CardSurchargeDetails?): Builder =
        apply { this.appliedCardSurchargeDetails = appliedCardSurchargeDetails }
      /**
       * Each call makes a new instance from the builder's current values. Changing the builder
       * afterwards does not affect objects already built.
       */
      public fun build(): OnlineCardPaymentDetails =
        OnlineCardPaymentDetails(this)
    }
  }

  /**
   * Unlike the online variant, this class has a public constructor, no status and no builder.
   */
  public class OfflineCardPaymentDetails(
    override val card: Card,
    override val entryMethod: EntryMethod,
    public val applicationId: String?,
    public val applicationName: String?
  ) : CardPaymentDetails() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (CardPaymentDetails.OfflineCardPaymentDetails::class.java != other?.javaClass) return false

      other as CardPaymentDetails.OfflineCardPaymentDetails

      if (card != other.card) return false
      if (entryMethod != other.entryMethod) return false
      // The nullable-receiver equals treats two nulls as equal, the same result the != checks give
      // for the other fields.
      if (!applicationId.equals(other.applicationId)) return false
      if (applicationName != other.applicationName) return false

      return true
    }

    override fun hashCode(): Int {
      var result = card.hashCode()
      result = 31 * result + entryMethod.hashCode()
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + (applicationName?.hashCode() ?: 0)
      return result
    }

    /**
     * Only card and entryMethod are printed, so two instances that differ only in application id
     * or name print the same.
     */
    override fun toString(): String {
      return "OfflineCardPaymentDetails(" +
          "card=$card, " +
          "entryMethod=$entryMethod" +
          ")"
    }
  }

  /**
   * The verification method used to authenticate the buyer during payment.
   */
  public enum class VerificationMethod {
    /** The buyer entered a PIN. */
    PIN,

    /** The buyer gave a signature. */
    SIGNATURE,

    /** The buyer entered a PIN and signed. */
    PIN_AND_SIGNATURE,

    /** The buyer was verified on their own device. */
    ON_DEVICE,

    /** No verification method was used. */
    NONE
  }

  /**
   * The verification result of the verification method used to authenticate the buyer during
   * payment.
   */
  public enum class VerificationResult {
    /** The buyer's verification was successful. */
    SUCCESS,

    /** The buyer's verification failed. */
    FAILURE,

    /** The result of the buyer's verification is unknown. */
    UNKNOWN
  }

  /**
   * Equality and hashing come from the data class and cover only the two constructor values, while
   * the total is computed on each read. A surcharge of 300 with tax of 24 gives a total of 324,
   * and with no tax it gives 300. The total takes the surcharge's currency and adds the tax amount
   * without checking the tax's currency.
   */
  public data class CardSurchargeDetails(
    // The surcharge amount.
    val cardSurchargeMoney: Money,
    // The tax applied on the surcharge. Null if no tax is applied.
    val taxOnSurchargeMoney: Money?
  ) {
    // The sum of surcharge and the tax on it(if any).
    val totalSurchargeMoney: Money
      get() = Money(
        amount = cardSurchargeMoney.amount + (taxOnSurchargeMoney?.amount ?: 0L),
        currencyCode = cardSurchargeMoney.currencyCode
      )
  }
}
