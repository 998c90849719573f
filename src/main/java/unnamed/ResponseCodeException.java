/*
 * An HTTP request failure that records the response code and puts it in its message, such as
 * "Response code: 404".
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends HttpRequestException {
   public final int responseCode;

   public ResponseCodeException(int responseCode, MarkupException cause, Map headerFields) {
      super(CommonHelpers.concatInt("Response code: ", responseCode), cause, 2004);
      this.responseCode = responseCode;
   }
}
