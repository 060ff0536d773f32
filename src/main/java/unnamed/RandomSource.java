package unnamed;

import java.util.Random;

/** A source of random numbers; platform is the one every caller shares. */
public final class RandomSource {
    public static final RandomSource platform = new RandomSource();
    public final ThreadLocal<Random> random = new ThreadLocalDefaults(0);

    public final Random getRandom() {
        return this.random.get();
    }
}
