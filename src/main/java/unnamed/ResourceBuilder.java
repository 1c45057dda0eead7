/*
 * Builds a Resource from the name and value set on this builder, adding any unknown fields the
 * Wire builder holds.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource;
import com.squareup.wire.Message;

public final class ResourceBuilder extends Message.Builder<Resource, ResourceBuilder> {
    public String name;
    public String value;

    @Override
    public final Resource build() {
        return new Resource(this.name, this.value, buildUnknownFields());
    }
}
