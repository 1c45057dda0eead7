/*
 * Holds the request bundle, candidate bundle and display info for a credential option. On
 * construction it writes false into the auto-select flag of both bundles and into the
 * prefer-immediately-available flag of the request bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialRequest;

public abstract class CredentialOptionBundle {
    public final Bundle requestData;
    public final Bundle candidateData;
    public final CreateCredentialRequest.DisplayInfo metadata;

    public CredentialOptionBundle(Bundle requestData, Bundle candidateData, CreateCredentialRequest.DisplayInfo metadata) {
        this.requestData = requestData;
        this.candidateData = candidateData;
        this.metadata = metadata;
        // These writes change the caller's own Bundle objects and overwrite any earlier value. A
        // null bundle throws at this point.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
