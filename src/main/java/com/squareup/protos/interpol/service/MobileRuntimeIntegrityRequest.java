/*
 * Bundles the inputs of a mobile runtime integrity check into one immutable Wire protobuf message:
 * an MRI context, an Android attestation object, signing data and a deprecated signed serialized
 * MRI context. Each field is a nested message, encoded by the ADAPTER named in its WireField
 * annotation, and any of the fields may be null. The static ADAPTER, tied to service.proto,
 * handles the request as a whole, and newBuilder copies the fields out for edits. equals, hashCode
 * and toString cover all four fields plus the unknown fields.
 */
package com.squareup.protos.interpol.service;

import com.squareup.protos.cash.security.mri.api.v1.MRIContext;
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext;
import com.squareup.protos.common.signing.SigningData;
import com.squareup.protos.interpol.AndroidAttestObject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.MobileRuntimeIntegrityRequestBuilder;
import unnamed.MobileRuntimeIntegrityRequestAdapter;
import unnamed.ToStringHelper;

public final class MobileRuntimeIntegrityRequest extends Message<MobileRuntimeIntegrityRequest, MobileRuntimeIntegrityRequestBuilder> {
  public static final ProtoAdapter<MobileRuntimeIntegrityRequest> ADAPTER = new MobileRuntimeIntegrityRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, MobileRuntimeIntegrityRequest.class,
      "type.googleapis.com/squareup.interpol.service.MobileRuntimeIntegrityRequest", Syntax.PROTO_2, null,
      "squareup/interpol/service.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The field is deprecated, but it is still stored, compared, hashed and printed like the others.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext#ADAPTER"
  )
  @Deprecated
  public final SignedSerializedMRIContext signed_mri_context;

  /**
   * The MRI context.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.cash.security.mri.api.v1.MRIContext#ADAPTER"
  )
  public final MRIContext mri_context;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.interpol.AndroidAttestObject#ADAPTER"
  )
  public final AndroidAttestObject android_attest_object;

  /**
   * Tag 1337 is the number written on the wire for this field, so changing it would change the
   * encoding of every request that carries signing data.
   */
  @WireField(
      tag = 1337,
      adapter = "com.squareup.protos.common.signing.SigningData#ADAPTER"
  )
  public final SigningData signing_data_;

  public MobileRuntimeIntegrityRequest(SignedSerializedMRIContext signed_mri_context,
      MRIContext mri_context, AndroidAttestObject android_attest_object, SigningData signing_data_) {
    this(signed_mri_context, mri_context, android_attest_object, signing_data_, ByteString.EMPTY);
  }

  public MobileRuntimeIntegrityRequest(SignedSerializedMRIContext signed_mri_context,
      MRIContext mri_context, AndroidAttestObject android_attest_object, SigningData signing_data_,
      ByteString unknownFields) {
    // Passing unknownFields to the superclass keeps tags this class does not declare; the
    // four-argument constructor supplies ByteString.EMPTY.
    super(ADAPTER, unknownFields);
    this.signed_mri_context = signed_mri_context;
    this.mri_context = mri_context;
    this.android_attest_object = android_attest_object;
    this.signing_data_ = signing_data_;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MobileRuntimeIntegrityRequest)) return false;
    MobileRuntimeIntegrityRequest o = (MobileRuntimeIntegrityRequest) other;
    // After the unknown fields, each nested message is compared through its own equals by the
    // null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(signed_mri_context, o.signed_mri_context)
        && Internal.equals(mri_context, o.mri_context)
        && Internal.equals(android_attest_object, o.android_attest_object)
        && Internal.equals(signing_data_, o.signing_data_);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed; each field multiplies the running value
    // by 37 and adds its hash, or 0 when null, so four null fields give the unknown-fields hash
    // times 37^4, wrapping in int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (signed_mri_context != null ? signed_mri_context.hashCode() : 0);
      result = result * 37 + (mri_context != null ? mri_context.hashCode() : 0);
      result = result * 37 + (android_attest_object != null ? android_attest_object.hashCode() : 0);
      result = result * 37 + (signing_data_ != null ? signing_data_.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public MobileRuntimeIntegrityRequestBuilder newBuilder() {
    // The builder's field names differ from this class's (signedContext, mriContext, attestObject,
    // signingData), so a new field has to be mapped here by hand as well as in the constructors,
    // equals, hashCode and toString.
    MobileRuntimeIntegrityRequestBuilder builder = new MobileRuntimeIntegrityRequestBuilder();
    builder.signedContext = signed_mri_context;
    builder.mriContext = mri_context;
    builder.attestObject = android_attest_object;
    builder.signingData = signing_data_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages print through their own toString; each present field adds a ', ' separator,
    // and the helper is given the range 0 to 2, which covers the first separator.
    if (signed_mri_context != null) builder.append(", signed_mri_context=").append(signed_mri_context);
    if (mri_context != null) builder.append(", mri_context=").append(mri_context);
    if (android_attest_object != null) builder.append(", android_attest_object=").append(android_attest_object);
    if (signing_data_ != null) builder.append(", signing_data_=").append(signing_data_);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "MobileRuntimeIntegrityRequest{", '}');
  }
}
