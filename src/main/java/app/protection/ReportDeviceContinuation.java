/*
 * Saved state for a suspended ProtectionRepository.reportDevice call: the owner to resume, an int
 * label and the last resumed result.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ProtectionRepository#reportDevice}. */
public final class ReportDeviceContinuation extends ContinuationImpl {
  public final ProtectionRepository owner;

  public int label;

  public Object result;

  public ReportDeviceContinuation(ProtectionRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters reportDevice with null
    // arguments.
    this.label |= Integer.MIN_VALUE;
    return this.owner.reportDevice(null, null, this);
  }
}
