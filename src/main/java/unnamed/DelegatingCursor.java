/*
 * Wraps another i74 and forwards every call to it unchanged, except close, which calls reset and
 * then f on the wrapped object instead of passing close on. As a result, the wrapped object never
 * receives close through this class.
 */
package unnamed;

public final class DelegatingCursor implements i74 {

   /**
    * This object receives every forwarded call. It is set once in the constructor, and if it is
    * null any call here throws a NullPointerException.
    */
   public final i74 delegate;


   public DelegatingCursor(i74 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void a(double value, int index) {
      this.delegate.a(value, index);
   }

   @Override
   public final void e(int index, long value) {
      this.delegate.e(index, value);
   }

   @Override
   public final void c(int index) {
      this.delegate.c(index);
   }

   @Override
   public final void i(String value, int index) {
      this.delegate.i(value, index);
   }

   @Override
   public final void f() {
      this.delegate.f();
   }

   @Override
   public final void close() {
      // Close is not forwarded. The delegate is reset first and then f runs, in that order, so
      // closing the delegate itself is left to its owner.
      i74 statement = this.delegate;
      statement.reset();
      statement.f();
   }

   @Override
   public final int getColumnCount() {
      return this.delegate.getColumnCount();
   }

   @Override
   public final String getColumnName(int index) {
      return this.delegate.getColumnName(index);
   }

   @Override
   public final double getDouble(int index) {
      return this.delegate.getDouble(index);
   }

   @Override
   public final long getLong(int index) {
      return this.delegate.getLong(index);
   }

   @Override
   public final String j(int index) {
      return this.delegate.j(index);
   }

   @Override
   public final boolean L() {
      return this.delegate.L();
   }

   @Override
   public final boolean isNull(int index) {
      return this.delegate.isNull(index);
   }

   @Override
   public final boolean z() {
      return this.delegate.z();
   }

   @Override
   public final void reset() {
      this.delegate.reset();
   }
}
