/*
 * Saved state for a suspended TorrolinRepositoryImpl.selectProfile call: the owning repository, an int label and the
 * last value it was resumed with.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.protection.TorrolinRepositoryImpl;
import kotlin.coroutines.Continuation;

/** Continuation state for {@link TorrolinRepositoryImpl#selectProfile}. */
public final class SuspendForwardContinuation extends ContinuationImpl {
  public final TorrolinRepositoryImpl owner;

  public int label;

  public Object result;

  public SuspendForwardContinuation(TorrolinRepositoryImpl owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters selectProfile with a null argument.
    this.label |= Integer.MIN_VALUE;
    return this.owner.selectProfile(null, this);
  }
}
