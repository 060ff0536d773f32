/*
 * Suspend-call continuation that stores each resumed result on itself and re-enters its owner's
 * execute with itself as the state object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

  public final ContinuationOwner owner;
  public Object result;
  public int labelOrCount;

  public ContinuationWrapper(ContinuationOwner owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of labelOrCount and keeps its low bits, then hands this wrapper back to
    // owner.execute.
    this.labelOrCount |= Integer.MIN_VALUE;
    return owner.execute(this);
  }
}
