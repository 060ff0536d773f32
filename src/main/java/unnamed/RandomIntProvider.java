/*
 * Returns random ints by taking the Random from RandomBase's shared defaultSource on each call.
 */
package unnamed;

import java.io.Serializable;

public final class RandomIntProvider extends RandomBase implements Serializable {
    public RandomIntProvider() {
        super(0);
    }

    public final int nextRandomInt() {
        return RandomBase.defaultSource.getRandom().nextInt();
    }
}
