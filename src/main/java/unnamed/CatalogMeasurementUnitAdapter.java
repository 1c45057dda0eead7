/*
 * Converts CatalogMeasurementUnit to and from protobuf bytes: tag 1 is a nested MeasurementUnit
 * handled by that type's adapter, and tag 2 is an int32 precision. Size, both encodes and decode
 * repeat the same two tags and must stay in step. redact keeps precision and redacts only the
 * nested unit.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.MeasurementUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogMeasurementUnit: fields in tag order, unknown fields kept on decode. */
public final class CatalogMeasurementUnitAdapter extends ProtoAdapter<CatalogMeasurementUnit> {
  public CatalogMeasurementUnitAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // Casting the Object identity makes a mismatched type fail at construction.
    super(fieldEncoding, type, typeUrl, syntax, (CatalogMeasurementUnit) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogMeasurementUnit value) {
    // Begins with the unknown-field byte count, because encode writes those bytes back after the
    // known fields.
    int size = value.unknownFields().size();
    size += com.squareup.protos.wire.connect.v2.common.MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit);
    // A precision of 2 costs 2 bytes, one key and one varint; a negative precision is
    // sign-extended and costs 11.
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogMeasurementUnit value) throws IOException {
    com.squareup.protos.wire.connect.v2.common.MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
    // Appending unknown bytes last carries tags this adapter does not know through a round trip.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogMeasurementUnit value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
    // Written last, the unit comes first in the output, as it does in the forward encode.
    com.squareup.protos.wire.connect.v2.common.MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
  }

  @Override
  public CatalogMeasurementUnit decode(ProtoReader reader) throws IOException {
    MeasurementUnit measurement_unit = null;
    Integer precision = null;
    // nextTag yields -1 at this message's end; the token must go back to
    // endMessageAndGetUnknownFields to close it.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: measurement_unit = com.squareup.protos.wire.connect.v2.common.MeasurementUnit.ADAPTER.decode(reader); break;
        case 2: precision = ProtoAdapter.INT32.decode(reader); break;
        // Other tags are kept as unknown bytes rather than rejected.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogMeasurementUnit(measurement_unit, precision, unknownFields);
  }

  @Override
  public CatalogMeasurementUnit redact(CatalogMeasurementUnit value) {
    return new CatalogMeasurementUnit(value.measurement_unit != null ? com.squareup.protos.wire.connect.v2.common.MeasurementUnit.ADAPTER.redact(value.measurement_unit) : null, value.precision, ByteString.EMPTY);
  }
}
