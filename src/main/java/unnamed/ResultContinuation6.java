/*
 * Resumption record for StatementExecutor.execute: invokeSuspend stores the incoming result, sets
 * the sign bit of labelBits, and calls execute again with a null statement and this record.
 */
package unnamed;

public final class ResultContinuation6 extends Continuation2 {
   public Statement statement;
   public Object result;
   public int labelBits;
   public final StatementExecutor owner;

   public ResultContinuation6(StatementExecutor owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute((Statement)null, this);
   }
}
