package unnamed;

import java.util.Set;

/** The fixes that were backported to this build, by their bit index. */
public final class BackportedFixStore {
    public final Set fixes = (Set) new SwitchingSupplier(22).create();
}
