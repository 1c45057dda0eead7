/*
 * Immutable proto2 message holding two optional Money values on tags 1 and 2, plus preserved
 * unknownFields, encoded and parceled through the companion ADAPTER. newBuilder maps the two
 * fields onto differently named builder properties. equals, hashCode, toString and copy use the
 * constructor names and treat null as unset.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.CardSurchargeDetailsAdapter
import unnamed.CardSurchargeDetailsBuilder

class CardSurchargeDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 0
    )
    @JvmField
    val card_surcharge_money: Money? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 1
    )
    @JvmField
    val additional_amount_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardSurchargeDetails, CardSurchargeDetailsBuilder>(
    ADAPTER,
    unknownFields
) {

    /**
     * card_surcharge_money goes into the builder's surchargeAmount and additional_amount_money
     * into surchargeMaximum. Renaming on either side must keep this pairing, or a rebuilt message
     * would swap or lose values.
     */
    override fun newBuilder(): CardSurchargeDetailsBuilder {
        val builder = CardSurchargeDetailsBuilder()
        builder.surchargeAmount = card_surcharge_money
        builder.surchargeMaximum = additional_amount_money
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CardSurchargeDetails) return false
        // Unknown bytes are compared first, then each Money through its own equals, with two nulls
        // counting as equal.
        if (unknownFields != other.unknownFields) return false
        if (card_surcharge_money != other.card_surcharge_money) return false
        if (additional_amount_money != other.additional_amount_money) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed. With both fields
        // null, the result is unknownFields.hashCode() * 1369, since each absent field adds 0
        // after a multiply by 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + if (card_surcharge_money != null) card_surcharge_money.hashCode() else 0
            result =
                result * 37 + if (additional_amount_money != null) additional_amount_money.hashCode() else 0
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Money values print through their own toString without sanitize. Unset ones are omitted,
        // giving CardSurchargeDetails{} when both are null.
        if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
        if (additional_amount_money != null) result += """additional_amount_money=$additional_amount_money"""
        return result.joinToString(prefix = "CardSurchargeDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults copy the current values, so copy(additional_amount_money = null) clears only that
     * field and keeps card_surcharge_money and unknownFields.
     */
    fun copy(
        card_surcharge_money: Money? = this.card_surcharge_money,
        additional_amount_money: Money? = this.additional_amount_money,
        unknownFields: ByteString = this.unknownFields
    ): CardSurchargeDetails = CardSurchargeDetails(card_surcharge_money, additional_amount_money, unknownFields)

    companion object {
        // Created once per class load with length-delimited encoding, a type URL, PROTO_2 syntax,
        // a null argument and a schema path.
        @JvmField
        val ADAPTER: ProtoAdapter<CardSurchargeDetails> =
            CardSurchargeDetailsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                CardSurchargeDetails::class,
                "type.googleapis.com/squareup.connect.v2.CardSurchargeDetails",
                Syntax.PROTO_2,
                null,
                "squareup/pago/external/payments_model.proto"
            )

        // Declared after ADAPTER because companion properties initialize in order and this creator
        // is built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<CardSurchargeDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
