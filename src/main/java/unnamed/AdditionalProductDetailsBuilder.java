/*
 * Collects a product name and type in public fields, then builds an AdditionalSquareProductDetails
 * message from them plus any unknown fields the builder gathered.
 */
package unnamed;

import com.squareup.protos.connect.v2.AdditionalSquareProductDetails;
import com.squareup.wire.Message;

public final class AdditionalProductDetailsBuilder extends Message.Builder<AdditionalSquareProductDetails, AdditionalProductDetailsBuilder> {
    public String product_name;
    public String product_type;

    @Override
    public final AdditionalSquareProductDetails build() {
        return new AdditionalSquareProductDetails(this.product_name, this.product_type, this.buildUnknownFields());
    }
}
