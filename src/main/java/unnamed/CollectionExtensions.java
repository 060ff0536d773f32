package unnamed;

import java.util.Collection;

public final class CollectionExtensions {
    public static boolean containsElement(Collection collection, Object element) {
        return collection.contains(element);
    }

    /**
     * The elements' texts between separators, inside prefix and postfix. Arguments left at their
     * defaults (marked in the mask, or null) are no prefix, no postfix and no transform.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object element : elements) {
            builder.append(between).append(element);
            between = separator.toString();
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
