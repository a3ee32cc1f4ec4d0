/*
 * Reads the line.separator system property once, when the class is loaded.
 */
package util.text;

public final class LineSeparators {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
