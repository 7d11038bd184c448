/*
 * Logger under another name, adding nothing to its static calls.
 */
package logging;

public class AppLog extends Logger {
}
