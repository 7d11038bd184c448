/*
 * Appends a value and a suffix to the caller's builder and returns its whole content, so repeated
 * calls accumulate: 12 and " years" after "Age: " give "Age: 12 years".
 */
package text;

public final class StringBuilderHelpers {
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
