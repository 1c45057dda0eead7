package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation;
import com.squareup.wire.Message;

/** Builder of CatalogObjectFieldTranslation: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogObjectFieldTranslationBuilder extends Message.Builder<CatalogObjectFieldTranslation, CatalogObjectFieldTranslationBuilder> {
  public String translated_value;
  public String override_value;

  @Override
  public CatalogObjectFieldTranslation build() {
    return new CatalogObjectFieldTranslation(translated_value, override_value, buildUnknownFields());
  }
}
