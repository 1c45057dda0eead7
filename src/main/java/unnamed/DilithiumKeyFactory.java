/*
 * Key factory for Dilithium keys on top of Bouncy Castle's BaseKeyFactorySpi. The constructor
 * hands the accepted algorithm identifiers to the base class, generatePrivate and generatePublic
 * wrap already parsed key info in Bouncy Castle Dilithium key objects, and the two engine methods
 * turn such keys back into encoded specs or pass them through.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPublicKey;

public final class DilithiumKeyFactory extends BaseKeyFactorySpi {
    public static final HashSet supportedOids;

    static {
        // The field is assigned before the set is filled; it ends up holding six identifiers,
        // levels 2, 3 and 5, each in plain and AES form.
        HashSet oids = new HashSet();
        supportedOids = oids;
        oids.add(BCObjectIdentifiers.dilithium2);
        oids.add(BCObjectIdentifiers.dilithium3);
        oids.add(BCObjectIdentifiers.dilithium5);
        oids.add(BCObjectIdentifiers.dilithium2_aes);
        oids.add(BCObjectIdentifiers.dilithium3_aes);
        oids.add(BCObjectIdentifiers.dilithium5_aes);
    }

    public DilithiumKeyFactory() {
        super(DilithiumKeyFactory.supportedOids);
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        return new BCDilithiumPrivateKey(keyInfo);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        return new BCDilithiumPublicKey(keyInfo);
    }

    /**
     * A private key yields only a PKCS8EncodedKeySpec and a public key only an X509EncodedKeySpec,
     * both built from getEncoded(); because isAssignableFrom is used, a subclass of the spec class
     * also passes. Any other key type throws here with its class in the message.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        if(key instanceof BCDilithiumPrivateKey) {
            if(PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else {
            if(!(key instanceof BCDilithiumPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + '.');
            }
            if(X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        // Reached when the key type matched but the spec class did not, e.g. a private key asked
        // for an X509EncodedKeySpec.
        throw new InvalidKeySpecException(FloatHashHelper.concat("Unknown key specification: ", specClass, "."));
    }

    /**
     * Either Dilithium key kind is returned as the same object, unchanged; any other key, null
     * included, throws InvalidKeyException.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if(!(key instanceof BCDilithiumPublicKey)) {
            if(!(key instanceof BCDilithiumPrivateKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
            return key;
        }
        return key;
    }
}
