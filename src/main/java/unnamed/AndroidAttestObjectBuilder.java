package unnamed;

import com.squareup.protos.interpol.AndroidAttestObject;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of AndroidAttestObject: the fields newBuilder() hands over, built back through the constructor. */
public final class AndroidAttestObjectBuilder extends Message.Builder<AndroidAttestObject, AndroidAttestObjectBuilder> {
  public ByteString attestation_object;
  public String android_package_name;
  public Long nonce_created_at_ms;

  @Override
  public AndroidAttestObject build() {
    return new AndroidAttestObject(attestation_object, android_package_name, nonce_created_at_ms, buildUnknownFields());
  }
}
