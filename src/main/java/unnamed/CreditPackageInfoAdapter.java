/*
 * Converts CreditPackageInfo messages to and from protobuf bytes with Wire: validity_duration is a
 * string at tag 39, redemption_policies is a repeated CatalogObject at tag 40, and
 * redemption_policy_references is a repeated CatalogObjectReference at tag 41. Each element of a
 * repeated field is handled by its nested type's adapter, and bytes under tags the adapter does
 * not recognize are carried through as unknown fields. decode and redact both build the message
 * through its constructor, passing the builder's fields directly.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CreditPackageInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CreditPackageInfoAdapter extends ProtoAdapter<CreditPackageInfo> {
  public CreditPackageInfoAdapter(FieldEncoding fieldEncoding, Class cls, String str,
      Syntax syntax, Object identity, String str2) {
    super(fieldEncoding, cls, str, syntax, (CreditPackageInfo) identity, str2);
  }

  @Override
  public final int encodedSize(CreditPackageInfo creditPackageInfo) {
    // Each element of a repeated field adds one tagged entry, so an empty list adds zero bytes to
    // the size.
    return creditPackageInfo.unknownFields().size() + CatalogObjectReference.ADAPTER.asRepeated()
        .encodedSizeWithTag(41, creditPackageInfo.redemption_policy_references) + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(40, creditPackageInfo.redemption_policies) + ProtoAdapter.STRING.encodedSizeWithTag(39, creditPackageInfo.validity_duration);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, CreditPackageInfo creditPackageInfo)
      throws IOException {
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 39, creditPackageInfo.validity_duration);
    CatalogObject.ADAPTER.asRepeated()
        .encodeWithTag(protoWriter, 40, creditPackageInfo.redemption_policies);
    CatalogObjectReference.ADAPTER.asRepeated()
        .encodeWithTag(protoWriter, 41, creditPackageInfo.redemption_policy_references);
    protoWriter.writeBytes(creditPackageInfo.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, CreditPackageInfo creditPackageInfo)
      throws IOException {
    // Tags are written in descending order after the unknown bytes, so the finished buffer reads
    // 39, 40, 41 and then the unknown fields, the same layout as the forward encode.
    reverseProtoWriter.writeBytes(creditPackageInfo.unknownFields());
    CatalogObjectReference.ADAPTER.asRepeated()
        .encodeWithTag(reverseProtoWriter, 41, creditPackageInfo.redemption_policy_references);
    CatalogObject.ADAPTER.asRepeated()
        .encodeWithTag(reverseProtoWriter, 40, creditPackageInfo.redemption_policies);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 39, creditPackageInfo.validity_duration);
  }

  @Override
  public final CreditPackageInfo decode(ProtoReader protoReader) throws IOException {
    CreditPackageInfoBuilder creditPackageInfoBuilder = new CreditPackageInfoBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        creditPackageInfoBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // The message is built from the builder's three fields plus the unknown bytes gathered
        // while reading.
        return new CreditPackageInfo(creditPackageInfoBuilder.validity_duration,
            creditPackageInfoBuilder.redemption_policies,
            creditPackageInfoBuilder.redemption_policy_references,
            creditPackageInfoBuilder.buildUnknownFields());
      } else if (nextTag == 39) {
        creditPackageInfoBuilder.validity_duration = ProtoAdapter.STRING.decode(protoReader);
      } else if (nextTag != 40) {
        if (nextTag != 41) {
          protoReader.readUnknownField(nextTag);
        } else {
          creditPackageInfoBuilder.redemption_policy_references.add(CatalogObjectReference.ADAPTER.decode(protoReader));
        }
      } else {
        creditPackageInfoBuilder.redemption_policies.add(CatalogObject.ADAPTER.decode(protoReader));
      }
    }
  }

  @Override
  public final CreditPackageInfo redact(CreditPackageInfo creditPackageInfo) {
    CreditPackageInfoBuilder newBuilder = creditPackageInfo.newBuilder();
    // Nested messages are redacted one element at a time through their own adapters, and
    // validity_duration is left unchanged.
    Internal.redactElements(newBuilder.redemption_policies, CatalogObject.ADAPTER);
    Internal.redactElements(newBuilder.redemption_policy_references, CatalogObjectReference.ADAPTER);
    newBuilder.clearUnknownFields();
    return new CreditPackageInfo(newBuilder.validity_duration, newBuilder.redemption_policies,
        newBuilder.redemption_policy_references, newBuilder.buildUnknownFields());
  }
}
