/*
 * Saved state for a suspended DataSource.load call: the owning DataSource, an int label and the
 * last value it was resumed with.
 */
package app.protection;

import E2.c_2;

import data.DataSource;
import C2.d_2;

/** Continuation state for {@link DataSource#load}. */
public final class SuspendForwardContinuation extends c_2 {
  public final DataSource owner;

  public int label;

  public Object result;

  public SuspendForwardContinuation(DataSource owner, d_2 completion) {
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
