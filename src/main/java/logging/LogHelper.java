/*
 * Another empty Logger subclass, whose static calls are Logger's own.
 */
package logging;

public class LogHelper extends Logger {
}
