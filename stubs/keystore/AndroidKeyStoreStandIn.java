/*
 * Stand-in for the Android Keystore ("AndroidKeyStore" JCA provider), which is backed by the
 * device's keystore daemon and secure hardware and can't be had on the JVM. Keys live in this
 * process only: the KeyGenerator makes AES and HmacSHA256 keys for a KeyGenParameterSpec and
 * keeps them under its alias, and the KeyStore hands them back; EC key pairs are made in this process. RSA key pairs
 * (any purpose, the spec's size) are kept under their alias with a self-signed certificate, and the KeyFactory's
 * KeyInfo for one says what this store is: software (SECURITY_LEVEL_SOFTWARE, not inside secure hardware), no
 * attestation in its certificate.
 * Wired for every run: as the system installs the provider before an app runs, Installer (a Robolectric
 * lifecycle plugin, src/test/resources/META-INF/services) installs it before each test's Application is made.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class AndroidKeyStoreStandIn extends Provider {
    static final ConcurrentHashMap<String, Key> KEYS = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<String, Certificate[]> CHAINS = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<Key, KeyInfo> INFOS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("KeyPairGenerator.EC", EcPairGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaPairGenerator.class.getName());
        put("KeyFactory.RSA", RsaKeyFactory.class.getName());
    }

    /** Installs the provider in each test's sandbox before its Application is made. */
    public static final class Installer implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() { install(); }
    }

    static void install() {
        // One provider a JVM, while Robolectric loads this class in each sandbox: each test installs its sandbox's copy.
        if (!(Security.getProvider("AndroidKeyStore") instanceof AndroidKeyStoreStandIn)) {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Store extends KeyStoreSpi {
        public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        // Keystore keys are read without a password.
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Key key = KEYS.get(alias);
            if (key instanceof PrivateKey) return new KeyStore.PrivateKeyEntry((PrivateKey) key, CHAINS.get(alias));
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
        public Certificate[] engineGetCertificateChain(String alias) { return CHAINS.get(alias); }
        public Certificate engineGetCertificate(String alias) { return CHAINS.containsKey(alias) ? CHAINS.get(alias)[0] : null; }
        /**
         * The creation date is always null here, while Android's keystore gives the time the entry
         * was made.
         */
        public Date engineGetCreationDate(String alias) { return null; }
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            if (chain != null) CHAINS.put(alias, chain);
        }
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        /**
         * Certificate-only entries are refused here and never reported by engineIsCertificateEntry
         * or engineGetCertificateAlias, while Android's keystore keeps trusted certificates under
         * their own aliases.
         */
        public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        public void engineDeleteEntry(String alias) {
            Key key = KEYS.remove(alias);
            if (key != null) INFOS.remove(key);
            CHAINS.remove(alias);
        }
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        public int engineSize() { return KEYS.size(); }
        public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        public boolean engineIsCertificateEntry(String alias) { return false; }
        public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Storing does nothing and loading ignores its stream, while Android's keystore throws on
         * a store to a stream and rejects a non-null stream on load.
         */
        public void engineStore(OutputStream stream, char[] password) { }
        public void engineLoad(InputStream stream, char[] password) { }
    }

    /** The key store's generators take only a KeyGenParameterSpec (an alias and the key's uses). */
    static KeyGenParameterSpec keyGenSpec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
        }
        return (KeyGenParameterSpec) params;
    }

    abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        Generator(String algorithm) { this.algorithm = algorithm; }

        protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }
        protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }

        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = keyGenSpec(params);
        }

        /**
         * The SunJCE key made here gives its bytes from getEncoded and works with any mode,
         * padding or purpose, while Android keystore keys give null there and are held to the
         * block modes, paddings and purposes of their spec.
         */
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm, "SunJCE");
                if (spec.getKeySize() > 0) {
                    generator.init(spec.getKeySize());
                }
                SecretKey key = generator.generateKey();
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AesGenerator extends Generator {
        public AesGenerator() { super("AES"); }
    }

    public static final class HmacGenerator extends Generator {
        public HmacGenerator() { super("HmacSHA256"); }
    }

    /**
     * Only size initialization is overridden, so initializing with a KeyGenParameterSpec reaches
     * KeyPairGeneratorSpi's default, which throws UnsupportedOperationException, and no pair is
     * kept under an alias; Android's keystore takes the spec and keeps the pair.
     */
    public static final class EcPairGenerator extends KeyPairGeneratorSpi {
        private KeyPairGenerator generator;

        // Made on first use, by the first provider of this JVM that has EC (this one comes last).
        private KeyPairGenerator generator() {
            try {
                if (generator == null) generator = KeyPairGenerator.getInstance("EC");
                return generator;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public void initialize(int keySize, SecureRandom random) { generator().initialize(keySize, random); }

        public KeyPair generateKeyPair() { return generator().generateKeyPair(); }
    }

    /** RSA key pairs for a KeyGenParameterSpec, kept under its alias with a self-signed certificate. */
    public static final class RsaPairGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        public void initialize(int keySize, SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }

        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = keyGenSpec(params);
        }

        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                int keySize = spec.getKeySize() > 0 ? spec.getKeySize() : 2048;
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                X500Name subject = X500Name.getInstance(spec.getCertificateSubject().getEncoded());
                byte[] encoded = new JcaX509v3CertificateBuilder(subject, spec.getCertificateSerialNumber(), spec.getCertificateNotBefore(),
                        spec.getCertificateNotAfter(), subject, pair.getPublic()).build(new SelfSigner(pair.getPrivate())).getEncoded();
                Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
                String alias = spec.getKeystoreAlias();
                new Store().engineDeleteEntry(alias);
                CHAINS.put(alias, new Certificate[] {certificate});
                // The private key kept here is a SunRsaSign key whose encoded bytes can be read,
                // while Android's keystore private keys give null from getEncoded.
                KEYS.put(alias, pair.getPrivate());
                INFOS.put(pair.getPrivate(), new KeyInfo(alias, false, KeyProperties.ORIGIN_GENERATED, keySize,
                        spec.getKeyValidityStart(), spec.getKeyValidityForOriginationEnd(), spec.getKeyValidityForConsumptionEnd(),
                        spec.getPurposes(), spec.getEncryptionPaddings(), spec.getSignaturePaddings(), spec.getDigests(), spec.getBlockModes(),
                        spec.isUserAuthenticationRequired(), spec.getUserAuthenticationValidityDurationSeconds(),
                        spec.getUserAuthenticationType(), false, spec.isUserAuthenticationValidWhileOnBody(),
                        spec.isUnlockedDeviceRequired(), spec.isUserPresenceRequired(), spec.isInvalidatedByBiometricEnrollment(),
                        spec.isUserConfirmationRequired(), KeyProperties.SECURITY_LEVEL_SOFTWARE, KeyProperties.UNRESTRICTED_USAGE_COUNT));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs the certificate with SHA256withRSA by the pair's own private key. */
    public static final class SelfSigner implements ContentSigner {
        private final PrivateKey key;
        private final ByteArrayOutputStream data = new ByteArrayOutputStream();

        public SelfSigner(PrivateKey key) { this.key = key; }

        public AlgorithmIdentifier getAlgorithmIdentifier() { return new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE); }

        public OutputStream getOutputStream() { return data; }

        public byte[] getSignature() {
            try {
                Signature signature = Signature.getInstance("SHA256withRSA", "SunRsaSign");
                signature.initSign(key);
                signature.update(data.toByteArray());
                return signature.sign();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The KeyInfo of a key this store made; other specs and keys as the platform's RSA key factory gives them. */
    public static final class RsaKeyFactory extends KeyFactorySpi {
        private static KeyFactory rsa() throws GeneralSecurityException { return KeyFactory.getInstance("RSA", "SunRsaSign"); }

        protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
            try { return rsa().generatePublic(keySpec); } catch (GeneralSecurityException e) { throw new InvalidKeySpecException(e); }
        }

        protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("Private keys are made in the key store, not imported through its KeyFactory");
        }

        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec) throws InvalidKeySpecException {
            if (KeyInfo.class.equals(keySpec)) {
                KeyInfo info = INFOS.get(key);
                if (info == null) throw new InvalidKeySpecException("Not a key of this key store");
                return keySpec.cast(info);
            }
            // For a private key of this store, specs such as RSAPrivateKeySpec come back here with
            // its private exponent, while Android's keystore key factory refuses to export private
            // key material.
            try { return rsa().getKeySpec(key, keySpec); } catch (GeneralSecurityException e) { throw new InvalidKeySpecException(e); }
        }

        protected Key engineTranslateKey(Key key) throws java.security.InvalidKeyException {
            try { return rsa().translateKey(key); } catch (GeneralSecurityException e) { throw new java.security.InvalidKeyException(e); }
        }
    }
}
