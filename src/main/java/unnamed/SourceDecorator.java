package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import java.util.Collections;
import java.util.Map;

/** Adds fixed request headers to every stream request; DEFAULT leaves requests as they are. */
public final class SourceDecorator implements ResolvingDataSource.Resolver {
    public static final SourceDecorator DEFAULT = new SourceDecorator(Collections.emptyMap());

    public final Map<String, String> headers;

    public SourceDecorator(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        return headers.isEmpty() ? dataSpec : dataSpec.withAdditionalHeaders(headers);
    }
}
