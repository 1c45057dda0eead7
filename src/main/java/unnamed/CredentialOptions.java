package unnamed;

import java.util.List;

public final class CredentialOptions {
    public final List credentialOptions;
    public final boolean isEnabled;

    /**
     * A null list throws from getClass(). An empty list is rejected, and the throw null after fail
     * makes sure the constructor never returns normally in that case.
     */
    public CredentialOptions(List credentialOptions, boolean isEnabled) {
        credentialOptions.getClass();
        this.credentialOptions = credentialOptions;
        this.isEnabled = isEnabled;
        if (credentialOptions.isEmpty()) {
            Preconditions2.fail("credentialOptions should not be empty");
            throw null;
        }
        if (credentialOptions.size() <= 1) {
            return;
        }
        // Every element has to be a CredentialOption
        if (!credentialOptions.isEmpty()) {
            // With two or more elements, any element that is not a CredentialOption fails this
            // cast with ClassCastException. A single element is never cast.
            for (Object element : credentialOptions) {
                androidx.credentials.CredentialOption credentialOption = (androidx.credentials.CredentialOption) element;
            }
        }
        List options = this.credentialOptions;
        for(Object object : options) {
            androidx.credentials.CredentialOption credentialOption = (androidx.credentials.CredentialOption)object;
        }
    }
}
