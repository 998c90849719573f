/*
 * Stand-in for the device's keystore (the "AndroidKeyStore" JCA provider), which Robolectric lacks.
 * Secret keys are plain software AES keys held in memory for the run, never in secure hardware;
 * the encryption done with them (AES/GCM by the JDK's own provider) is real. There is no StrongBox:
 * a key asked for in StrongBox fails with StrongBoxUnavailableException, as on a device without one.
 */
package app.fenrivan.tv.stubs;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableEntryException;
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

/** The "AndroidKeyStore" provider: a KeyStore of secret-key entries and a KeyGenerator for AES. */
public final class AndroidKeyStoreStub extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The app's keystore: alias to entry, shared by every KeyStore instance, as on a device. */
    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    private static final class Entry {
        final SecretKey key;
        final Date created = new Date();

        Entry(SecretKey key) {
            this.key = key;
        }
    }

    public AndroidKeyStoreStub() {
        super(NAME, "1.0", "Stand-in for the device's keystore: software AES keys held in memory");
        putService(new Service(this, "KeyStore", NAME, SecretKeyStore.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new SecretKeyStore();
            }
        });
        // Only AES key generation is registered here, while the platform provider also generates
        // HMAC and asymmetric keys.
        putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesKeyGenerator();
            }
        });
    }

    /**
     * Registers the stand-in under the name "AndroidKeyStore". A provider of that name left by an
     * earlier Robolectric sandbox (other classes for the same names) is replaced.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present instanceof AndroidKeyStoreStub) {
            return;
        }
        if (present != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreStub());
    }

    /** KeyStore.getInstance("AndroidKeyStore"): loaded with null parameters, holds secret keys. */
    public static final class SecretKeyStore extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
            if (password != null) {
                throw new IllegalArgumentException("password not supported");
            }
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
            if (param != null) {
                throw new IllegalArgumentException("Unsupported param type: " + param.getClass());
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam)
                throws UnrecoverableEntryException {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new KeyStore.SecretKeyEntry(entry.key);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam)
                throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new KeyStoreException("This keystore holds secret keys only");
            }
            engineSetKeyEntry(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey(), null, null);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("This keystore holds secret keys only");
            }
            ENTRIES.put(alias, new Entry((SecretKey) key));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported because key encoding is unknown");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // Certificate entries are refused here, unlike the platform keystore, which can hold
            // trusted certificates.
            throw new KeyStoreException("This keystore holds secret keys only");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
    }

    /**
     * KeyGenerator.getInstance("AES", "AndroidKeyStore"): initialised with a KeyGenParameterSpec
     * (GCM, no padding, 128/192/256 bits, 256 when unset), it makes a software AES key and stores
     * it in the stand-in keystore under the spec's alias.
     */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;
        private int keySize;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec parameter");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec parameter");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = null;
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Cannot initialize without a KeyGenParameterSpec parameter");
            }
            KeyGenParameterSpec candidate = (KeyGenParameterSpec) params;
            if (candidate.getKeystoreAlias() == null || candidate.getKeystoreAlias().isEmpty()) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec has no alias");
            }
            if ((candidate.getPurposes() & (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) == 0) {
                throw new InvalidAlgorithmParameterException("AES key must be for encryption or decryption");
            }
            // An unset key size gives 256 bits here, unlike the platform's AES key generator,
            // which defaults to 128.
            int size = candidate.getKeySize() == -1 ? 256 : candidate.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported key size: " + size + ". Supported: 128, 192, 256.");
            }
            for (String mode : candidate.getBlockModes()) {
                // Only GCM passes here, while the platform also accepts CBC, CTR and ECB for AES
                // keys.
                if (!KeyProperties.BLOCK_MODE_GCM.equalsIgnoreCase(mode)) {
                    throw new InvalidAlgorithmParameterException("The stand-in keystore supports block mode GCM only, not " + mode);
                }
            }
            for (String padding : candidate.getEncryptionPaddings()) {
                // PKCS7 padding is refused here, while the platform accepts it for CBC and ECB
                // keys.
                if (!KeyProperties.ENCRYPTION_PADDING_NONE.equalsIgnoreCase(padding)) {
                    throw new InvalidAlgorithmParameterException("GCM takes no padding, not " + padding);
                }
            }
            spec = candidate;
            keySize = size;
            this.random = random;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            if (spec.isStrongBoxBacked()) {
                // This stand-in device has no StrongBox.
                throw new StrongBoxUnavailableException("Failed to generate key: StrongBox unavailable");
            }
            byte[] material = new byte[keySize / 8];
            (random != null ? random : new SecureRandom()).nextBytes(material);
            // The key keeps its raw bytes, so getEncoded returns the key material in this stub,
            // unlike a real AndroidKeyStore key, which is not exportable and gives null there.
            SecretKey key = new SecretKeySpec(material, "AES");
            ENTRIES.put(spec.getKeystoreAlias(), new Entry(key));
            return key;
        }
    }
}
