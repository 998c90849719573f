/*
 * Exception for reset pointer input; the default constructor uses a fixed message and kind 2.
 */
package unnamed;

public final class PointerInputResetException extends ExceptionBase {
   public PointerInputResetException() {
      super("Pointer input was reset", (byte) 2);
   }

   public PointerInputResetException(String message, byte kind) {
      super(message, kind);
   }
}
