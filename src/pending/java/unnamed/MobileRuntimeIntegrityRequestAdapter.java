package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.MRIContext;
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext;
import com.squareup.protos.common.signing.SigningData;
import com.squareup.protos.interpol.AndroidAttestObject;
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of MobileRuntimeIntegrityRequest: fields in tag order, unknown fields kept on decode. */
public final class MobileRuntimeIntegrityRequestAdapter extends ProtoAdapter<MobileRuntimeIntegrityRequest> {
  public MobileRuntimeIntegrityRequestAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (MobileRuntimeIntegrityRequest) identity, sourceFile);
  }

  @Override
  public int encodedSize(MobileRuntimeIntegrityRequest value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext.ADAPTER.encodedSizeWithTag(1, value.signed_mri_context);
    size += com.squareup.protos.cash.security.mri.api.v1.MRIContext.ADAPTER.encodedSizeWithTag(2, value.mri_context);
    size += com.squareup.protos.interpol.AndroidAttestObject.ADAPTER.encodedSizeWithTag(3, value.android_attest_object);
    size += com.squareup.protos.common.signing.SigningData.ADAPTER.encodedSizeWithTag(1337, value.signing_data_);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, MobileRuntimeIntegrityRequest value) throws IOException {
    com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext.ADAPTER.encodeWithTag(writer, 1, value.signed_mri_context);
    com.squareup.protos.cash.security.mri.api.v1.MRIContext.ADAPTER.encodeWithTag(writer, 2, value.mri_context);
    com.squareup.protos.interpol.AndroidAttestObject.ADAPTER.encodeWithTag(writer, 3, value.android_attest_object);
    com.squareup.protos.common.signing.SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, MobileRuntimeIntegrityRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.common.signing.SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_);
    com.squareup.protos.interpol.AndroidAttestObject.ADAPTER.encodeWithTag(writer, 3, value.android_attest_object);
    com.squareup.protos.cash.security.mri.api.v1.MRIContext.ADAPTER.encodeWithTag(writer, 2, value.mri_context);
    com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext.ADAPTER.encodeWithTag(writer, 1, value.signed_mri_context);
  }

  @Override
  public MobileRuntimeIntegrityRequest decode(ProtoReader reader) throws IOException {
    SignedSerializedMRIContext signed_mri_context = null;
    MRIContext mri_context = null;
    AndroidAttestObject android_attest_object = null;
    SigningData signing_data_ = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: signed_mri_context = com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext.ADAPTER.decode(reader); break;
        case 2: mri_context = com.squareup.protos.cash.security.mri.api.v1.MRIContext.ADAPTER.decode(reader); break;
        case 3: android_attest_object = com.squareup.protos.interpol.AndroidAttestObject.ADAPTER.decode(reader); break;
        case 1337: signing_data_ = com.squareup.protos.common.signing.SigningData.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new MobileRuntimeIntegrityRequest(signed_mri_context, mri_context, android_attest_object, signing_data_, unknownFields);
  }

  @Override
  public MobileRuntimeIntegrityRequest redact(MobileRuntimeIntegrityRequest value) {
    return new MobileRuntimeIntegrityRequest(value.signed_mri_context != null ? com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext.ADAPTER.redact(value.signed_mri_context) : null, value.mri_context != null ? com.squareup.protos.cash.security.mri.api.v1.MRIContext.ADAPTER.redact(value.mri_context) : null, value.android_attest_object != null ? com.squareup.protos.interpol.AndroidAttestObject.ADAPTER.redact(value.android_attest_object) : null, value.signing_data_ != null ? com.squareup.protos.common.signing.SigningData.ADAPTER.redact(value.signing_data_) : null, ByteString.EMPTY);
  }
}
