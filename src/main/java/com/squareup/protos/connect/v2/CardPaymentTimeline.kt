/*
 * Immutable proto2 message holding three optional strings on tags 1 to 3, plus any unrecognized
 * bytes kept in unknownFields. Encoding, decoding and Parcel support go through the companion
 * ADAPTER, which is handed to the AndroidMessage base. newBuilder and copy each derive a changed
 * instance without mutating this one, and equals, hashCode and toString treat null as an unset
 * field.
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
import unnamed.CardPaymentTimelineAdapter
import unnamed.CardPaymentTimelineBuilder

class CardPaymentTimeline(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    @JvmField
    val authorized_at: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    @JvmField
    val captured_at: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    @JvmField
    val voided_at: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardPaymentTimeline, CardPaymentTimelineBuilder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the unknown bytes into a fresh builder, so building from it without
     * edits gives an instance equal to this one.
     */
    override fun newBuilder(): CardPaymentTimelineBuilder {
        val builder = CardPaymentTimelineBuilder()
        builder.authorized_at = authorized_at
        builder.captured_at = captured_at
        builder.voided_at = voided_at
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CardPaymentTimeline) return false
        // Unknown bytes take part in equality, so two messages with identical known fields still
        // differ if they kept different unrecognized data.
        if (unknownFields != other.unknownFields) return false
        if (authorized_at != other.authorized_at) return false
        if (captured_at != other.captured_at) return false
        if (voided_at != other.voided_at) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, with 0 meaning not yet computed, so a hash that really
        // comes out 0 is recomputed on each call. With all three fields null, the result is
        // unknownFields.hashCode() times 37 cubed (50653), wrapping on Int overflow.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + if (authorized_at != null) authorized_at.hashCode() else 0
            result =
                result * 37 + if (captured_at != null) captured_at.hashCode() else 0
            result =
                result * 37 + if (voided_at != null) voided_at.hashCode() else 0
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an empty message prints as CardPaymentTimeline{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (authorized_at != null) result += """authorized_at=${sanitize(authorized_at)}"""
        if (captured_at != null) result += """captured_at=${sanitize(captured_at)}"""
        if (voided_at != null) result += """voided_at=${sanitize(voided_at)}"""
        return result.joinToString(prefix = "CardPaymentTimeline{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(voided_at = null) clears only that
     * field and keeps the rest, including unknownFields.
     */
    fun copy(
        authorized_at: String? = this.authorized_at,
        captured_at: String? = this.captured_at,
        voided_at: String? = this.voided_at,
        unknownFields: ByteString = this.unknownFields
    ): CardPaymentTimeline = CardPaymentTimeline(authorized_at, captured_at, voided_at, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CardPaymentTimeline> =
            CardPaymentTimelineAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                CardPaymentTimeline::class,
                "type.googleapis.com/squareup.connect.v2.CardPaymentTimeline",
                Syntax.PROTO_2,
                null,
                "squareup/pago/external/payments_model.proto"
            )

        // Declared after ADAPTER because companion properties initialize in order and this creator
        // is built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<CardPaymentTimeline> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
