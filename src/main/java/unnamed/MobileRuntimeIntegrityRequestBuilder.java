/*
 * Wire builder that gathers a signed context, a plain context, an attestation object and signing
 * data. build packs them, with any unknown fields, into a MobileRuntimeIntegrityRequest.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.MRIContext;
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext;
import com.squareup.protos.common.signing.SigningData;
import com.squareup.protos.interpol.AndroidAttestObject;
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest;
import com.squareup.wire.Message;

public final class MobileRuntimeIntegrityRequestBuilder extends Message.Builder<MobileRuntimeIntegrityRequest, MobileRuntimeIntegrityRequestBuilder> {
  public SignedSerializedMRIContext signedContext;

  public MRIContext mriContext;

  public AndroidAttestObject attestObject;

  public SigningData signingData;

  @Override public final MobileRuntimeIntegrityRequest build() {
    // The fields are read when build is called, so changes made to the builder afterwards affect
    // only later builds.
    return new MobileRuntimeIntegrityRequest(signedContext, mriContext, attestObject, signingData,
        buildUnknownFields());
  }
}
