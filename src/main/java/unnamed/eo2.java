package unnamed;

import java.util.ArrayList;

public final class eo2 extends ArrayList<Object> {
}
