/*
 * Wire builder collecting a source unit, target unit and conversion factor for a
 * CatalogStockConversion message.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogStockConversion;
import com.squareup.wire.Message;

public final class StockConversionBuilder extends Message.Builder<CatalogStockConversion, StockConversionBuilder> {
    public String sourceUnit;
    public String targetUnit;
    public String conversionFactor;

    @Override
    public final CatalogStockConversion build() {
        // The factor stays a String and is passed on unparsed.
        return new CatalogStockConversion(sourceUnit, targetUnit, conversionFactor, buildUnknownFields());
    }
}
