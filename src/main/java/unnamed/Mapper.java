package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps keys to the values of the entries it accepts. */
public final class Mapper {
    public final Map<MappingKey, Object> mapped = new LinkedHashMap<>();

    public final void accept(MappingKey key, Map.Entry entry) {
        this.mapped.put(key, entry.getValue());
    }
}
