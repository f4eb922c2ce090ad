/*
 * Saved state for a suspended TorrolinRepositoryImpl.fetchProfiles call: the owner to resume, an
 * int label, the last resumed result and one scratch slot.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TorrolinRepositoryImpl#fetchProfiles}. */
public final class FetchProfilesContinuation extends ContinuationImpl {
  public final TorrolinRepositoryImpl owner;

  public int label;

  public Object result;

  public Object scratch;

  public FetchProfilesContinuation(TorrolinRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters fetchProfiles, which takes only
    // this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchProfiles(this);
  }
}
