/*
 * A marker type for argument holders that adds nothing to ArgsHolder.
 */
package args;

import navigation.ArgsHolder;

public interface Arguments extends ArgsHolder {
}
