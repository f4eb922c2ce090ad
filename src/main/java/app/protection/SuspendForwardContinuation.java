/*
 * Saved state for a suspended DataSource.load call: the owning DataSource, an int label and the
 * last value it was resumed with.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import data.DataSource;
import kotlin.coroutines.Continuation;

/** Continuation state for {@link DataSource#load}. */
public final class SuspendForwardContinuation extends ContinuationImpl {
  public final DataSource owner;

  public int label;

  public Object result;

  public SuspendForwardContinuation(DataSource owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters load with a null argument.
    this.label |= Integer.MIN_VALUE;
    return this.owner.load(null, this);
  }
}
