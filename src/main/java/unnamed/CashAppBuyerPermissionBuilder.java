package unnamed;

import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission;
import com.squareup.wire.Message;

/** Builder of CashAppBuyerPermission: the fields newBuilder() hands over, built back through the constructor. */
public final class CashAppBuyerPermissionBuilder extends Message.Builder<CashAppBuyerPermission, CashAppBuyerPermissionBuilder> {
  public String transaction_id;
  public String auth_code;
  public String cash_tag;

  @Override
  public CashAppBuyerPermission build() {
    return new CashAppBuyerPermission(transaction_id, auth_code, cash_tag, buildUnknownFields());
  }
}
