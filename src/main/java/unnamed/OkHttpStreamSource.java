/*
 * Each open builds an OkHttp request from the DataSpec and the merged properties, runs it
 * synchronously, maps failures to HttpDataSourceException, then works out how many bytes to
 * deliver and skips any the server sent before the position. read hands out bytes from the
 * response stream, up to that count, and close ends the transfer and releases the response. The
 * calls go open, then reads, then close; the response, stream, opened flag and byte counters are
 * the state they share. Transfer events go to BaseDataSource's listeners.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.HttpUtil;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The player's HTTP data source on OkHttp calls (media3-datasource-okhttp is not part of the
 * build): ranged GET/POST/HEAD with the user agent and request properties, response codes outside
 * 2xx reported as InvalidResponseCodeException, read position kept when a server ignores Range.
 */
public final class OkHttpStreamSource extends BaseDataSource implements HttpDataSource {

    /** Makes sources sharing one call factory, user agent, default properties and listener. */
    public static final class Factory implements HttpDataSource.Factory {
        /**
         * Every source created shares this object, so a later setDefaultRequestProperties is also
         * seen by sources made earlier, on their next open.
         */
        private final RequestProperties defaultRequestProperties = new RequestProperties();
        private final Call.Factory callFactory;
        private String userAgent;
        private TransferListener transferListener;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setTransferListener(TransferListener transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            // Replaces all earlier defaults rather than merging with them.
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
            return this;
        }

        @Override
        public OkHttpStreamSource createDataSource() {
            OkHttpStreamSource source = new OkHttpStreamSource(callFactory, userAgent, defaultRequestProperties);
            if (transferListener != null) {
                source.addTransferListener(transferListener);
            }
            return source;
        }
    }

    private final Call.Factory callFactory;
    private final String userAgent;
    private final RequestProperties defaultRequestProperties;
    private final RequestProperties requestProperties = new RequestProperties();
    private DataSpec dataSpec;
    private Response response;
    private InputStream responseByteStream;
    private boolean opened;
    private long bytesToRead;
    private long bytesRead;

