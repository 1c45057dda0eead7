package unnamed;

import android.app.Application;

import okhttp3.tls.HandshakeCertificates;

/**
 * The Square truststore factory the release certificate pinner builds its SSL config from. Written
 * from its callers (StoreAndForwardAnalyticsFactory kind 19 builds it over the application;
 * SwitchingFactory3 kind 15 hands it to the pinner, ScopedBindingHolder).
 */
public final class SquareTruststoreFactory {
    public final Application application;

    public SquareTruststoreFactory(Application application) {
        this.application = application;
    }

    /**
     * The certificates the client's TLS handshakes check servers against: the platform's trusted
     * certificate authorities (the tree holds no truststore of its own), with no client key.
     */
    public HandshakeCertificates create() {
        return new HandshakeCertificates.Builder().addPlatformTrustedCertificates().build();
    }
}
