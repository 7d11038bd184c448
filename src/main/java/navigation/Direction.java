/*
 * Marker for navigation directions, adding nothing to NavDirections.
 */
package navigation;

import androidx.navigation.NavDirections;

public interface Direction extends NavDirections {
}
