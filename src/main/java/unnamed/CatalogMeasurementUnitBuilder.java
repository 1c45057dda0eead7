package unnamed;

import com.squareup.protos.wire.connect.v2.common.MeasurementUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit;
import com.squareup.wire.Message;

/** Builder of CatalogMeasurementUnit: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogMeasurementUnitBuilder extends Message.Builder<CatalogMeasurementUnit, CatalogMeasurementUnitBuilder> {
  public MeasurementUnit measurementUnit;
  public Integer precision;

  @Override
  public CatalogMeasurementUnit build() {
    return new CatalogMeasurementUnit(measurementUnit, precision, buildUnknownFields());
  }
}
