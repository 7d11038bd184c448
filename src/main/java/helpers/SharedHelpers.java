/*
 * Adds concat, which appends the number to the text exactly as withNumber does.
 */
package helpers;

public class SharedHelpers extends CommonHelpers {
    public static String concat(String text, int number) {
        return text + number;
    }
}
