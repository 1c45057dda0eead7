/*
 * Declares a single operation that maps one X509 certificate to another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
    X509Certificate mapCertificate(X509Certificate certificate);
}
