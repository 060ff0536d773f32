/*
 * Offers split, trim and blank checks; split walks the text once, cutting at every character found
 * among the delimiters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringExtensions {
    // The parts between any of the delimiters, empty parts included.
    public static List split(String text, char[] delimiters) {
        List parts = new ArrayList();
        String delimiterSet = new String(delimiters);
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (delimiterSet.indexOf(text.charAt(i)) >= 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        // Adds the tail after the last delimiter, so "a,,b" with ',' gives [a, , b], "a," gives
        // [a, ] and empty text gives one empty part.
        parts.add(text.substring(start));
        return parts;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
