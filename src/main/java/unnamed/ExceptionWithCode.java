/*
 * Exception carrying a message, a cause and an integer code, all passed to its parent.
 */
package unnamed;

public final class ExceptionWithCode extends MarkupException {
  public ExceptionWithCode(String message, Exception cause, int code) {
    super(message, cause, code);
  }
}
