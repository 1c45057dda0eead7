package unnamed;

import com.squareup.protos.clientnotifier.service.AlipayBuyerPermission;
import com.squareup.wire.Message;

/** Builder of AlipayBuyerPermission: the fields newBuilder() hands over, built back through the constructor. */
public final class AlipayBuyerPermissionBuilder extends Message.Builder<AlipayBuyerPermission, AlipayBuyerPermissionBuilder> {
  public String transaction_id;
  public String display_name;
  public String buyer_id;

  @Override
  public AlipayBuyerPermission build() {
    return new AlipayBuyerPermission(transaction_id, display_name, buyer_id, buildUnknownFields());
  }
}
