/*
 * Immutable proto2 message with five optional fields on tags 1 to 5, one Boolean and four strings,
 * plus preserved unknownFields. Encoding, decoding and Parcel round trips all go through the
 * companion ADAPTER given to the AndroidMessage base at construction. newBuilder and copy both
 * derive modified instances without touching this one. equals, hashCode and toString cover the
 * same five fields in tag order, with null standing for an unset field.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CardPresentOptionsAdapter
import unnamed.CardPresentOptionsBuilder

class CardPresentOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0
    )
    @JvmField
    val is_emv_capable_reader_present: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    @JvmField
    val chip_card_fallback_indicator: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    @JvmField
    val offline_store_and_forward_created_at: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    @JvmField
    val hardware_serial_number: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4
    )
    @JvmField
    val reader_firmware_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardPresentOptions, CardPresentOptionsBuilder>(ADAPTER, unknownFields) {

    /**
     * Transfers all five fields and the unknown bytes, so building from the result without edits
     * yields an instance equal to this one.
     */
    override fun newBuilder(): CardPresentOptionsBuilder {
        val builder = CardPresentOptionsBuilder()
        builder.is_emv_capable_reader_present = is_emv_capable_reader_present
        builder.chip_card_fallback_indicator = chip_card_fallback_indicator
        builder.offline_store_and_forward_created_at =
            offline_store_and_forward_created_at
        builder.hardware_serial_number = hardware_serial_number
        builder.reader_firmware_version = reader_firmware_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CardPresentOptions) return false
        // Unknown bytes count toward equality, so payloads that differ only in unrecognized fields
        // compare unequal even when all five known fields match.
        if (unknownFields != other.unknownFields) return false
        // Being a Boolean?, this field has three distinct states, null, false and true, and an
        // unset flag never equals an explicit false.
        if (is_emv_capable_reader_present != other.is_emv_capable_reader_present) return false
        if (chip_card_fallback_indicator != other.chip_card_fallback_indicator) return false
        if (offline_store_and_forward_created_at != other.offline_store_and_forward_created_at) return false
        if (hardware_serial_number != other.hardware_serial_number) return false
        if (reader_firmware_version != other.reader_firmware_version) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 as the not-yet-computed marker. Each
        // present field folds in as result * 37 + its hash, and each absent one adds 0. So with
        // all five fields null, the result is unknownFields.hashCode() times 37 to the fifth
        // (69343957), wrapped to Int.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + if (is_emv_capable_reader_present != null) is_emv_capable_reader_present.hashCode() else 0
            result =
                result * 37 + if (chip_card_fallback_indicator != null) chip_card_fallback_indicator.hashCode() else 0
            result =
                result * 37 + if (offline_store_and_forward_created_at != null) offline_store_and_forward_created_at.hashCode() else 0
            result =
                result * 37 + if (hardware_serial_number != null) hardware_serial_number.hashCode() else 0
            result =
                result * 37 + if (reader_firmware_version != null) reader_firmware_version.hashCode() else 0
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The Boolean is printed as is, while each string below goes through sanitize. Unset
        // fields are skipped, so an empty message prints as CardPresentOptions{}.
        if (is_emv_capable_reader_present != null) result += """is_emv_capable_reader_present=$is_emv_capable_reader_present"""
        if (chip_card_fallback_indicator != null) result += """chip_card_fallback_indicator=${sanitize(chip_card_fallback_indicator)}"""
        if (offline_store_and_forward_created_at != null) result += """offline_store_and_forward_created_at=${sanitize(offline_store_and_forward_created_at)}"""
        if (hardware_serial_number != null) result += """hardware_serial_number=${sanitize(hardware_serial_number)}"""
        if (reader_firmware_version != null) result += """reader_firmware_version=${sanitize(reader_firmware_version)}"""
        return result.joinToString(prefix = "CardPresentOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults pick up the current values, so only the named arguments change, and passing null
     * explicitly unsets a field in the new instance.
     */
    fun copy(
        is_emv_capable_reader_present: Boolean? = this.is_emv_capable_reader_present,
        chip_card_fallback_indicator: String? = this.chip_card_fallback_indicator,
        offline_store_and_forward_created_at: String? = this.offline_store_and_forward_created_at,
        hardware_serial_number: String? = this.hardware_serial_number,
        reader_firmware_version: String? = this.reader_firmware_version,
        unknownFields: ByteString = this.unknownFields
    ): CardPresentOptions = CardPresentOptions(
        is_emv_capable_reader_present,
        chip_card_fallback_indicator,
        offline_store_and_forward_created_at,
        hardware_serial_number,
        reader_firmware_version,
        unknownFields
    )

    companion object {
        // Built once from length-delimited encoding, the class, a type URL, PROTO_2 syntax, a null
        // argument and a schema path.
        @JvmField
        val ADAPTER: ProtoAdapter<CardPresentOptions> =
            CardPresentOptionsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                CardPresentOptions::class,
                "type.googleapis.com/squareup.connect.v2.CardPresentOptions",
                Syntax.PROTO_2,
                null,
                "squareup/pago/external/payments_api.proto"
            )

        // This must stay below ADAPTER: companion properties initialize in declaration order, and
        // this creator is built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<CardPresentOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
