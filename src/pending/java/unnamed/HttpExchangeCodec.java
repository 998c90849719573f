package unnamed;

import java.io.IOException;

/**
 * Request and response operations for one HTTP exchange over a RealConnection. Only writeRequest
 * declares IOException.
 */
public interface HttpExchangeCodec {
   RealConnection getConnection();

   long contentLength(HttpResponse response);

   Sink2 createRequestBody(HttpRequest request, long contentLength);

   void cancel();

   void flushRequest();

   void writeRequest(HttpRequest request) throws IOException;

   void finishRequest();

   ResponseBuilder readResponseHeaders(boolean expectContinue);

   ResponseBody openResponseBody(HttpResponse response);

   Headers readTrailers();

   boolean isCanceled();
}
