/*
 * Wire protobuf builder that gathers a name, a sort order and a list of entries into a
 * CatalogDiningOption message.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogDiningOptionBuilder extends Message.Builder<CatalogDiningOption, CatalogDiningOptionBuilder> {
    /**
     * Starts as an empty mutable list so callers can add entries without creating one first.
     */
    public List entries = Internal.newMutableList();
    public String name;
    public Integer sortOrder;

    public final CatalogDiningOption build() {
        // The constructor takes the name and sort order before the entries, which differs from the
        // field order here.
        return new CatalogDiningOption(this.name, this.sortOrder, this.entries, buildUnknownFields());
    }
}
