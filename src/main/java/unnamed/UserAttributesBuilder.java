/*
 * Wire builder that collects Attribute entries in the public attributes list and, in build(),
 * makes a UserAttributes from that list plus the unknown fields the builder kept.
 */
package unnamed;

import com.squareup.protos.feature.relay.common.Attribute;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.wire.Message;

import java.util.List;

public final class UserAttributesBuilder extends Message.Builder<UserAttributes, UserAttributesBuilder> {
    public List<Attribute> attributes;

    @Override  // com.squareup.wire.Message$Builder
    public final UserAttributes build() {
        return new UserAttributes(this.attributes, this.buildUnknownFields());
    }
}
