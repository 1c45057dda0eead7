// Stand-in for the holder of the wrapped-key format's OAEP parameters (the library that WrappingKeyManager.wrapKey reads
// under the build-time name em; not served): the parameters its RSA/ECB/OAEPPadding cipher seals the AES key with.
package unnamed;

import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class em {
    /**
     * OAEP with SHA-256, the digest the wrapping key is generated for (WrappingKeyManager.generateWrappingKeyPair's
     * setDigests("SHA-256")), and MGF1 over SHA-1, the MGF1 digest Android Keystore's RSA keys take for OAEP. No file
     * of the tree gives these values (README, "Values the tree doesn't give").
     */
    public static final OAEPParameterSpec a =
            new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    private em() {
    }
}
