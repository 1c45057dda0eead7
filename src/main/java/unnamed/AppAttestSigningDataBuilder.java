/*
 * Wire message builder that holds an App Attest assertion and builds an AppAttestSigningData from
 * it and the builder's unknown fields.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion;
import com.squareup.protos.cash.security.mri.api.v1.AppAttestSigningData;
import com.squareup.wire.Message;

public final class AppAttestSigningDataBuilder extends Message.Builder<AppAttestSigningData, AppAttestSigningDataBuilder> {
    public AppAttestAssertion assertion;

    @Override // com.squareup.wire.Message.Builder
    public final AppAttestSigningData build() {
        // The assertion is passed as-is, so it is null unless a caller set it before building.
        return new AppAttestSigningData(this.assertion, buildUnknownFields());
    }
}
