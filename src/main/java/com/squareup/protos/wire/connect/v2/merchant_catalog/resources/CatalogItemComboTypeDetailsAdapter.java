/*
 * Converts CatalogItemComboTypeDetails messages to and from the protobuf wire format for Wire. The
 * only field it knows is tag 1, a repeated CatalogComboSlot message, and the slot's own ADAPTER
 * reads and writes each element. decode gathers slots into a builder and keeps any other tag as an
 * unknown field, so encode can write those bytes back after the slots. encodedSize must agree byte
 * for byte with both encode methods, and redact yields a copy whose slots are each redacted and
 * whose unknown fields are gone.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogItemComboTypeDetailsAdapter extends ProtoAdapter<CatalogItem.CatalogItemComboTypeDetails> {
  public CatalogItemComboTypeDetailsAdapter(FieldEncoding fieldEncoding, Class<CatalogItem.CatalogItemComboTypeDetails> cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, (CatalogItem.CatalogItemComboTypeDetails) obj, str2);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public CatalogItem.CatalogItemComboTypeDetails decode(ProtoReader protoReader) throws IOException {
    CatalogItemComboTypeDetailsBuilder catalogItemComboTypeDetailsBuilder = new CatalogItemComboTypeDetailsBuilder();
    // The token from beginMessage must go back to endMessageAndGetUnknownFields so the reader
    // closes this nested message and returns only its unknown fields.
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // A tag of -1 marks the end of this message, so the loop ends only through this return.
      if (nextTag == -1) {
        catalogItemComboTypeDetailsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogItem.CatalogItemComboTypeDetails(catalogItemComboTypeDetailsBuilder.comboSlots, catalogItemComboTypeDetailsBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        // Unrecognised tags are read into the reader's unknown-field buffer rather than skipped,
        // so a round trip keeps them.
        protoReader.readUnknownField(nextTag);
      } else {
        // Each tag-1 entry decodes one slot and appends it, so three tag-1 entries on the wire
        // give a three-element list in arrival order.
        catalogItemComboTypeDetailsBuilder.comboSlots.add(CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.ADAPTER.decode(protoReader));
      }
    }
  }

  public void encode(ProtoWriter protoWriter, CatalogItem.CatalogItemComboTypeDetails catalogItemComboTypeDetails) throws IOException {
    // asRepeated writes each slot as its own tag-1 entry, and an empty list writes nothing.
    CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, catalogItemComboTypeDetails.slots);
    protoWriter.writeBytes(catalogItemComboTypeDetails.unknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public int encodedSize(CatalogItem.CatalogItemComboTypeDetails catalogItemComboTypeDetails) {
    // Sum of the tagged size of every slot plus the raw length of the unknown bytes, matching what
    // encode emits.
    return CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.ADAPTER.asRepeated().encodedSizeWithTag(1, catalogItemComboTypeDetails.slots) + catalogItemComboTypeDetails.unknownFields().size();
  }

  public void encode(ReverseProtoWriter reverseProtoWriter, CatalogItem.CatalogItemComboTypeDetails catalogItemComboTypeDetails) throws IOException {
    // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
    // encode: writing unknown bytes first leaves them last in the output, the same layout as the
    // forward path.
    reverseProtoWriter.writeBytes(catalogItemComboTypeDetails.unknownFields());
    CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, catalogItemComboTypeDetails.slots);
  }

  public CatalogItem.CatalogItemComboTypeDetails redact(CatalogItem.CatalogItemComboTypeDetails catalogItemComboTypeDetails) {
    CatalogItemComboTypeDetailsBuilder newBuilder = catalogItemComboTypeDetails.newBuilder();
    // Replaces every slot in the builder's list with the result of the slot adapter's own redact.
    Internal.redactElements(newBuilder.comboSlots, CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.ADAPTER);
    // Unknown fields are dropped entirely, so the redacted copy carries only the known slots.
    newBuilder.clearUnknownFields();
    return new CatalogItem.CatalogItemComboTypeDetails(newBuilder.comboSlots, newBuilder.buildUnknownFields());
  }
}
