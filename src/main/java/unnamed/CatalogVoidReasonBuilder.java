package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason;
import com.squareup.wire.Message;

/** Builder of CatalogVoidReason: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogVoidReasonBuilder extends Message.Builder<CatalogVoidReason, CatalogVoidReasonBuilder> {
  public String name;
  public Integer ordinal;
  public CatalogVoidReasonAppointmentsType appointmentsType;

  @Override
  public CatalogVoidReason build() {
    return new CatalogVoidReason(name, ordinal, appointmentsType, buildUnknownFields());
  }
}
