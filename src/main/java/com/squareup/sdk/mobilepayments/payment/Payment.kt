package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OfflineCardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OnlineCardPaymentDetails
import java.util.Date

sealed class Payment {

  abstract val createdAt: Date
  abstract val updatedAt: Date
  abstract val amountMoney: Money
  abstract val tipMoney: Money?
  abstract val appFeeMoney: Money?
  abstract val locationId: String
  abstract val orderId: String?
  abstract val referenceId: String?
  abstract val sourceType: SourceType
  abstract val cashDetails: CashPaymentDetails?
  abstract val externalDetails: ExternalPaymentDetails?
  abstract val cardDetails: CardPaymentDetails?

  /**
   * The sum of the amount money and the tip money, in the currency of the amount money.
   */
  val totalMoney: Money
    get() {
      // Only the amount's currency code is used for the result, and a null tip counts as 0. For
      // example, an amount of 1000 and a tip of 150 give 1150 in the amount's currency. No tip
      // gives 1000.
      return Money(amountMoney.amount + (tipMoney?.amount ?: 0), amountMoney.currencyCode)
    }

  val isOnlinePayment: Boolean
    get() = this is OnlinePayment

  val isOfflinePayment: Boolean
    get() = this is OfflinePayment

  fun asOfflinePayment(): OfflinePayment {
    // This is an unchecked cast, so it throws ClassCastException when called on an OnlinePayment.
    // Check isOfflinePayment first.
    return this as OfflinePayment
  }

  fun asOnlinePayment(): OnlinePayment {
    // This throws ClassCastException when called on an OfflinePayment. Check isOnlinePayment
    // first.
    return this as OnlinePayment
  }

