package unnamed;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of MerchantAuthCode: the fields newBuilder() hands over, built back through the constructor. */
public final class MerchantAuthCodeBuilder extends Message.Builder<MerchantAuthCode, MerchantAuthCodeBuilder> {
  public Integer masterKeyId;
  public Long keygenTimestamp;
  public ByteString payloadMac;

  @Override
  public MerchantAuthCode build() {
    return new MerchantAuthCode(masterKeyId, keygenTimestamp, payloadMac, buildUnknownFields());
  }
}
