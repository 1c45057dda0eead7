/*
 * Mutable Wire builder that gathers the fields of a CategoryLocationOverrides message and turns
 * them, together with any retained unknown fields, into the immutable message.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.StraightFireType;
import com.squareup.wire.Message;

import java.util.List;

public final class CategoryLocationOverridesBuilder extends Message.Builder<CategoryLocationOverrides, CategoryLocationOverridesBuilder> {
    public List locationIds;
    public String categoryName;
    public StraightFireType straightFireType;
    public Integer sortOrder;

    @Override
    public final CategoryLocationOverrides build() {
        // Arguments go in the message constructor's order, which is not the order the fields are
        // declared in above.
        return new CategoryLocationOverrides(categoryName, straightFireType, sortOrder, locationIds, buildUnknownFields());
    }
}
