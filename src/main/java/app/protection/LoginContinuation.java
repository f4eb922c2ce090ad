/*
 * Saved state for a suspended AuthRepository.login call: the owner to resume, an int label, the
 * last resumed result and one scratch slot.
 */
package app.protection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link AuthRepository#login}. */
public final class LoginContinuation extends ContinuationImpl {
  public final AuthRepository owner;

  public int label;

  public Object result;

  public Object scratch;

  public LoginContinuation(AuthRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit but keeps label's low bits, then re-enters login with null arguments.
    this.label |= Integer.MIN_VALUE;
    return this.owner.login(null, null, this);
  }
}
