/*
 * Turns a payment-screen type into an async-transaction description, then into the
 * AsyncTransactionCreationDetails proto. toAsyncTransactionData picks the Type, and for some types
 * the itemization and terminal id, from the screen type. toProto then maps that description to the
 * proto, including each itemized item and any third-party terminal id. Multi-brand transactions
 * produce no proto, and Cash App Pay or any other unmatched type throws.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.protos.connect.v2.Item
import com.squareup.protos.connect.v2.ItemizationData
import com.squareup.protos.connect.v2.ThirdPartyTerminalCreationDetails
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.wire.internal.checkElementsNotNull
import unnamed.BitcoinLightningType
import unnamed.BoundTerminalType
import unnamed.CashAppIdentifier
import unnamed.ItemizationDetails
import unnamed.NamedParcelable
import unnamed.RegisterType
import unnamed.TerminalDetails

data class AsyncTransactionData(
  val type: Type,
  val itemizationData: ItemizationDetails?,
  val thirdPartyTerminalId: String?
) {

  enum class Type {
    BITCOIN_LIGHTNING,
    PAYMENT_LINK,
    THIRD_PARTY_TERMINAL,
    MULTI_BRAND
  }

  companion object {

    private fun AsyncTransactionData.Type.toProto() = when (this) {
      Type.BITCOIN_LIGHTNING -> AsyncTransactionCreationDetails.Type.LIGHTNING
      Type.PAYMENT_LINK -> AsyncTransactionCreationDetails.Type.PAYMENT_LINK
      Type.THIRD_PARTY_TERMINAL -> AsyncTransactionCreationDetails.Type.THIRD_PARTY_TERMINAL
      // Multi-brand has no proto type, but toProto returns null for it before this mapping is
      // reached.
      Type.MULTI_BRAND -> null
    }

    /**
     * Returns null for MULTI_BRAND, so callers must handle a missing creation-details proto.
     */
    fun AsyncTransactionData.toProto() = if (type == Type.MULTI_BRAND) {
      null
    } else {
      AsyncTransactionCreationDetails(
          type.toProto(),
          itemizationData?.toProto(),
          thirdPartyTerminalId?.toThirdPartyCreationDetailsProto()
      )
    }

    private fun ItemizationDetails.toProto(): ItemizationData {
      val currentMoney = money
      val protoItems = items.map {
        Item(it.name, it.quantity, it.totalCostMoney?.toConnectMoney(),
            it.totalTaxMoney?.toConnectMoney())
      }
      checkElementsNotNull(protoItems)
      return ItemizationData(
          protoItems,
          currentMoney?.toConnectMoney()
      )
    }

    private fun String.toThirdPartyCreationDetailsProto(): ThirdPartyTerminalCreationDetails {
      return ThirdPartyTerminalCreationDetails(this)
    }

    fun NamedParcelable.toAsyncTransactionData(): AsyncTransactionData {
      // Only payment-link and third-party-terminal types carry itemization; for example, a
      // BitcoinLightningType yields (BITCOIN_LIGHTNING, null).
      val (type, itemizationDetails) = when (this) {
        is BoundTerminalType -> Type.PAYMENT_LINK to itemizationData
        is TerminalDetails -> Type.THIRD_PARTY_TERMINAL to itemizationData
        is BitcoinLightningType -> Type.BITCOIN_LIGHTNING to null
        // RegisterType is compared by equality rather than with an is check.
        RegisterType -> Type.MULTI_BRAND to null
        is CashAppIdentifier -> error("Cash App Pay payments do not support AsyncTransaction")
        // NeighborhoodsLocalCashScreen, the last type (the Java types make the base abstract, not sealed).
        else -> error("Neighborhoods Local Cash payments do not support AsyncTransaction")
      }

      // Only a TerminalDetails source supplies a terminal id; every other type leaves it null.
      val terminalId = (this as? TerminalDetails)?.terminalId
      return AsyncTransactionData(type, itemizationDetails, terminalId)
    }
  }
}
