package unnamed;

import java.util.LinkedHashMap;

import okhttp3.CipherSuite;

/**
 * A TLS cipher suite by its Java name, as OkHttp's CipherSuite keeps them in one table by name
 * (PolicyKind.cipherSuiteFor finds or makes one); toCipherSuite hands on to OkHttp's own.
 */
public final class CipherSuiteEntry {
    public static final LinkedHashMap BY_NAME = new LinkedHashMap();
    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    public CipherSuite toCipherSuite() {
        return CipherSuite.Companion.forJavaName(javaName);
    }

    @Override
    public String toString() {
        return javaName;
    }
}
