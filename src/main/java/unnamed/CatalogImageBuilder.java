/*
 * Holds id, url, MIME type and caption as public fields set by callers. build passes them in that
 * order, plus the builder's unknown fields, to a new CatalogImage.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage;
import com.squareup.wire.Message;

public final class CatalogImageBuilder extends Message.Builder<CatalogImage, CatalogImageBuilder> {

    public String id;
    public String url;
    public String mimeType;
    public String caption;

    @Override
    public final CatalogImage build() {
        return new CatalogImage(id, url, mimeType, caption, buildUnknownFields());
    }
}
