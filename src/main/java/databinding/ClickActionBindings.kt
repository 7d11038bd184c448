/*
 * Declares view-holder classes for several screens, each built on BaseBinding with its root view
 * and exposing child views as lateinit properties. Nothing here assigns those properties, so
 * whoever builds a binding must set each one before it is read; reading an unset one throws
 * UninitializedPropertyAccessException.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import base.BaseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

class FragmentConfigureAppBinding(root: View) : BaseBinding(root) {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
}

class FragmentConfigureAppUrlBinding(root: View) : BaseBinding(root) {
    lateinit var actionButton: View
    lateinit var btnOldUrl: View
    lateinit var hostText: TextView
    lateinit var branchCodeText: TextView
}

class FragmentCompanyCodeBinding(root: View) : BaseBinding(root) {
    lateinit var etCompanyCode: EditText
    lateinit var btnSubmit: View
}

class LayoutUrlOldBinding(root: View) : BaseBinding(root) {
    lateinit var tvOldUrl: TextView
    lateinit var btnOpen: View
}

class DialogDeleteAccountBinding(root: View) : BaseBinding(root) {
    lateinit var btnClose: View
    lateinit var btnCancel: View
    lateinit var btnDelete: View
}

class FragmentExamCommentBinding(root: View) : BaseBinding(root) {
    lateinit var studentList: LinearLayout
    lateinit var tilComment: TextInputLayout
    lateinit var etComment: EditText
    lateinit var btnSave: View
}

class FragmentAnswerBinding(root: View) : BaseBinding(root) {
    lateinit var etAnswer: EditText
}

/**
 * Open so the Java FragmentCheckHomeworkBinding can extend it; from Java the pager is reached
 * through getVpCheckHw and setVpCheckHw.
 */
open class FragmentCheckHwBinding(root: View) : BaseBinding(root) {
    lateinit var vpCheckHw: ViewPager
}

class LayoutAvatarBinding(root: View) : BaseBinding(root) {
    lateinit var txtBtn: View
}
