/*
 * Converts a PaymentProposal message to and from protobuf bytes through Wire's adapter hooks,
 * covering eleven fields at tags 1 to 6, 9, 11, 12, 100 and 1000. Both encode paths produce fields
 * in ascending tag order followed by unknown bytes, the reverse one by writing them backwards, and
 * encodedSize must agree with that output. decode maps each tag to a nullable local or a list and
 * hands the collected unknown bytes to the constructor. redact clears client_secret and unknown
 * bytes and redacts nested messages.
 */
package unnamed

import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.PaymentMethod
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.PaymentProposalConnectDetails
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

class PaymentProposalAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, emptyValue: PaymentProposal?, name: String?) : ProtoAdapter<PaymentProposal>(fieldEncoding, type, typeUrl, syntax, emptyValue, name)
{
    /**
     * Because this writer fills its buffer from the end, unknown bytes come first and tags descend
     * from 1000 to 1; the finished bytes match the forward encode's ascending order.
     */
    override fun encode(writer: ReverseProtoWriter, value: PaymentProposal)
    {
        var `value` = value
        writer.writeBytes(`value`.unknownFields)
        ProtoAdapter.Companion.INT64.encodeWithTag(writer, 1000, `value`.`version`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 100, `value`.`client_secret`)
        PaymentMethod.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 12, `value`.`payment_methods`)
        PaymentProposalConnectDetails.Companion.ADAPTER.encodeWithTag(writer, 11, `value`.`connect_details`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 9, `value`.`valid_until`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 6, `value`.`app_id`)
        ProtoAdapter.Companion.STRING.asRepeated().encodeWithTag(writer, 5, `value`.`failed_payment_ids`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 4, `value`.`payment_id`)
        PaymentProposalStatus.Companion.ADAPTER.encodeWithTag(writer, 3, `value`.`status`)
        CreatePaymentParams.Companion.ADAPTER.encodeWithTag(writer, 2, `value`.`payment_params`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, `value`.`proposal_id`)
    }

    override fun decode(reader: ProtoReader): PaymentProposal
    {
        // Locals carry their own names, so applicationId holds the app_id field; singular ones
        // start null and a repeated tag overwrites the earlier value, while the two lists stay
        // empty if their tags never appear.
        var proposalId: String? = null
        var paymentParams: CreatePaymentParams? = null
        var status: PaymentProposalStatus? = null
        var paymentId: String? = null
        val failedPaymentIds: MutableList<String> = mutableListOf()
        var applicationId: String? = null
        var validUntil: String? = null
        var connectDetails: PaymentProposalConnectDetails? = null
        val paymentMethods: MutableList<PaymentMethod> = mutableListOf()
        var clientSecret: String? = null
        var version: Long? = null
        val token = reader.beginMessage()
        while (true)
        {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag)
            {
                1 ->
                {
                    proposalId = ProtoAdapter.Companion.STRING.decode(reader)
                }
                2 ->
                {
                    paymentParams = CreatePaymentParams.Companion.ADAPTER.decode(reader)
                }
                3 ->
                {
                    try
                    {
                        // An unrecognised status number leaves status null and is stored as an
                        // unknown varint under tag 3, so it is written back on re-encoding.
                        status = PaymentProposalStatus.Companion.ADAPTER.decode(reader)
                    }
                    catch (e: ProtoAdapter.EnumConstantNotFoundException)
                    {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                }
                4 ->
                {
                    paymentId = ProtoAdapter.Companion.STRING.decode(reader)
                }
                5 ->
                {
                    // Each tag 5 occurrence appends one string, keeping the order in which they
                    // appeared.
                    failedPaymentIds.add(ProtoAdapter.Companion.STRING.decode(reader))
                }
                6 ->
                {
                    applicationId = ProtoAdapter.Companion.STRING.decode(reader)
                }
                9 ->
                {
                    validUntil = ProtoAdapter.Companion.STRING.decode(reader)
                }
                11 ->
                {
                    connectDetails = PaymentProposalConnectDetails.Companion.ADAPTER.decode(reader)
                }
                12 ->
                {
                    paymentMethods.add(PaymentMethod.Companion.ADAPTER.decode(reader))
                }
                100 ->
                {
                    clientSecret = ProtoAdapter.Companion.STRING.decode(reader)
                }
                1000 ->
                {
                    // version is decoded with INT64, matching the adapter both encode paths use
                    // for tag 1000.
                    version = ProtoAdapter.Companion.INT64.decode(reader)
                }
                else ->
                {
                    // Any other tag is read and buffered by the reader for
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag)
                }
            }
        }
        // The constructor arguments are positional, so they must stay in the PaymentProposal
        // constructor's parameter order, with the unknown bytes last.
        return PaymentProposal(
            proposalId,
            paymentParams,
            status,
            paymentId,
            failedPaymentIds,
            applicationId,
            validUntil,
            connectDetails,
            paymentMethods,
            clientSecret,
            version,
            reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Writes ascending tags then unknown bytes; the reverse encode above must list the same fields
     * with the same adapters, or the two paths would disagree.
     */
    override fun encode(writer: ProtoWriter, value: PaymentProposal)
    {
        var `value` = value
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, `value`.`proposal_id`)
        CreatePaymentParams.Companion.ADAPTER.encodeWithTag(writer, 2, `value`.`payment_params`)
        PaymentProposalStatus.Companion.ADAPTER.encodeWithTag(writer, 3, `value`.`status`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 4, `value`.`payment_id`)
        ProtoAdapter.Companion.STRING.asRepeated().encodeWithTag(writer, 5, `value`.`failed_payment_ids`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 6, `value`.`app_id`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 9, `value`.`valid_until`)
        PaymentProposalConnectDetails.Companion.ADAPTER.encodeWithTag(writer, 11, `value`.`connect_details`)
        PaymentMethod.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 12, `value`.`payment_methods`)
        ProtoAdapter.Companion.STRING.encodeWithTag(writer, 100, `value`.`client_secret`)
        ProtoAdapter.Companion.INT64.encodeWithTag(writer, 1000, `value`.`version`)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * Sums each field's key-plus-value size. Tags 100 and 1000 need two-byte keys: tag 1000 with
     * varint wire type gives key 1000 shl 3 = 8000, which takes two varint bytes, so a version of
     * 1 costs 2 + 1 = 3 bytes.
     */
    override fun encodedSize(value: PaymentProposal): Int
    {
        var `value` = value
        var result = `value`.unknownFields.size + ProtoAdapter.Companion.STRING.encodedSizeWithTag(1, `value`.`proposal_id`)
        result += CreatePaymentParams.Companion.ADAPTER.encodedSizeWithTag(2, `value`.`payment_params`)
        result += PaymentProposalStatus.Companion.ADAPTER.encodedSizeWithTag(3, `value`.`status`)
        result += ProtoAdapter.Companion.STRING.encodedSizeWithTag(4, `value`.`payment_id`)
        result += ProtoAdapter.Companion.STRING.asRepeated().encodedSizeWithTag(5, `value`.`failed_payment_ids`)
        result += ProtoAdapter.Companion.STRING.encodedSizeWithTag(6, `value`.`app_id`)
        result += ProtoAdapter.Companion.STRING.encodedSizeWithTag(9, `value`.`valid_until`)
        result += PaymentProposalConnectDetails.Companion.ADAPTER.encodedSizeWithTag(11, `value`.`connect_details`)
        result += PaymentMethod.Companion.ADAPTER.asRepeated().encodedSizeWithTag(12, `value`.`payment_methods`)
        result += ProtoAdapter.Companion.STRING.encodedSizeWithTag(100, `value`.`client_secret`)
        result += ProtoAdapter.Companion.INT64.encodedSizeWithTag(1000, `value`.`version`)
        return result
    }

    /**
     * Nested messages and each payment method pass through their own adapters' redact,
     * client_secret becomes null and unknown bytes are cleared; the other strings, status and
     * failed_payment_ids are copied as they are.
     */
    override fun redact(`value`: PaymentProposal): PaymentProposal
    {
        return `value`.copy(
                `payment_params` = `value`.`payment_params`?.let(CreatePaymentParams.Companion.ADAPTER::redact),
                `connect_details` = `value`.`connect_details`?.let(PaymentProposalConnectDetails.Companion.ADAPTER::redact),
                `payment_methods` = `value`.`payment_methods`.redactElements(PaymentMethod.Companion.ADAPTER),
                `client_secret` = null,
                unknownFields = ByteString.Companion.EMPTY,
        )
    }
}
