package unnamed;

public final class w83 {
    public static String j(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
