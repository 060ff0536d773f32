package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Utils {
    /** The field descriptions that encoders made, in the order they were made. */
    public static final List<Map<Class<?>, Object>> descriptors = new ArrayList<>();

    /** A field description that carries one property, such as its ProtoField. */
    public static Map<Class<?>, Object> withProperty(Class<?> type, Object property) {
        return Collections.singletonMap(type, property);
    }

    public static Map<Class<?>, Object> toDescriptor(Map<Class<?>, Object> properties) {
        descriptors.add(properties);
        return properties;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
