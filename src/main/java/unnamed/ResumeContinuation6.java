/*
 * Resumption point for fetchResponse: it keeps the resumed result, sets label's sign bit, and
 * re-enters fetchResponse with itself and a null first argument.
 */
package unnamed;

public final class ResumeContinuation6 extends Continuation2 {
   public Object result;
   public int label;
   public final ModuleHelper owner;

   public ResumeContinuation6(ModuleHelper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchResponse(null, this);
   }
}
