/*
 * Stand-in for the Android Keystore ("AndroidKeyStore" JCA provider), which is backed by the
 * device's keystore daemon and secure hardware and can't be had on the JVM. Keys live in this
 * process only: the KeyGenerator makes AES and HmacSHA256 keys for a KeyGenParameterSpec and
 * keeps them under its alias, and the KeyStore hands them back; EC key pairs are made in this process.
 * Wired for every run: as the system installs the provider before an app runs, Installer (a Robolectric
 * lifecycle plugin, src/test/resources/META-INF/services) installs it before each test's Application is made.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class AndroidKeyStoreStandIn extends Provider {
    static final ConcurrentHashMap<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("KeyPairGenerator.EC", EcPairGenerator.class.getName());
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
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        public Certificate[] engineGetCertificateChain(String alias) { return null; }
        public Certificate engineGetCertificate(String alias) { return null; }
        public Date engineGetCreationDate(String alias) { return null; }
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        public int engineSize() { return KEYS.size(); }
        public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        public boolean engineIsCertificateEntry(String alias) { return false; }
        public String engineGetCertificateAlias(Certificate cert) { return null; }
        public void engineStore(OutputStream stream, char[] password) { }
        public void engineLoad(InputStream stream, char[] password) { }
    }

    abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        Generator(String algorithm) { this.algorithm = algorithm; }

        protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }
        protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }

        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
        }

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
}
