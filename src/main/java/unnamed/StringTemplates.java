/*
 * Appends value and end to the builder, mutating it, and returns all its text.
 */
package unnamed;

public final class StringTemplates {
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
