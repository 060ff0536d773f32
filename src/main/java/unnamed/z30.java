package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class z30 {
    public static List c(Object element) {
        return Collections.singletonList(element);
    }

    public static List d(Object[] elements) {
        return Arrays.asList(elements);
    }
}
