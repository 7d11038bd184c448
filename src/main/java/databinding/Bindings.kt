/*
 * Hand-written bindings for many layouts, each a BaseBinding subclass. Each lateinit view property
 * is filled by name from the layout's view ids. A lateinit property exposes its backing field with
 * the setter's visibility, so these public fields are what BaseBinding's reflection finds and
 * sets. The open bindings are subclassed under other layout entries, and those subclasses inherit
 * the same fields.
 */
package databinding

import android.view.SurfaceView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import base.BaseBinding
import com.google.android.material.textfield.TextInputLayout

class PhotoItemBinding(root: View) : BaseBinding(root) {
    /**
     * Typed as View, so any view with the id ivPhoto binds.
     */
    lateinit var ivPhoto: View
}

class LoginBinding(root: View) : BaseBinding(root) {
    /**
     * If the layout has no view with one of these ids and the lookup returns null, reading that
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var cbPrivacy: CheckBox
    lateinit var etUsername: EditText
    lateinit var etPassword: EditText
    lateinit var btnLogin: View
    lateinit var btnScanQr: View
}

open class ScanToLoginBinding(root: View) : BaseBinding(root) {
    lateinit var ivRetry: View
    lateinit var primaryAction: View
    lateinit var secondaryAction: View
    /**
     * The view with the id surfaceView must be a SurfaceView, or building the binding fails.
     */
    lateinit var surfaceView: SurfaceView
}

/**
 * Inherits all four fields from ScanToLoginBinding. getFields includes inherited public fields, so
 * they are bound here too.
 */
class FragmentScanToLoginBinding(root: View) : ScanToLoginBinding(root)

open class UpdatePasswordBinding(root: View) : BaseBinding(root) {
    lateinit var tilOldPassword: TextInputLayout
    lateinit var tilNewPassword: TextInputLayout
    lateinit var tilConfirmPassword: TextInputLayout
    lateinit var etOldPassword: EditText
    lateinit var etNewPassword: EditText
    lateinit var etConfirmPassword: EditText
    lateinit var updateButton: View
}

/**
 * Inherits the three input layouts, the three fields and the button from UpdatePasswordBinding.
 */
class FragmentUpdatePasswordBinding(root: View) : UpdatePasswordBinding(root)

class FeedbackBinding(root: View) : BaseBinding(root) {
    lateinit var tilName: TextInputLayout
    lateinit var tilEmail: TextInputLayout
    lateinit var tilPhone: TextInputLayout
    lateinit var tilFeedback: TextInputLayout
    lateinit var etName: EditText
    lateinit var etEmail: EditText
    lateinit var etPhone: EditText
    lateinit var etFeedback: EditText
    lateinit var btnSubmit: View
}

class PreLoginSliderBinding(root: View) : BaseBinding(root) {
    lateinit var ivImage: View
}

class PreLoginBinding(root: View) : BaseBinding(root) {
    lateinit var btnRegister: View
    /**
     * Unlike the View-typed fields, this one requires an ImageView under the id ivVisionImage.
     */
    lateinit var ivVisionImage: ImageView
}

class StaffHierarchyBinding(root: View) : BaseBinding(root) {
    lateinit var tvStaff: View
    lateinit var rvStaffList: RecyclerView
    lateinit var tvFounderMessage: View
}

class AttendanceBinding(root: View) : BaseBinding(root) {
    lateinit var btnDropDown: View
    lateinit var cvDropDown: View
    lateinit var btnBack: View
}

class StudentRemarksBinding(root: View) : BaseBinding(root) {
    lateinit var toolbar: Toolbar
    lateinit var svSearch: SearchView
    lateinit var btnReset: View
    lateinit var btnRemarks: View
}

class PastClassesBinding(root: View) : BaseBinding(root) {
    /**
     * PastClassesBinding and HomeworkBinding each expect a TextView with the id tvDate in their
     * own layout.
     */
    lateinit var tvDate: TextView
}

class HomeworkBinding(root: View) : BaseBinding(root) {
    lateinit var tvDate: TextView
}
