/*
 * Continuation for SettingsRepository.loadString. invokeSuspend records the value it resumes with,
 * sets the sign bit of label and calls loadString again with null arguments and this object. This
 * object carries the suspended call's state in its fields.
 */
package unnamed;

public final class SuspendingSourceContinuation extends Continuation2 {
   public Object value;
   public final SettingsRepository source;
   public int label;
   public SettingsRepository target;
   public String name;
   public String path;
   public String key;

   public SuspendingSourceContinuation(SettingsRepository source, Continuation2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.source.loadString(null, null, this);
   }
}
