/*
 * Unchecked exception pairing a cause with its FailureSource; a null owner throws
 * NullPointerException during construction.
 */
package unnamed;

public final class WrappedThrowable extends RuntimeException {

  public final FailureSource owner;
  public final Throwable cause;

  public WrappedThrowable(FailureSource owner, Throwable cause) {
      super(cause);
      owner.getClass();
      this.owner = owner;
      this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
      return cause;
  }
}
