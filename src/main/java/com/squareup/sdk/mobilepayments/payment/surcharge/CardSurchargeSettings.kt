package com.squareup.sdk.mobilepayments.payment.surcharge

import java.math.BigDecimal

/**
 * Represents the card surcharge settings for the current merchant
 */
internal sealed class CardSurchargeSettings {
  /**
   * surchargePercentage is in percent, so 3 means 3%, because it is divided by 100 before it is
   * applied.
   */
  data class CardSurchargePresent(
    val surchargePercentage: BigDecimal,
    val taxability: Taxability,
    val presentAtLocations: PresentAtLocations
  ) : CardSurchargeSettings() {

    /**
     * Represents surcharge taxability for the current merchant.
     */
    sealed class Taxability {
      data object NonTaxable : Taxability()
      data class AssignedTaxes(
        val assignedTaxes: List<AssignedTax>
      ) : Taxability() {
        /**
         * Each tax has its own location list, separate from the surcharge's, and applies only
         * where that list matches.
         */
        data class AssignedTax(
          val taxName: String,
          val taxPercentage: BigDecimal,
          val presentAtLocations: PresentAtLocations
        )
      }
    }

    /**
     * Represents surcharge locations for the current merchant.
     */
    sealed class PresentAtLocations {
      data object AllLocations : PresentAtLocations()
      /**
       * Location IDs are matched exactly.
       */
      data class SelectedLocations(
        val locationIds: List<String>
      ) : PresentAtLocations()
    }
  }

  data object NoCardSurchargePresent : CardSurchargeSettings()
}
