/*
 * Continuation for BackupManager.exportBackup. Its fields keep the suspended call's locals between
 * suspensions, and invokeSuspend stores the resumed result and calls exportBackup again with this
 * object.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import java.util.Map;

public final class RestartingContinuation extends Continuation2 {
  public Object result;
  public final BackupManager owner;
  public PreferencesRepository request;
  public Json session;
  public long position;
  public Map entries;
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object state;
  public ProfileExport iterator;
  public int label;

  public RestartingContinuation(BackupManager owner,
      Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this re-entry as a resumption of the existing
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.exportBackup(null, 0L, this);
  }
}
