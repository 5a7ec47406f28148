package util;

import java.util.Arrays;
import java.util.List;

/** The text colours that the app offers. */
public final class AppConstants {
    public static final List<String> COLORS = Arrays.asList(
            "#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0");

    private AppConstants() {
    }
}
