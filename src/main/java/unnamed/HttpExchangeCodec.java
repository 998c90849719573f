/*
 * Contract for one HTTP exchange over an OkHttp connection. It covers writing the request headers,
 * streaming a request body, reading response headers, body and trailers, and cancelling or
 * checking cancellation.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealConnection;

public interface HttpExchangeCodec {
   RealConnection getConnection();

   long contentLength(Response response);

   Sink2 createRequestBody(Request request, long contentLength);

   void cancel();

   void flushRequest();

   void writeRequest(Request request) throws IOException;

   void finishRequest();

   ResponseBuilder readResponseHeaders(boolean expectContinue);

   ResponseBody openResponseBody(Response response);

   Headers readTrailers();

   boolean isCanceled();
}
