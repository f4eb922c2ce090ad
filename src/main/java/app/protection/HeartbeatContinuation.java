/*
 * Saved state for a suspended ProtectionRepository.heartbeat call: the owner to resume, an int
 * label, the last resumed result and one scratch slot.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ProtectionRepository#heartbeat}. */
public final class HeartbeatContinuation extends ContinuationImpl {
  public final ProtectionRepository owner;

  public int label;

  public Object result;

  public Object scratch;

  public HeartbeatContinuation(ProtectionRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters heartbeat with null and false.
    this.label |= Integer.MIN_VALUE;
    return this.owner.heartbeat(null, false, this);
  }
}
