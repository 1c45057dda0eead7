/*
 * Converts BuyNowPayLaterDetails to and from the protobuf wire format with Wire: brand is a string
 * at tag 1, the Afterpay and Clearpay details are nested messages at tags 2 and 3, and errors is a
 * repeated Error message at tag 4. encodedSize must count exactly the bytes that either encode
 * method emits. Both encode methods produce one layout, with tags ascending and unknown bytes
 * last. Decode keeps any tag it does not recognize, so re-encoding a decoded message preserves it.
 */
package unnamed

import com.squareup.protos.connect.v2.AfterpayDetails
import com.squareup.protos.connect.v2.BuyNowPayLaterDetails
import com.squareup.protos.connect.v2.ClearpayDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

public class BuyNowPayLaterDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: BuyNowPayLaterDetails?,
  sourceFile: String?,
) : ProtoAdapter<BuyNowPayLaterDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {

  /**
   * Adds the retained unknown bytes to the tagged size of each field; through the repeated
   * adapter, every Error is counted with its own tag 4.
   */
  public override fun encodedSize(`value`: BuyNowPayLaterDetails): Int {
    var size = value.unknownFields.size + STRING.encodedSizeWithTag(1, value.brand)
    size += AfterpayDetails.ADAPTER.encodedSizeWithTag(2, value.afterpay_details)
    size += ClearpayDetails.ADAPTER.encodedSizeWithTag(3, value.clearpay_details)
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(4, value.errors)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: BuyNowPayLaterDetails): Unit {
    STRING.encodeWithTag(writer, 1, value.brand)
    AfterpayDetails.ADAPTER.encodeWithTag(writer, 2, value.afterpay_details)
    ClearpayDetails.ADAPTER.encodeWithTag(writer, 3, value.clearpay_details)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse order of
   * the forward encode to give the same byte order.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: BuyNowPayLaterDetails): Unit {
    writer.writeBytes(value.unknownFields)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors)
    ClearpayDetails.ADAPTER.encodeWithTag(writer, 3, value.clearpay_details)
    AfterpayDetails.ADAPTER.encodeWithTag(writer, 2, value.afterpay_details)
    STRING.encodeWithTag(writer, 1, value.brand)
  }

  /**
   * If tag 1, 2 or 3 appears more than once, the last value read wins, while every tag 4 appends
   * one Error in arrival order.
   */
  public override fun decode(reader: ProtoReader): BuyNowPayLaterDetails {
    var brand: String? = null
    var afterpay_details: AfterpayDetails? = null
    var clearpay_details: ClearpayDetails? = null
    val errors = mutableListOf<Error>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> brand = STRING.decode(reader)
        2 -> afterpay_details = AfterpayDetails.ADAPTER.decode(reader)
        3 -> clearpay_details = ClearpayDetails.ADAPTER.decode(reader)
        4 -> errors.add(Error.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return BuyNowPayLaterDetails(
      brand = brand,
      afterpay_details = afterpay_details,
      clearpay_details = clearpay_details,
      errors = errors,
      unknownFields = unknownFields
    )
  }

  /**
   * Brand is kept as is, the nested messages and each error go through their own redact, and the
   * unknown bytes are dropped.
   */
  public override fun redact(`value`: BuyNowPayLaterDetails): BuyNowPayLaterDetails =
      value.copy(
    afterpay_details = value.afterpay_details?.let(AfterpayDetails.ADAPTER::redact),
    clearpay_details = value.clearpay_details?.let(ClearpayDetails.ADAPTER::redact),
    errors = value.errors.redactElements(Error.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
