/*
 * Wire builder that collects a header's name and value; build packs them, with any unknown fields
 * gathered, into a Header.
 */
package unnamed;

import com.squareup.protos.common.Header;
import com.squareup.wire.Message;

public final class HeaderBuilder extends Message.Builder<Header, HeaderBuilder> {
    public String name;
    public String value;

    @Override // com.squareup.wire.Message.Builder
    public final Header build() {
        return new Header(name, value, buildUnknownFields());
    }
}
