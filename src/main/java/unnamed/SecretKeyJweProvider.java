package unnamed;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.crypto.impl.BaseJWEProvider;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Direct encryption only: the secret key itself is the Content Encryption Key, so DIR is the sole
 * algorithm.
 */
public abstract class SecretKeyJweProvider extends BaseJWEProvider {

    public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;
    static {
        Set<JWEAlgorithm> algs = new LinkedHashSet<>();
        algs.add( JWEAlgorithm.DIR );

        // Read-only so that no caller can widen the shared algorithm set.
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet( algs );
    }

    public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;

    /**
     * Creates a new direct-encryption provider.
     *
     * @param key The Content Encryption Key (CEK).
     */
    public SecretKeyJweProvider(SecretKey key) throws KeyLengthException {
        super( SUPPORTED_ALGORITHMS, encryptionMethodsFor( key ), key );
    }

    /**
     * Returns the supported encryption methods for the specified secret key.
     *
     * @param key The secret key.
     *
     * @return The supported encryption methods.
     */
    private static Set<EncryptionMethod> encryptionMethodsFor(SecretKey key) throws KeyLengthException {
      byte[] encoded = key.getEncoded();
      // A 32-byte key gives 256 bits and a 16-byte key 128. A key that returns no encoding counts
      // as 0 bits.
      int requiredCEKBitLength = encoded == null ? 0 : encoded.length * 8;
      // Zero bits (null or empty encoding) skips the length check and offers the whole AES-GCM
      // family.
      if (requiredCEKBitLength == 0) {
        return EncryptionMethod.Family.AES_GCM;
      }
      // Any bit length without an entry in the map gets null here and is rejected below.
      Set<EncryptionMethod> methods = ContentCryptoProvider.COMPATIBLE_ENCRYPTION_METHODS.get( requiredCEKBitLength );
      if (methods == null) {
        // Unsupported key length: no encryption method fits it.
        throw new KeyLengthException("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");
      }
      return methods;
    }

    /**
     * Returns the secret key for this crypto provider.
     *
     * @return The secret key, or {@code null} if it can't be obtained.
     */
    public SecretKey getKey() {
      try {
        // Any failure, not only a missing key, yields null instead of an exception.
        return getCEK( null );
      }
      catch (Exception e) {
        return null;
      }
    }
}
