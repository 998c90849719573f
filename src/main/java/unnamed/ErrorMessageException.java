/*
 * Application exception that carries only a message and no cause.
 */
package unnamed;

public final class ErrorMessageException extends AppException {
   public ErrorMessageException(String message) {
      super(message, null, false, 1);
   }
}
