package unnamed;

/**
 * What the ECR NFC workflow factory builds each reader's NFC comm workflow from: [provider], the
 * pair of the tag dependency holder's factory and the tag detector's provider. The Dagger graph
 * names it {@code EcrNfcCommWorkflowFactory} as well. Written from its callers.
 */
public final class NfcDependenciesProvider {
    public final ProviderPair2 provider;

    public NfcDependenciesProvider(ProviderPair2 provider) {
        this.provider = provider;
    }
}
