/*
 * Mutable Wire builder for CatalogTag messages that holds each field until build() creates the
 * immutable message.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag;
import com.squareup.wire.Message;

public final class CatalogTagBuilder extends Message.Builder<CatalogTag, CatalogTagBuilder> {
   public String display_name;
   public Boolean enabled;
   public String name;
   public String note;
   public CatalogProductName product_name;
   public String source;
   public CatalogTagType type;

   /**
    * Arguments follow the CatalogTag constructor order, not the field declaration order. Fields
    * never set stay null, and unknown fields gathered on the builder are attached.
    */
   public CatalogTag build() {
      return new CatalogTag(this.name, this.product_name, this.type, this.display_name, this.note, this.enabled, this.source, this.buildUnknownFields());
   }
}
