package unnamed;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.wire.Message;

/** Builder of MerchantAuthCode: the fields newBuilder() hands over, built back through the constructor. */
public final class MerchantAuthCodeBuilder extends Message.Builder<MerchantAuthCode, MerchantAuthCodeBuilder> {
  public Integer masterKeyId;
  public Long keygenTimestamp;

  @Override
  public MerchantAuthCode build() {
    return new MerchantAuthCode(masterKeyId, keygenTimestamp, buildUnknownFields());
  }
}
