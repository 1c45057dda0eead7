package unnamed;

import okhttp3.tls.HandshakeCertificates;

/**
 * The release certificate pinner, over the Square truststore factory. Written from its callers
 * (the component's switching factory kind 15, the configured HTTP factory).
 */
public final class ScopedBindingHolder {
    public final SquareTruststoreFactory truststoreFactory;

    /**
     * The SSL config the HTTP client configurer sets on every client: built once, when the pinner
     * (a component singleton) is created.
     */
    public final HandshakeCertificates sslConfig;

    public ScopedBindingHolder(SquareTruststoreFactory truststoreFactory) {
        this.truststoreFactory = truststoreFactory;
        this.sslConfig = truststoreFactory.create();
    }
}
