package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The entries being resolved, by name, and who follows them. */
public final class Resolver {
    public final Object lock = new Object();
    public final Map<String, Entry> entries = new HashMap<>();
    public final ArrayList<ResolveListener> observers = new ArrayList<>();

    public final Entry get(String name) {
        return this.entries.get(name);
    }

    public final void remove(String name) {
        this.entries.remove(name);
    }
}
