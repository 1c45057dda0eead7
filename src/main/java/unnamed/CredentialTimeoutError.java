/*
 * Passes the androidx credentials timeout type string to NamedValue.
 */
package unnamed;

/**
 * Credential retrieval timed out
 */
public final class CredentialTimeoutError extends NamedValue {
    public CredentialTimeoutError() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }
}