    private OkHttpStreamSource(Call.Factory callFactory, String userAgent, RequestProperties defaultRequestProperties) {
        // Marks the source as a network source for its transfer listeners.
        super(true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        // Reset so a reused source counts from zero for the new DataSpec.
        bytesRead = 0;
        bytesToRead = 0;
        transferInitializing(dataSpec);
        Request request = buildRequest(dataSpec);
        Response response;
        ResponseBody body;
        try {
            // Blocks the calling thread until the response headers arrive.
            response = callFactory.newCall(request).execute();
            this.response = response;
            body = response.body();
            responseByteStream = body.byteStream();
        } catch (IOException e) {
            // A failure while connecting is reported as an open-stage error.
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        int code = response.code();
        if (!response.isSuccessful()) {
            Map<String, List<String>> headers = response.headers().toMultimap();
            if (code == 416) {
                long documentSize = HttpUtil.getDocumentSize(response.headers().get("Content-Range"));
                if (dataSpec.position == documentSize) {
                    // The range starts at the end of the document: nothing more to read.
                    opened = true;
                    transferStarted(dataSpec);
                    // bytesToRead stays 0 when no length was asked, so the first read finds 0
                    // remaining and returns RESULT_END_OF_INPUT.
                    return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : 0;
                }
            }
            // The error body is best effort: an empty array when it cannot be read.
            byte[] errorBody;
            try {
                errorBody = body.bytes();
            } catch (IOException e) {
                errorBody = new byte[0];
            }
            closeConnectionQuietly();
            IOException cause = code == 416
                    ? new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE) : null;
            throw new InvalidResponseCodeException(code, response.message(), cause, headers, dataSpec, errorBody);
        }
        // A 200 answer to a ranged request starts at 0, so the bytes before the position are skipped.
        long bytesToSkip = code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        // An explicit length wins; otherwise, for position 1000 with a 200 answer and
        // Content-Length 5000, 1000 bytes are skipped and bytesToRead is 4000, while a 206
        // answer's length already covers only the range.
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = body.contentLength();
            // Content-Length -1 (unknown) leaves the length unset, and reads go on until the
            // stream ends.
            bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
        }
        // Set before skipping, so close still reports transferEnded after a failed skip.
        opened = true;
        transferStarted(dataSpec);
        try {
            // Skipped bytes go to the listeners but not into bytesRead, so the limit counts only
            // bytes from the position on.
            skipFully(bytesToSkip);
        } catch (HttpDataSourceException e) {
            closeConnectionQuietly();
            throw e;
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        // A zero-length read returns 0 without touching the stream.
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            // With bytesToRead 4000, bytesRead 3900 and length 4096, only 100 bytes are asked for;
            // the cast is safe because the minimum is at most length.
            length = (int) Math.min(length, remaining);
        }
        int read;
        try {
            read = responseByteStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
        // The stream may end before bytesToRead is reached; that end is reported as it is.
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public void close() {
        // The flag makes transferEnded happen once; a repeated close only clears the fields again.
        if (opened) {
            opened = false;
            transferEnded();
            closeConnectionQuietly();
        }
        // Cleared so getUri, getResponseCode and getResponseHeaders report no response afterwards.
        response = null;
        dataSpec = null;
    }

    @Override
    public Uri getUri() {
        if (response != null) {
            // The URL of the request that produced the response, which differs from dataSpec.uri
            // when OkHttp followed a redirect.
            return Uri.parse(response.request().url().toString());
        }
        return dataSpec != null ? dataSpec.uri : null;
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        // These per-source properties override the defaults when the request is built.
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    private Request buildRequest(DataSpec dataSpec) throws HttpDataSourceException {
        HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
        if (url == null) {
            throw new HttpDataSourceException("Malformed URL", dataSpec, PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
                    HttpDataSourceException.TYPE_OPEN);
        }
        Request.Builder builder = new Request.Builder().url(url);
        // Later putAll calls overwrite equal keys: defaults, then this source's properties, then
        // the DataSpec's own headers.
        Map<String, String> headers = new HashMap<>(defaultRequestProperties.getSnapshot());
        headers.putAll(requestProperties.getSnapshot());
        headers.putAll(dataSpec.httpRequestHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any earlier value of the same name.
            builder.header(header.getKey(), header.getValue());
        }
        // Null for position 0 with no length, so no Range is sent; position 100 with length 50
        // gives "bytes=100-149".
        String range = HttpUtil.buildRangeRequestHeader(dataSpec.position, dataSpec.length);
        if (range != null) {
            builder.addHeader("Range", range);
        }
        if (userAgent != null) {
            builder.addHeader("User-Agent", userAgent);
        }
        // Asking for identity keeps the body's bytes those of the resource itself, so positions
        // and lengths match the Range asked.
        if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
            builder.addHeader("Accept-Encoding", "identity");
        }
        RequestBody body = null;
        // OkHttp rejects a POST without a body, so an empty one stands in when the DataSpec has
        // none.
        if (dataSpec.httpBody != null) {
            body = RequestBody.create(dataSpec.httpBody, (MediaType) null);
        } else if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
            body = RequestBody.create(new byte[0], (MediaType) null);
        }
        builder.method(dataSpec.getHttpMethodString(), body);
        return builder.build();
    }

    private void skipFully(long bytesToSkip) throws HttpDataSourceException {
        // Skips in chunks of at most 4096 bytes; the minimum below always fits in an int.
        byte[] skipBuffer = new byte[4096];
        try {
            while (bytesToSkip > 0) {
                int read = responseByteStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip, skipBuffer.length));
                // The stream ended before the position was reached, so the position lies beyond
                // the content.
                if (read == -1) {
                    throw new HttpDataSourceException(dataSpec, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
                            HttpDataSourceException.TYPE_OPEN);
                }
                bytesToSkip -= read;
                bytesTransferred(read);
            }
        } catch (IOException e) {
            // HttpDataSourceException is itself an IOException, so the one thrown in the loop
            // lands here and is passed on unchanged.
            if (e instanceof HttpDataSourceException) {
                throw (HttpDataSourceException) e;
            }
            // Any other read failure becomes an unspecified IO error of the open stage.
            throw new HttpDataSourceException(dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
        }
    }

    private void closeConnectionQuietly() {
        if (response != null) {
            // Closing the response releases its body and connection.
            response.close();
        }
        responseByteStream = null;
    }
}
