package util;

import java.util.TimeZone;

/** Pieces of ISO 8601 date parsing. */
public final class ISO8601Utils {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private ISO8601Utils() {
    }

    /** The decimal digits of value from begin to end (exclusive); NumberFormatException on anything else. */
    public static int parseInt(int begin, int end, String value) {
        if (begin < 0 || end > value.length() || begin >= end) {
            throw new NumberFormatException(value);
        }
        int result = 0;
        for (int i = begin; i < end; i++) {
            int digit = Character.digit(value.charAt(i), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(begin, end));
            }
            result = result * 10 + digit;
        }
        return result;
    }

    /** Whether value holds expected at offset. */
    public static boolean checkOffset(String value, int offset, char expected) {
        return offset < value.length() && value.charAt(offset) == expected;
    }
}
