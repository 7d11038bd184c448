package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The view model store of the fragment's activity (kind 18), so its view models are shared. */
class ViewModelOwnerFactory(kind: Int, private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