  /**
   * This constructor is private, so an OfflinePayment can only be made through Builder.build().
   * Only the offline variant of the card details is accepted.
   */
  class OfflinePayment private constructor(override val createdAt: Date,
    override val updatedAt: Date,
    override val amountMoney: Money,
    override val tipMoney: Money?,
    override val appFeeMoney: Money?,
    override val locationId: String,
    override val orderId: String?,
    override val referenceId: String?,
    override val sourceType: SourceType,
    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?,
    val uploadedAt: Date?,
    val localId: String,
    val id: String?,
    val status: OfflineStatus,
    override val cardDetails: OfflineCardPaymentDetails?) : Payment() {

    private constructor(builder: Builder) : this(builder.createdAt, builder.updatedAt,
        builder.amountMoney, builder.tipMoney, builder.appFeeMoney, builder.locationId,
        builder.orderId, builder.referenceId, builder.sourceType, builder.cashDetails,
        builder.externalDetails, builder.uploadedAt, builder.localId, builder.id, builder.status,
        builder.cardDetails)

    /**
     * Creates a [Builder] initialized with this payment's properties
     * @return Builder initialized with this payment's properties
     */
    fun buildUpon(): Builder {
      // The required fields go through the constructor, and the timestamps overwrite the builder's
      // Date() defaults. Optional fields are copied only when non-null, which matches the
      // builder's null defaults, so build() on the result gives a payment equal to this one.
      val builder = Builder(localId, amountMoney, status, locationId,
          sourceType).createdAt(createdAt).updatedAt(updatedAt)

      tipMoney?.let { builder.tipMoney(it) }
      appFeeMoney?.let { builder.appFeeMoney(it) }
      uploadedAt?.let { builder.uploadedAt(it) }
      id?.let { builder.id(it) }
      // Unlike the online builder, the offline cardDetails() leaves sourceType alone, so the order
      // of these copies does not matter.
      cardDetails?.let { builder.cardDetails(it) }
      orderId?.let { builder.orderId(it) }
      referenceId?.let { builder.referenceId(it) }
      cashDetails?.let { builder.cashDetails(it) }
      externalDetails?.let { builder.externalDetails(it) }
      return builder
    }

    /**
     * @property localId the client-assigned ID for this payment.
     * @property id the server-assigned ID for this payment.
     */
    class Builder constructor(internal var localId: String, internal var amountMoney: Money,
        internal var status: OfflineStatus, internal var locationId: String,
        internal var sourceType: SourceType) {

        /**
         * Both timestamps are taken when the Builder is created, not when build() runs. A builder
         * held for a while before build() therefore records its own creation time unless these are
         * set.
         */
        internal var createdAt: Date = Date()
        internal var updatedAt: Date = Date()
        internal var tipMoney: Money? = null
        internal var appFeeMoney: Money? = null
        internal var uploadedAt: Date? = null
        internal var orderId: String? = null
        internal var referenceId: String? = null
        internal var cashDetails: CashPaymentDetails? = null
        internal var id: String? = null
        internal var cardDetails: OfflineCardPaymentDetails? = null
        internal var externalDetails: ExternalPaymentDetails? = null
        internal var customerId: String? = null
        internal var note: String? = null
        internal var statementDescription: String? = null
        internal var teamMemberId: String? = null

      /**
       * Sets the time at which this payment was created. It defaults to the current date and time.
       *
       * @param createdAt the time at which this payement was created
       * @return the builder
       */
      fun createdAt(createdAt: Date) = apply { this.createdAt = createdAt }

      /**
       * Sets the time at which this payment was last updated. It defaults to the current date and
       * time.
       *
       * @param updatedAt the time at which this payment was last updated
       * @return the builder
       */
      fun updatedAt(updatedAt: Date) = apply { this.updatedAt = updatedAt }

        /**
         * Sets the base money to be charged.
         *
         * @param amountMoney the base money to be charged
         * @return the builder
         */
        fun amount(amountMoney: Money) = apply { this.amountMoney = amountMoney }

      /**
       * Optional. Sets the tip money.
       *
       * @param tipMoney the optional tip money
       * @return the builder
       */
        fun tipMoney(tipMoney: Money) = apply { this.tipMoney = tipMoney }

        /**
         * Optional. Sets the money withheld from the entire [Payment] for the cost of processing
         * the payment.
         *
         * @param appFeeMoney the optional amount withheld from the entire payment
         * @return the builder
         */
        fun appFeeMoney(appFeeMoney: Money) = apply { this.appFeeMoney = appFeeMoney }

        /**
         * Sets the time at which this payment was uploaded.
         *
         * @param uploadedAt the time at which this payment was uploaded
         * @return the builder
         */
        fun uploadedAt(uploadedAt: Date?) = apply { this.uploadedAt = uploadedAt }

        /**
         * Sets the client-assigned ID for this payment.
         *
         * @param id the client-assigned ID to associate with this payment
         * @return the builder
         */
        fun localId(id: String) = apply { this.localId = id }

        /**
         * Sets the location ID of the account the charge will be attributed to.
         *
         * @param locationId the location ID of the account to attribute this charge to
         * @return the builder
         */
        fun locationId(locationId: String) = apply { this.locationId = locationId }

        /**
         * A client-assigned ID to associate this charge to another entity, such as an order.
         *
         * @param orderId an optional id to associate this charge to another entity, such as an
         *     order
         * @return the builder
         */
        fun orderId(orderId: String?) = apply { this.orderId = orderId }

        /**
         * Sets an optional reference ID associated to the charge.
         *
         * @param referenceId an optional reference ID to attach to this charge
         * @return the builder
         */
        fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

        /**
         * Sets the server-assigned ID for this payment.
         *
         * @param id the server-assigned ID to attach to the payment
         * @return the builder
         */
        fun id(id: String?) = apply { this.id = id }

        /**
         * Sets the [OfflineStatus] for this payment.
         *
         * @param status the status to set
         * @return the builder
         */
        fun status(status: OfflineStatus) = apply { this.status = status }

      /**
       * Sets card details for the payment.
       *
       * @param cardDetails the card details for this payment
       * @return the builder
       */
      fun cardDetails(cardDetails: OfflineCardPaymentDetails) = apply {
        // The source type is not changed here. An offline payment keeps the SourceType it was
        // built with, even when card details are set.
        this.cardDetails = cardDetails
      }

      /**
       * Sets cash details for the payment.
       *
       * @param cashDetails the cash details for this payment
       * @return the builder
       */
      fun cashDetails(cashDetails: CashPaymentDetails) = apply { this.cashDetails = cashDetails }

      /**
       * Sets external details for the payment.
       *
       * @param externalDetails the external details for this payment
       * @return the builder
       */
      fun externalDetails(externalDetails: ExternalPaymentDetails) = apply {
        this.externalDetails = externalDetails
      }

      /**
       * Each call makes a new payment from the builder's current values, so the builder can be
       * changed and built again.
       */
      fun build(): OfflinePayment {
        return OfflinePayment(this)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (OfflinePayment::class.java != other?.javaClass) {
        return false
      }

      // This cast cannot fail, because the class check above has already passed.
      other as OfflinePayment

      // Every field takes part in equality, including both timestamps. Date compares to the
      // millisecond, so two payments that differ only in updatedAt are unequal.
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (amountMoney != other.amountMoney) return false
      if (tipMoney != other.tipMoney) return false
      if (appFeeMoney != other.appFeeMoney) return false
      if (locationId != other.locationId) return false
      if (orderId != other.orderId) return false
      if (referenceId != other.referenceId) return false
      if (sourceType != other.sourceType) return false
      if (cashDetails != other.cashDetails) return false
      if (externalDetails != other.externalDetails) return false
      if (uploadedAt != other.uploadedAt) return false
      if (localId != other.localId) return false
      if (id != other.id) return false
      if (status != other.status) return false
      if (cardDetails != other.cardDetails) return false
      return true
    }

    /**
     * This hashes the same fields as equals(), each step multiplying by 31. Int overflow simply
     * wraps, and a null field contributes 0. Keep this list in step with equals() whenever a field
     * is added.
     */
    override fun hashCode(): Int {
      var hash = 0
      hash = 31 * hash + createdAt.hashCode()
      hash = 31 * hash + updatedAt.hashCode()
      hash = 31 * hash + amountMoney.hashCode()
      hash = 31 * hash + (tipMoney?.hashCode() ?: 0)
      hash = 31 * hash + (appFeeMoney?.hashCode() ?: 0)
      hash = 31 * hash + locationId.hashCode()
      hash = 31 * hash + (orderId?.hashCode() ?: 0)
      hash = 31 * hash + (referenceId?.hashCode() ?: 0)
      hash = 31 * hash + sourceType.hashCode()
      hash = 31 * hash + (cashDetails?.hashCode() ?: 0)
      hash = 31 * hash + (externalDetails?.hashCode() ?: 0)
      hash = 31 * hash + (uploadedAt?.hashCode() ?: 0)
      hash = 31 * hash + localId.hashCode()
      hash = 31 * hash + (id?.hashCode() ?: 0)
      hash = 31 * hash + status.hashCode()
      hash = 31 * hash + (cardDetails?.hashCode() ?: 0)
      return hash
    }

    /**
     * totalMoney is derived from the amount and the tip at call time and is not a stored field.
     */
    override fun toString(): String {
      return "OfflinePayment(createdAt=$createdAt, updatedAt=$updatedAt, amountMoney=$amountMoney," +
          " tipMoney=$tipMoney, totalMoney=$totalMoney, appFeeMoney=$appFeeMoney, locationId" +
          "='$locationId', orderId=$orderId, referenceId=$referenceId, sourceType=$sourceType, " +
          "cashDetails=$cashDetails, externalDetails=$externalDetails, uploadedAt=$uploadedAt, " +
          "localId='$localId', id=$id, status=$status, cardDetails=$cardDetails)"
    }
  }

  /**
   * Represents the current state of an offline payment.
   */
  enum class OfflineStatus {
    /**
     * Indicates that the [Payment] is stored locally on the device and has not been uploaded yet.
     */
    QUEUED,
    /**
     * Indicates that an upload of the [QUEUED] [Payment] has been attempted.
     */
    UPLOADED,
    /**
     * Indicates the [Payment] could not be uploaded to the server.
     */
    FAILED_TO_UPLOAD,
    /**
     * Indicates that the [Payment] has reached the server, but an error occurred when processing
     * it.
     */
    FAILED_TO_PROCESS,
    /**
     * Indicates that an offline [Payment] has been uploaded to the server and processed.
     */
    PROCESSED
  }

  /**
   * This constructor is private, so an OnlinePayment can only be made through Builder.build().
   * Unlike the offline payment, the server-assigned id is required here.
   */
  class OnlinePayment private constructor(override val createdAt: Date,
    override val updatedAt: Date,
    override val locationId: String,
    override val amountMoney: Money,
    override val tipMoney: Money?,
    override val appFeeMoney: Money?,
    override val orderId: String?,
    override val referenceId: String?,
    override val sourceType: SourceType,
    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?,
    val id: String,
    val processingFee: List<PaymentProcessingFee>,
    val status: Status,
    override val cardDetails: OnlineCardPaymentDetails?,
    val customerId: String?,
    val note: String?,
    val statementDescription: String?,
    val teamMemberId: String?,
    val capabilities: Capabilities,
    val receiptNumber: String?,
    val receiptUrl: String?) : Payment() {

    private constructor(builder: Builder) : this(builder.createdAt, builder.updatedAt,
        builder.locationId, builder.amountMoney, builder.tipMoney, builder.appFeeMoney,
        builder.orderId, builder.referenceId, builder.sourceType, builder.cashDetails,
        builder.externalDetails, builder.id, builder.processingFees, builder.status,
        builder.cardDetails, builder.customerId, builder.note, builder.statementDescription,
        builder.teamMemberId, builder.capabilities, builder.receiptNumber, builder.receiptUrl)

    /**
     * Creates a [Builder] initialized with this payment's properties
     * @return Builder initialized with this payment's properties
     */
    fun buildUpon(): Builder {
      // Capabilities must be copied explicitly. The builder otherwise defaults to an empty set,
      // which would make the copy report false from canEditTipDown and canEditTipUp.
      val builder = Builder(id, amountMoney, status, locationId,
          sourceType).createdAt(createdAt).updatedAt(updatedAt).capabilities(capabilities)

      tipMoney?.let { builder.tipMoney(it) }
      appFeeMoney?.let { builder.appFeeMoney(it) }
      // The fees are appended one by one, in their original order, into the builder's own list.
      // Equality compares the lists in order, so a reordered list would make the copy unequal.
      processingFee.forEach { builder.addProcessingFee(it) }
      // Because cardDetails() also sets SourceType.CARD, a copy of a payment that has card details
      // always comes back with SourceType.CARD, even if the original held another source type.
      cardDetails?.let { builder.cardDetails(it) }
      orderId?.let { builder.orderId(it) }
      referenceId?.let { builder.referenceId(it) }
      customerId?.let { builder.customerId(it) }
      note?.let { builder.note(it) }
      statementDescription?.let { builder.statementDescription(it) }
      receiptNumber?.let { builder.receiptNumber(it) }
      teamMemberId?.let { builder.teamMemberId(it) }
      cashDetails?.let { builder.cashDetails(it) }
      externalDetails?.let { builder.externalDetails(it) }
      receiptUrl?.let { builder.receiptUrl(it) }
      return builder
    }

    /**
     * An online [Payment]'s builder class.
     *
     * It can be used to copy an existing [Payment] using [OnlinePayment.buildUpon] with modified
     * properties.
     */
    class Builder constructor(internal var id: String, internal var amountMoney: Money,
        internal var status: Status, internal var locationId: String,
        internal var sourceType: SourceType) {

        internal var createdAt: Date = Date()
        internal var updatedAt: Date = Date()
        internal var tipMoney: Money? = null
        internal var appFeeMoney: Money? = null
        internal var orderId: String? = null
        internal var referenceId: String? = null
        internal var cashDetails: CashPaymentDetails? = null
        /**
         * The list starts empty, and addProcessingFee only appends. Adding the same fee twice
         * keeps both entries.
         */
        internal var processingFees: MutableList<PaymentProcessingFee> = mutableListOf()
        internal var cardDetails: OnlineCardPaymentDetails? = null
        internal var customerId: String? = null
        internal var note: String? = null
        internal var statementDescription: String? = null
        internal var teamMemberId: String? = null
        /**
         * An empty capability set means no tip edits are allowed, since both canEdit checks look
         * for a member string.
         */
        internal var capabilities: Capabilities = Capabilities(setOf())
        internal var receiptNumber: String? = null
        internal var receiptUrl: String? = null
        internal var externalDetails: ExternalPaymentDetails? = null

      /**
       * Sets the time at which this payment was created. It defaults to the current date and time.
       *
       * @param createdAt the time at which this payement was created
       * @return the builder
       */
      fun createdAt(createdAt: Date) = apply { this.createdAt = createdAt }

      /**
       * Sets the time at which this payment was last updated. It defaults to the current date and
       * time.
       *
       * @param updatedAt the time at which this payment was last updated
       * @return the builder
       */
      fun updatedAt(updatedAt: Date) = apply { this.updatedAt = updatedAt }

        /**
         * Sets the base money to be charged.
         *
         * @param amountMoney the base money to be charged
         * @return the builder
         */
        fun amount(amountMoney: Money) = apply { this.amountMoney = amountMoney }

      /**
       * Sets the tip money.
       *
       * @param tipMoney the optional tip money
       * @return the builder
       */
        fun tipMoney(tipMoney: Money?) = apply { this.tipMoney = tipMoney }

        /**
         * Sets the money withheld from the entire [Payment] for the cost of processing the
         * payment.
         *
         * @param appFeeMoney the optional amount withheld from the entire payment
         * @return the builder
         */
        fun appFeeMoney(appFeeMoney: Money?) = apply { this.appFeeMoney = appFeeMoney }

        /**
         * Sets the location ID of the account the charge will be attributed to.
         *
         * @param locationId the location ID of the account to attribute this charge to
         * @return the builder
         */
        fun locationId(locationId: String) = apply { this.locationId = locationId }

        /**
         * A client-assigned ID to associate this charge to another entity, such as an order.
         *
         * @param orderId an optional id to associate this charge to another entity, such as an
         *     order
         * @return the builder
         */
        fun orderId(orderId: String) = apply { this.orderId = orderId }

        /**
         * Sets a reference ID associated to the charge.
         *
         * @param referenceId an optional reference ID to attach to this charge
         * @return the builder
         */
        fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }

        /**
         * Sets the server-assigned ID for this payment.
         *
         * @param id the server-assigned ID to attach to the payment
         * @return the builder
         */
        fun id(id: String) = apply { this.id = id }

        /**
         * Sets the [Status] for this payment.
         *
         * @param status the status to set
         * @return the builder
         */
        fun status(status: Status) = apply { this.status = status }

      /**
       * Sets card details for the payment and sets the source type to [SourceType.CARD].
       *
       * @param cardDetails the card details for this payment
       * @return the builder
       */
      fun cardDetails(cardDetails: OnlineCardPaymentDetails) = apply {
        this.cardDetails = cardDetails
        // The builder has no sourceType setter, so this is the only way to change the source type
        // after construction. Any builder given card details builds with SourceType.CARD, whatever
        // source type was passed to the constructor.
        this.sourceType = SourceType.CARD
      }

      /**
       * Sets cash details for the payment.
       *
       * @param cashDetails the cash details for this payment
       * @return the builder
       */
      fun cashDetails(cashDetails: CashPaymentDetails) = apply { this.cashDetails = cashDetails }

      /**
       * Sets external details for the payment.
       *
       * @param externalDetails the external details for this payment
       * @return the builder
       */
      fun externalDetails(externalDetails: ExternalPaymentDetails) = apply {
        this.externalDetails = externalDetails
      }

      /**
       * Optional. A customer ID to identify the buyer associated with the payment.
       *
       * @param customerId the ID of the associated buyer
       * @return the builder
       */
        fun customerId(customerId: String) = apply { this.customerId = customerId }

        /**
         * An optional note to associate with the payment to describe what the payment is for.
         *
         * @param note an optional human-readable note associated with the payment
         * @return the builder
         */
        fun note(note: String) = apply { this.note = note }

        /**
         * An optional additional payment description that will be included in the customer's
         * statement.
         *
         * @param statementDescription an optional additional description to include in the
         *     customer's statement
         * @return the builder
         */
        fun statementDescription(statementDescription: String?) = apply {
          this.statementDescription = statementDescription
        }

        /**
         * Sets the reference to the payment's receipt.
         *
         * @param receiptNumber a reference to the payment's receipt
         * @return the builder
         */
        fun receiptNumber(receiptNumber: String?) = apply { this.receiptNumber = receiptNumber }

      /**
       * Sets the URL of the payment's receipt.
       *
       * @param receiptUrl the receipt URL
       * @return the builder
       */
      fun receiptUrl(receiptUrl: String?) = apply { this.receiptUrl = receiptUrl }

        /**
         * The ID of the team member associated with taking the payment.
         *
         * @param teamMemberId the ID of the team member associated with taking the payment
         */
        fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }

        /**
         * Sets the capabilities associated with this payment.
         *
         * @param capabilities the permissions and capabilities for this payment
         */
        fun capabilities(capabilities: Capabilities) = apply { this.capabilities = capabilities }

        /**
         * Adds a processing fee to this payment.
         *
         * @param processingFee the processing fee to add to this payment
         */
        fun addProcessingFee(processingFee: PaymentProcessingFee) =
            apply { this.processingFees.add(processingFee) }

      fun build(): OnlinePayment {
        return OnlinePayment(this)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (OnlinePayment::class.java != other?.javaClass) {
        return false
      }

      other as OnlinePayment

      // The server id is compared first, since it differs between most unequal payments. The
      // result is the same whatever the order of the checks.
      if (id != other.id) return false
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (amountMoney != other.amountMoney) return false
      if (tipMoney != other.tipMoney) return false
      if (appFeeMoney != other.appFeeMoney) return false
      if (processingFee != other.processingFee) return false
      if (status != other.status) return false
      if (sourceType != other.sourceType) return false
      if (cardDetails != other.cardDetails) return false
      if (locationId != other.locationId) return false
      if (orderId != other.orderId) return false
      if (referenceId != other.referenceId) return false
      if (customerId != other.customerId) return false
      if (note != other.note) return false
      if (statementDescription != other.statementDescription) return false
      if (capabilities != other.capabilities) return false
      if (receiptNumber != other.receiptNumber) return false
      if (teamMemberId != other.teamMemberId) return false
      if (cashDetails != other.cashDetails) return false
      if (externalDetails != other.externalDetails) return false
      if (receiptUrl != other.receiptUrl) return false
      return true
    }

    /**
     * This hashes the same fields as equals(), with wrapping Int arithmetic and 0 for null fields.
     * Keep it in step with equals() whenever a field is added.
     */
    override fun hashCode(): Int {
      var hash = 0
      hash = 31 * hash + id.hashCode()
      hash = 31 * hash + createdAt.hashCode()
      hash = 31 * hash + updatedAt.hashCode()
      hash = 31 * hash + (amountMoney.hashCode())
      hash = 31 * hash + (tipMoney?.hashCode() ?: 0)
      hash = 31 * hash + (appFeeMoney?.hashCode() ?: 0)
      // List hashing is order-sensitive, matching the ordered comparison in equals().
      hash = 31 * hash + processingFee.hashCode()
      hash = 31 * hash + status.hashCode()
      hash = 31 * hash + sourceType.hashCode()
      hash = 31 * hash + (cardDetails?.hashCode() ?: 0)
      hash = 31 * hash + locationId.hashCode()
      hash = 31 * hash + (orderId?.hashCode() ?: 0)
      hash = 31 * hash + (referenceId?.hashCode() ?: 0)
      hash = 31 * hash + (customerId?.hashCode() ?: 0)
      hash = 31 * hash + (note?.hashCode() ?: 0)
      hash = 31 * hash + (statementDescription?.hashCode() ?: 0)
      hash = 31 * hash + capabilities.hashCode()
      // Kotlin's hashCode() on a nullable receiver returns 0 for null. That gives the same result
      // as the "?: 0" form used on the other lines.
      hash = 31 * hash + receiptNumber.hashCode()
      hash = 31 * hash + teamMemberId.hashCode()
      hash = 31 * hash + (cashDetails?.hashCode() ?: 0)
      hash = 31 * hash + (externalDetails?.hashCode() ?: 0)
      hash = 31 * hash + (receiptUrl?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String {
      return "OnlinePayment(id='$id', createdAt=$createdAt, updatedAt=$updatedAt," +
          " amountMoney=$amountMoney, tipMoney=$tipMoney, totalMoney=$totalMoney, " +
          "appFeeMoney=$appFeeMoney, processingFee=$processingFee, status=$status, " +
          "sourceType=$sourceType, cardDetails=$cardDetails, locationId='$locationId', " +
          "orderId=$orderId, referenceId=$referenceId, customerId=$customerId, note=$note, " +
          "statementDescription=$statementDescription, capabilities=$capabilities, " +
          "receiptNumber=$receiptNumber, teamMemberId=$teamMemberId, cashDetails=$cashDetails, " +
          "externalPaymentDetails=$externalDetails, receiptUrl=$receiptUrl)"
    }
  }

  /**
   * Represents the current state of an online payment.
   */
  enum class Status {
    APPROVED,
    COMPLETED,
    CANCELED,
    FAILED,
    UNKNOWN
  }

  /**
   * Represents some of the payment params
   * This currently only indicates whether tips can be editted.
   */
  data class Capabilities(val allCapabilities: Set<String>) {
    /**
     * Capability strings are matched by exact, case-sensitive set membership against these
     * constants.
     */
    companion object {
      // Capabilities String constants
      const val EDIT_TIP_AMOUNT_DOWN = "EDIT_TIP_AMOUNT_DOWN"
      const val EDIT_TIP_AMOUNT_UP = "EDIT_TIP_AMOUNT_UP"
      const val EDIT_AMOUNT_DOWN = "EDIT_AMOUNT_DOWN"
      const val EDIT_AMOUNT_UP = "EDIT_AMOUNT_UP"
    }

    /**
     * True only when the exact string is in the set. Because Capabilities is a data class, two
     * instances with the same set are equal.
     */
    fun canEditTipDown(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_DOWN)
    fun canEditTipUp(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_UP)
  }

  /**
   * Represents the payment type of the [Payment].
   */
  enum class SourceType {
    CARD,
    CASH,
    EXTERNAL,
    WALLET,
    BANK_ACCOUNT,
    CARD_ON_FILE,
    SQUARE_ACCOUNT
  }
}
