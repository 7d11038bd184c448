/*
 * On each call, returns the hosting activity's ViewModelStore, so models kept there outlive any
 * single fragment.
 */
package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Kind 18: the activity's view model store, shared by its screens. */
class ViewModelOwnerFactory(kind: Int, private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached when this is called.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
