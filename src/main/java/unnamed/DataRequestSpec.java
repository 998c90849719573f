package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

/**
 * A Media3 DataSpec given whole, as its package-private constructor takes it: URI, HTTP method,
 * body, headers, position, length, key, flags (built through DataSpec.Builder).
 */
public final class DataRequestSpec {
    public final DataSpec dataSpec;

    public DataRequestSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders, long position, long length, String key, int flags) {
        this.dataSpec = new DataSpec.Builder()
                .setUri(uri)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .build();
    }
}
