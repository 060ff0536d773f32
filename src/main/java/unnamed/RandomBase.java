/*
 * Stores one fixed int seed; defaultSource is the shared platform RandomSource.
 */
package unnamed;

public abstract class RandomBase {
    public static final RandomSource defaultSource = RandomSource.platform;

    public final int seed;

    public RandomBase(int seed) {
        this.seed = seed;
    }
}
