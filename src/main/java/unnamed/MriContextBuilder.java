/*
 * Wire builder that assembles an MRIContext from its identifiers and signals fields, either of
 * which may be left null, plus the unknown fields it has collected.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.Identifiers;
import com.squareup.protos.cash.security.mri.api.v1.MRIContext;
import com.squareup.protos.cash.security.mri.api.v1.Signals;
import com.squareup.wire.Message;

public final class MriContextBuilder extends Message.Builder<MRIContext, MriContextBuilder> {
    public Identifiers identifiers;
    public Signals signals;

    @Override
    public final MRIContext build() {
        return new MRIContext(this.identifiers, this.signals, buildUnknownFields());
    }
}
