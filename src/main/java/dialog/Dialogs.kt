package dialog

import base.BaseFragment

object Dialogs {
    fun showProgressDialog(fragment: BaseFragment, message: String, mask: Int) = BaseFragment.showProgress(fragment, message, mask)
}
