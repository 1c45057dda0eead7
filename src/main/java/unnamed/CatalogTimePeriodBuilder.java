package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod;
import com.squareup.wire.Message;

/** Builder of CatalogTimePeriod: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogTimePeriodBuilder extends Message.Builder<CatalogTimePeriod, CatalogTimePeriodBuilder> {
  public String event;
  public String almanacEventId;

  @Override
  public CatalogTimePeriod build() {
    return new CatalogTimePeriod(event, almanacEventId, buildUnknownFields());
  }
}
