/*
 * Wire builder holding six optional identifier strings. build passes them to the Identifiers
 * constructor in declaration order, followed by any unknown fields collected on the builder.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.Identifiers;
import com.squareup.wire.Message;

public final class IdentifiersBuilder extends Message.Builder<Identifiers, IdentifiersBuilder> {
    public String identifier1;
    public String identifier2;
    public String identifier3;
    public String identifier4;
    public String identifier5;
    public String identifier6;

    @Override
    public final Identifiers build() {
        return new Identifiers(this.identifier1, this.identifier2, this.identifier3, this.identifier4, this.identifier5, this.identifier6, buildUnknownFields());
    }
}
