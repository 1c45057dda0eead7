package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import javax.inject.Inject

internal class RealCardSurchargeCalculator @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics
) : CardSurchargeCalculator {

  /**
   * Returns the total tax for the card surcharge.
   */
  private fun getSurchargeTaxAmount(
    taxability: CardSurchargePresent.Taxability,
    locationId: String,
    surchargeAmount: Long
  ): Long? {
    // Null rather than zero means no tax applies, either because the surcharge is NonTaxable or
    // because no assigned tax covers this location.
    return when (taxability) {
      is CardSurchargePresent.Taxability.NonTaxable -> null
      is CardSurchargePresent.Taxability.AssignedTaxes -> {
        // loop through all assigned taxes and see if the card surcharge is
        // taxable in current merchant/location.
        val applicableTaxes = taxability.assignedTaxes.filter { assignedTax ->
          when (assignedTax.presentAtLocations) {
            PresentAtLocations.AllLocations -> {
              true
            }
            is PresentAtLocations.SelectedLocations -> {
              // A tax limited to selected locations counts only if the current location ID is
              // listed.
              assignedTax.presentAtLocations.locationIds.contains(locationId)
            }
          }
        }

        if (applicableTaxes.isEmpty()) {
          null
        } else {
          // Each tax is rounded separately before summing. For example, a 37 surcharge with two 5%
          // taxes gives 2 + 2 = 4.
          applicableTaxes.sumOf { assignedTax ->
            getPercentageOfAmount(
              amount = surchargeAmount,
              percentage = assignedTax.taxPercentage
            )
          }
        }
      }
    }
  }

  /**
   * Returns the total surcharge amount and any applicable taxes.
   */
  override fun calculateSurcharge(
    amountMoney: Money,
    locationId: String,
    merchantToken: String,
    cardSurchargeSettings: CardSurchargePresent
  ): CardSurchargeDetails {
    // Calculate surcharge amount based on the amount the developer is charging.
    // The result is rounded half-even to zero digits after the decimal point.
    val totalSurcharge = getPercentageOfAmount(
      amount = amountMoney.amount,
      percentage = cardSurchargeSettings.surchargePercentage
    )

    // Get the total tax on the surcharge amount for the current merchant/location
    val totalTax = getSurchargeTaxAmount(
      taxability = cardSurchargeSettings.taxability,
      locationId = locationId,
      surchargeAmount = totalSurcharge
    )

    // Surcharge and tax reuse the charge's currency. Tax was computed on the already-rounded
    // surcharge.
    val surchargeAmount = Money(totalSurcharge, amountMoney.currency)
    val taxAmount = totalTax?.let { Money(it, amountMoney.currency) }

    // Analytics logs a missing tax as 0, while the returned details keep it null.
    analytics.logEvent(
      CardSurchargeLogEvent.CalculateSurchargeSuccessEvent(
        cardSurchargeMoney = surchargeAmount.amount,
        additionalAmountMoney = taxAmount?.amount ?: 0L,
        currencyCode = surchargeAmount.currency.name
      )
    )
    return CardSurchargeDetails(
      card_surcharge_money = surchargeAmount,
      additional_amount_money = taxAmount
    )
  }
}
