/*
 * Credential response typed as a public key credential. The two-argument constructor sends empty
 * or unparsable JSON text to Preconditions2.fail and parses the text only to check it, not keeping
 * it; the three-argument constructor takes any type string and checks nothing.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PublicKeyCredentialOption extends androidx.credentials.CreateCredentialResponse {
    public PublicKeyCredentialOption(String str, Bundle bundle) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle);
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                return;
            } catch (Exception e) {
                Preconditions2.fail("registrationResponseJson must not be empty, and must be a valid JSON");
                throw null;
            }
        }
        Preconditions2.fail("registrationResponseJson must not be empty, and must be a valid JSON");
        throw null;
    }

    public PublicKeyCredentialOption(String type, Bundle bundle, int i) {
        super(type, bundle);
    }
}
