/*
 * Converts BankAccountPaymentDetails messages to and from protobuf wire bytes through Wire's
 * ProtoAdapter, and builds redacted copies. The forward and reverse encoders write the same fields
 * in mirrored order, so both produce identical bytes. encodedSize must sum exactly the fields they
 * write. decode reads tags until the message ends and keeps any unrecognised field as raw bytes in
 * unknownFields, which both encoders write back, so unknown data survives a round trip. Nested
 * ACH, open banking, EFT and error messages go through their own adapters at every step.
 */
package unnamed

import com.squareup.protos.connect.v2.ACHDetails
import com.squareup.protos.connect.v2.BankAccountPaymentDetails
import com.squareup.protos.connect.v2.EFTDetails
import com.squareup.protos.connect.v2.OpenBankingDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

/**
 * All constructor arguments pass straight to ProtoAdapter, and the adapter holds no fields of its
 * own, so one instance can encode and decode any number of messages.
 */
class BankAccountPaymentDetailsAdapter(
        encoding: FieldEncoding, type: KClass<*>, typeUrl: String?, syntax: Syntax, emptyValue: BankAccountPaymentDetails?, identity: String?
) : ProtoAdapter<BankAccountPaymentDetails>(encoding, type, typeUrl, syntax, emptyValue, identity) {
    override fun encode(
            writer: ProtoWriter,
            value: BankAccountPaymentDetails
    ) {
        // Wire's encodeWithTag writes nothing for a null value, so each absent optional string
        // adds no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transfer_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_ownership_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.statement_description)
        ACHDetails.ADAPTER.encodeWithTag(writer, 7, value.ach_details)
        // Fields 11 and 12 are written before the repeated errors at tag 8. decode accepts tags in
        // any order, so this order only fixes the byte layout, which the reverse encoder must
        // mirror.
        OpenBankingDetails.ADAPTER.encodeWithTag(writer, 11, value.open_banking_details)
        EFTDetails.ADAPTER.encodeWithTag(writer, 12, value.eft_details)
        // Each Error is written as its own tag-8 entry, and an empty list writes nothing.
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.errors)
        // Unknown fields captured by decode come last, after all known fields.
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(
            writer: ReverseProtoWriter,
            value: BankAccountPaymentDetails
    ) {
        // ReverseProtoWriter fills its output from the end backwards, so the fields are written
        // here in the exact reverse of the forward encoder to get the same byte order. Unknown
        // fields come first because they end the message.
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.errors)
        EFTDetails.ADAPTER.encodeWithTag(writer, 12, value.eft_details)
        OpenBankingDetails.ADAPTER.encodeWithTag(writer, 11, value.open_banking_details)
        ACHDetails.ADAPTER.encodeWithTag(writer, 7, value.ach_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.statement_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_ownership_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transfer_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name)
    }

    override fun encodedSize(value: BankAccountPaymentDetails): Int {
        // Starts from the raw unknown bytes, which are written unchanged, then adds each field's
        // tag, length and payload, where a null field adds zero. Any field added to encode must be
        // added here too, or writers would size the message wrongly.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transfer_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_ownership_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fingerprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.statement_description)
        size += ACHDetails.ADAPTER.encodedSizeWithTag(7, value.ach_details)
        size += OpenBankingDetails.ADAPTER.encodedSizeWithTag(11, value.open_banking_details)
        size += EFTDetails.ADAPTER.encodedSizeWithTag(12, value.eft_details)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(8, value.errors)
        return size
    }

    /**
     * Returns a copy with bank_name cleared, nested messages and each error redacted by their own
     * adapters, and unknown bytes dropped. transfer_type, account_ownership_type, fingerprint,
     * country and statement_description are kept unchanged.
     */
    override fun redact(
            value: BankAccountPaymentDetails
    ): BankAccountPaymentDetails = value.copy(
    bank_name = null,
    ach_details = value.ach_details?.let { ACHDetails.ADAPTER.redact(it) },
    open_banking_details = value.open_banking_details?.let {
        OpenBankingDetails.ADAPTER.redact(
                it
        )
    },
    eft_details = value.eft_details?.let { EFTDetails.ADAPTER.redact(it) },
    errors = value.errors.redactElements(Error.ADAPTER),
    unknownFields = ByteString.EMPTY
)

    override fun decode(reader: ProtoReader): BankAccountPaymentDetails {
        // Every singular field starts null, so a field absent from the bytes stays null in the
        // result.
        var bank_name: String? = null
        var transfer_type: String? = null
        var account_ownership_type: String? = null
        var fingerprint: String? = null
        var country: String? = null
        var statement_description: String? = null
        var ach_details: ACHDetails? = null
        var open_banking_details: OpenBankingDetails? = null
        var eft_details: EFTDetails? = null
        // Gathers every tag-8 entry in the order it is read.
        val errors = ExceptionFactory.newArrayList<Error>(reader)
        // The token from beginMessage is needed by endMessageAndGetUnknownFields, so the two calls
        // must pair around the tag loop.
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the bytes of this message are used up.
            if (tag == -1) break
            when (tag) {
                // If a singular tag appears more than once, the later value replaces the earlier
                // one. For example, two tag-5 entries leave country set to the second.
                1 -> bank_name = ProtoAdapter.STRING.decode(reader)
                2 -> transfer_type = ProtoAdapter.STRING.decode(reader)
                3 -> account_ownership_type = ProtoAdapter.STRING.decode(reader)
                4 -> fingerprint = ProtoAdapter.STRING.decode(reader)
                5 -> country = ProtoAdapter.STRING.decode(reader)
                6 -> statement_description = ProtoAdapter.STRING.decode(reader)
                7 -> ach_details = ACHDetails.ADAPTER.decode(reader)
                // Repeated tag-8 entries append, so none is lost.
                8 -> errors.add(Error.ADAPTER.decode(reader))
                11 -> open_banking_details = OpenBankingDetails.ADAPTER.decode(reader)
                12 -> eft_details = EFTDetails.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Returns the bytes of every tag the when did not recognise, such as a tag-9 field, so
        // encode can write them back unchanged.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return BankAccountPaymentDetails(
                bank_name = bank_name,
                transfer_type = transfer_type,
                account_ownership_type = account_ownership_type,
                fingerprint = fingerprint,
                country = country,
                statement_description = statement_description,
                ach_details = ach_details,
                open_banking_details = open_banking_details,
                eft_details = eft_details,
                errors = errors,
                unknownFields = unknownFields
        )
    }
}
