/*
 * Saved state for a suspended TorrolinRepositoryImpl.fetchSettings call: the owner to resume, an
 * int label and the last resumed result.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TorrolinRepositoryImpl#fetchSettings}. */
public final class FetchSettingsContinuation extends ContinuationImpl {
  public final TorrolinRepositoryImpl owner;

  public int label;

  public Object result;

  public FetchSettingsContinuation(TorrolinRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters fetchSettings with a null
    // argument.
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchSettings(null, this);
  }
}
