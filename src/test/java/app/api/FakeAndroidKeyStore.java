package app.api;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test stand-in for Android's "AndroidKeyStore" provider, which Robolectric does not have: the AES keys
 * that EncryptedSharedPreferences (TokenStore, SessionStore) asks for are kept in memory.
 */
public final class FakeAndroidKeyStore {
    /**
     * One map serves both the key store and the generator, so a generated key is found under its
     * alias. It is static and never cleared, so keys outlive a test and stay for the whole JVM.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
    }

    /**
     * Safe to call from every setup: a provider already registered under this name is left alone,
     * and synchronized keeps two callers from both adding one.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Provider provider = new Provider("AndroidKeyStore", "1.0", "In-memory AndroidKeyStore for tests") {
            };
            // JCA creates these services by reflection from the class name, so both classes must
            // stay public with a public no-argument constructor.
            provider.put("KeyStore.AndroidKeyStore", MemoryKeyStore.class.getName());
            provider.put("KeyGenerator.AES", AesKeyGenerator.class.getName());
            Security.addProvider(provider);
        }
    }

    public static final class MemoryKeyStore extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Entries are secret keys only, so there is never a certificate or chain.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No date is stored; every alias reports the current time.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing is persisted, so load and store do nothing and accept a null stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;

        @Override
        protected void engineInit(SecureRandom random) {
            // The alias comes only from a KeyGenParameterSpec, so init without one is refused.
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails here with a ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or less keeps the 256-bit default.
            if (spec.getKeySize() > 0) {
                keySize = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            this.keySize = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes: 256 gives 32 bytes, 128 gives 16.
            byte[] bytes = new byte[keySize / 8];
            // The SecureRandom handed to init is not kept; each key draws from a fresh one.
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Needs the spec init first, because alias is set only there and ConcurrentHashMap
            // throws on a null key.
            KEYS.put(alias, key);
            return key;
        }
    }
}
