package unnamed;

/**
 * The queuebert payment encrypter the offline payload encrypter is handed (SourceWrapper over the
 * store-and-forward key manager); the encrypter reads the wrapped key manager, so it has no member
 * of its own. Written from its callers (SourceWrapper, RealPayloadEncrypter).
 */
public interface DataSource3 {
}
