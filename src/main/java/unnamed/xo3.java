package unnamed;

public final class xo3 {
    public final cp3 b = new cp3();
}
