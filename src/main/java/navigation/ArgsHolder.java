/*
 * Marker for navigation argument holders, adding nothing to NavArgs.
 */
package navigation;

import androidx.navigation.NavArgs;

public interface ArgsHolder extends NavArgs {
}
