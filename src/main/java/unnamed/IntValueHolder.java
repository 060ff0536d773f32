package unnamed;

/** Small object wrapper of int value. */
public final class IntValueHolder {
  public final int value;

  public IntValueHolder(int value) {
    this.value = value;
  }
}
