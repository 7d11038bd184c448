/*
 * Routes clicks from many screens through one View.OnClickListener, whose constructor fixes an
 * action code and two untyped objects. onClick switches on that code and casts target and payload
 * to the types that branch expects. The branch then loads an image, opens a link, invokes a
 * callback, validates form fields before a view-model request, toggles visibility, navigates, or
 * opens a date picker. The dispatcher keeps no state of its own; any state lives on the fragments,
 * bindings and holders passed in. Every code from 29 upward, and every negative code, falls
 * through to the homework picker branch.
 */
package ui.click

import android.app.AlertDialog
import android.os.Build
import android.view.View
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import attachment.AttachmentFragment
import attachment.AttachmentListFragment
import calendar.showPicker
import classlist.ClassAdapter
import databinding.AttendanceBinding
import databinding.FeedbackBinding
import databinding.HomeworkBinding
import databinding.LoginBinding
import databinding.PastClassesBinding
import databinding.PhotoItemBinding
import databinding.PreLoginBinding
import databinding.PreLoginSliderBinding
import databinding.ScanToLoginBinding
import databinding.StaffHierarchyBinding
import databinding.StudentRemarksBinding
import databinding.UpdatePasswordBinding
import dynamic.school.data.model.UpdatePasswordRequestModel
import dynamic.school.data.model.adminmodel.BirthdayListResponse
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.data.model.commonmodel.general.FeedbackPostModel
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.data.model.commonmodel.general.NoticeModel
import dynamic.school.data.model.commonmodel.general.PreLoginSliderModel
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModelNew
import dynamic.school.data.model.commonmodel.general.SliderModel
import dynamic.school.data.model.commonmodel.general.VideoModel
import dynamic.school.data.model.commonmodel.notification.NotificationModelNew
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.data.model.studentmodel.StudentLmsResponse
import dynamic.school.newVieEngBoa.R
import dynamic.school.ui.MainActivity
import dynamic.school.ui.common.login.LoginFragment
import dynamic.school.ui.common.login.ScanToLoginFragment
import dynamic.school.ui.common.login.UpdatePasswordFragment
import dynamic.school.ui.common.setting.SettingFragment
import dynamic.school.ui.common.studentremarks.StudentRemarksListFragment
import dynamic.school.ui.prelogin.FeedbackFragment
import dynamic.school.ui.prelogin.preloginhome.PreLoginFragment
import dynamic.school.ui.prelogin.staffhierarchy.StaffHierarchyFragment
import dynamic.school.ui.student.attendance.StudentAttendanceFragment
import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment
import dynamic.school.ui.student.marks.marksheet.MarkSheetFragment
import dynamic.school.ui.student.stdonlineclass.past.StdPastClassesFragment
import dynamic.school.ui.student.studenthomeworkassignment.StudentHomeworkFragment
import event.CallbackObserver
import feedback.FeedbackResponseHandler
import files.FileAttachments
import gallery.GalleryDefaults
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import link.UrlOpener
import listener.GalleryViewAllListener
import listener.VideoClickListener
import logging.Logger
import observer.ResultObserver
import permission.PermissionUtils
import picker.PickerCallback
import quiz.QuizAnswerHandler
import ref.ExpandState
import ref.ValueRef
import slider.SliderAdapter
import toast.Toaster
import util.FounderNavigator
import util.ImageLoader

// Click listener shared by several screens; [action] selects which handler runs
// on the captured [target] and [payload].
class ClickDispatcher(
    private val target: Any?,
    private val action: Int,
    private val payload: Any?,
) : View.OnClickListener {

    /**
     * Each branch casts target and payload without checks, so a caller must pair an action code
     * with exactly the types its branch expects. A mismatch throws ClassCastException when the
     * view is clicked, not when the listener is built. The view argument v is never read, so the
     * same instance behaves identically whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Shows the photo at the payload path through ImageLoader as a one-element list opened
            // at index 0, using the photo view's own context.
            0 -> {
                val binding = target as PhotoItemBinding
                val path = payload as String
                val view = binding.ivPhoto
                ImageLoader.load(view.context, listOf(path), 0, view, 20)
            }
            // Opens the payload path as a link using the context of the holder's root view.
            1 -> {
                val holder = target as FileItemHolder
                val path = payload as String
                UrlOpener.open(holder.binding.root.context, path)
            }
            // Cases 2, 3, 18 and 23 forward the payload model to a lambda passed as target. The
            // cast to a function type is unchecked, so a lambda expecting a different parameter
            // type fails only when invoked, not at the cast.
            2 -> {
                val model = payload as OnlineExamAnswerStatusModel
                (target as (OnlineExamAnswerStatusModel) -> Unit).invoke(model)
            }
            3 -> {
                val model = payload as SchoolEventModel
                (target as (SchoolEventModel) -> Unit).invoke(model)
            }
            4 -> {
                // The privacy checkbox gates everything. When it is unchecked, a message is shown
                // through MainActivity, which requires the fragment's activity to be a
                // MainActivity. When it is checked, both fields are trimmed and login runs only if
                // neither is empty; an empty field ends the click with no message.
                val binding = target as LoginBinding
                val frag = payload as LoginFragment
                if (binding.cbPrivacy.isChecked) {
                    val username = binding.etUsername.text.toString().trim()
                    val password = binding.etPassword.text.toString().trim()
                    if (username.length != 0 && password.length != 0) {
                        frag.login(username, password)
                    }
                } else {
                    (frag.activity as MainActivity).showMessage("Accept our Privacy Policy to proceed!")
                }
            }
            5 -> {
                // Clears cameraReady before startScanner, then hides the retry icon once the
                // scanner restart has been requested.
                val frag = target as ScanToLoginFragment
                val binding = payload as ScanToLoginBinding
                frag.cameraReady = false
                frag.startScanner()
                binding.ivRetry.visibility = View.GONE
            }
            6 -> {
                // All three error states are cleared first so a previous attempt's message does
                // not linger; then the first failing check wins, in order: mismatch, empty old,
                // empty new. Example: old "a", new "" and confirm "" pass the mismatch check
                // because both are equal, and stop at "Enter new password".
                val binding = target as UpdatePasswordBinding
                val frag = payload as UpdatePasswordFragment
                val oldPass = binding.etOldPassword.text.toString()
                val newPass = binding.etNewPassword.text.toString()
                val confirm = binding.etConfirmPassword.text.toString()
                binding.tilOldPassword.apply { isErrorEnabled = false }
                binding.tilNewPassword.apply { isErrorEnabled = false }
                val tilConfirm = binding.tilConfirmPassword.apply { isErrorEnabled = false }
                if (newPass != confirm) {
                    val msg = "New password & Confirm new password should be same"
                    tilConfirm.isErrorEnabled = true
                    tilConfirm.error = msg
                } else if (oldPass.length == 0) {
                    binding.tilOldPassword.apply { isErrorEnabled = true; error = "Enter old password" }
                } else if (newPass.length == 0) {
                    binding.tilNewPassword.apply { isErrorEnabled = true; error = "Enter new password" }
                } else if (oldPass.length == 0) {
                    val msg = "Enter confirm new password"
                    binding.tilOldPassword.isErrorEnabled = true
                    tilConfirm.error = msg
                } else {
                    // Reached only when newPass equals confirm, so passing confirm as the new
                    // password sends the same value as newPass. The request runs on Dispatchers.IO
                    // inside liveData, and its result is observed with the view lifecycle owner,
                    // so delivery stops once the fragment's view is destroyed.
                    frag.hideKeyboard()
                    frag.showProgress()
                    frag.showLoading("Updating Password")
                    val vm = frag.viewModel
                    val req = UpdatePasswordRequestModel(oldPass, confirm)
                    liveData(Dispatchers.IO) { emit(vm.updatePasswordRequest(req)) }
                        .observe(frag.viewLifecycleOwner, ResultObserver(2, frag))
                }
            }
            7 -> {
                // ValueRef holds the confirmation dialog. A null value skips the dismiss through
                // the safe call, and the toast and logout still run.
                val holder = target as ValueRef
                val frag = payload as SettingFragment
                (holder.value as AlertDialog?)?.dismiss()
                Toaster.show(
                    frag.requireContext(),
                    "Your account has been successfully deleted from our system. All associative data has been removed.",
                )
                frag.logout()
            }
            8 -> {
                // Resets paging to the first page and sort order to 0, then empties the search
                // view; setQuery with false does not submit, so clearing triggers no search.
                // Hiding the add item requires myMenu to be set before this click.
                val frag = target as StudentRemarksListFragment
                val binding = payload as StudentRemarksBinding
                frag.pageIndex = 0
                frag.sortOrder = 0
                binding.svSearch.setQuery("", false)
                binding.svSearch.clearFocus()
                frag.myMenu.findItem(R.id.add).isVisible = false
            }
            9 -> {
                // Name is required, while email and phone count as one requirement: either alone
                // passes, and when both are empty the error appears on the email field only.
                // Example: name "A", email "", phone "98" and feedback "x" reach the submit
                // branch. The last three FeedbackPostModel fields are sent as empty strings.
                val binding = target as FeedbackBinding
                val frag = payload as FeedbackFragment
                binding.tilName.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilPhone.isErrorEnabled = false
                binding.tilFeedback.isErrorEnabled = false
                val name = binding.etName.text.toString()
                val email = binding.etEmail.text.toString()
                val phone = binding.etPhone.text.toString()
                val feedback = binding.etFeedback.text.toString()
                if (name.length == 0) {
                    binding.tilName.apply { isErrorEnabled = true; error = "Enter your name" }
                } else if (email.length == 0 && phone.length == 0) {
                    binding.tilEmail.apply { isErrorEnabled = true; error = "Required this field" }
                } else if (feedback.length == 0) {
                    binding.tilFeedback.apply { isErrorEnabled = true; error = "Enter feedback" }
                } else {
                    val req = FeedbackPostModel(name, email, phone, feedback, "", "", "")
                    val vm = frag.viewModel
                    // liveData without a dispatcher argument runs submitFeedback in the builder's
                    // default context. The response reaches FeedbackResponseHandler through a
                    // CallbackObserver tied to the view lifecycle.
                    liveData { emit(vm.submitFeedback(req)) }.observe(
                        frag.viewLifecycleOwner,
                        CallbackObserver(13, FeedbackResponseHandler(frag)),
                    )
                }
            }
            10 -> {
                // Opens the gallery model through the listener, with GalleryDefaults.DEFAULT, 0,
                // null and false as fixed arguments.
                val model = payload as GalleryModel
                (target as GalleryViewAllListener).open(model, GalleryDefaults.DEFAULT, 0, null, false)
            }
            11 -> {
                // Roles are swapped compared with most branches: the notice is the target and the
                // callback is the payload. The notice is repacked as a notification item, with
                // publishTime stringified into createdAt and description placed in url.
                val model = target as NoticeModel
                (payload as (NotificationModelNew.DataColl) -> Unit).invoke(
                    NotificationModelNew.DataColl(
                        content = model.content,
                        createdAt = model.publishTime.toString(),
                        heading = model.headLine,
                        imageUrl = model.imagePath,
                        url = model.description,
                    )
                )
            }
            12 -> {
                // Same image-viewer flow as case 0, reading the path from the slider model.
                val binding = target as PreLoginSliderBinding
                val model = payload as PreLoginSliderModel
                val view = binding.ivImage
                ImageLoader.load(view.context, listOf(model.imagePath), 0, view, 20)
            }
            13 -> {
                val binding = target as PreLoginBinding
                // Navigates from the pre-login screen to the register destination, with no
                // arguments or options.
                val frag = payload as PreLoginFragment
                frag.findNavController().navigate(R.id.action_preLoginFragment_to_registerFragment, null, null)
            }
            14 -> {
                val binding = target as PreLoginBinding
                val vision = payload as SchoolIntroductionModelNew.Vision
                // Loads the vision image as a one-element list opened at index 0.
                val view = binding.ivVisionImage
                ImageLoader.load(view.context, listOf(vision.imagePath), 0, view, 20)
            }
            15 -> {
                // The bare cast smart-casts target to SliderAdapter for the call that follows.
                target as SliderAdapter
                val model = payload as SliderModel
                target.onImageClick(model.imagePath)
            }
            16 -> {
                // Visibility is picked from the flag before it flips. With expanded false, the
                // list becomes VISIBLE and expanded becomes true; the next click hides it and sets
                // expanded back to false. The flag lives in the ExpandState, so it persists
                // between clicks.
                val binding = target as StaffHierarchyBinding
                val state = payload as ExpandState
                binding.rvStaffList.visibility =
                    if (!state.expanded) View.VISIBLE else View.GONE
                state.expanded = !state.expanded
            }
            17 -> {
                val frag = target as StaffHierarchyFragment
                val msg = payload as SchoolIntroductionModelNew.FounderMSG
                // Hands the founder message to FounderNavigator with null as the third argument.
                FounderNavigator.open(frag, msg, null)
            }
            18 -> {
                val model = payload as SchoolIntroductionModelNew.Staff.EmpColl
                (target as (SchoolIntroductionModelNew.Staff.EmpColl) -> Unit).invoke(model)
            }
            19 -> {
                val model = payload as VideoModel
                (target as VideoClickListener).onVideoClick(model, 1)
            }
            20 -> {
                // Same toggle pattern as case 16, but the flag is the fragment's dropDownVisible,
                // so other code reading that field sees the current drop-down state.
                val binding = target as AttendanceBinding
                val frag = payload as StudentAttendanceFragment
                binding.cvDropDown.visibility =
                    if (!frag.dropDownVisible) View.VISIBLE else View.GONE
                frag.dropDownVisible = !frag.dropDownVisible
            }
            21 -> {
                val model = target as BirthdayListResponse.DataColl
                // The callback fires only when photoPath is non-null and non-empty; otherwise the
                // click does nothing.
                if (model.photoPath?.isNotEmpty() == true) {
                    (payload as (BirthdayListResponse.DataColl) -> Unit).invoke(model)
                }
            }
            22 -> {
                // The selection is read at click time, not when the listener was built, so it
                // reflects whatever the adapter holds at that moment.
                val adapter = payload as ClassAdapter
                (target as (Any?) -> Unit).invoke(adapter.selectedItem())
            }
            23 -> {
                val model = payload as StudentLmsResponse.DataColl.DetailsColl
                (target as (StudentLmsResponse.DataColl.DetailsColl) -> Unit).invoke(model)
            }
            24 -> {
                target as QuizAnswerHandler
                // Advances the quiz pager by one page; requires target.fragment to be a
                // QuizFragment, otherwise the cast throws.
                val frag = target.fragment
                val binding = (frag as QuizFragment).binding
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            }
            25 -> {
                val holder = target as ValueRef
                val frag = payload as MarkSheetFragment
                (holder.value as AlertDialog?)?.dismiss()
                frag.findNavController().navigate(R.id.action_markSheetFragment_to_feeDetailsFragment, null, null)
            }
            26 -> {
                val frag = target as AttachmentFragment
                val holder = payload as ValueRef
                // Below API 29, the write permission is checked first. If it is missing, a request
                // with code 101 is issued and the click returns, so nothing is attached until the
                // user clicks again after granting. At API 29 and above, the check is skipped. The
                // holder value must be an ArrayList.
                if (Build.VERSION.SDK_INT < 29) {
                    val perm = "android.permission.WRITE_EXTERNAL_STORAGE"
                    if (!PermissionUtils.hasPermission(frag.requireContext(), perm)) {
                        val msg = "You need to grant write permission for attaching file"
                        PermissionUtils.requestPermission(frag, msg, 101, perm)
                        return
                    }
                    Logger.log("had write permission")
                }
                val list = holder.value as ArrayList<*>
                FileAttachments.attach(list)
            }
            27 -> {
                val frag = target as AttachmentListFragment
                val holder = payload as ValueRef
                // Same permission gate as case 26, but the list goes to the fragment's attachFiles
                // instead of FileAttachments.
                if (Build.VERSION.SDK_INT < 29) {
                    val perm = "android.permission.WRITE_EXTERNAL_STORAGE"
                    if (!PermissionUtils.hasPermission(frag.requireContext(), perm)) {
                        val msg = "You need to grant write permission for attaching file"
                        PermissionUtils.requestPermission(frag, msg, 101, perm)
                        return
                    }
                    Logger.log("had write permission")
                }
                frag.attachFiles(holder.value as ArrayList<*>)
            }
            28 -> {
                val frag = target as StdPastClassesFragment
                val binding = payload as PastClassesBinding
                // Opens the picker in the fragment's child fragment manager; PickerCallback
                // receives the binding, 1 and the fragment in that order.
                showPicker(
                    frag.requireContext(),
                    PickerCallback(binding, 1, frag),
                    frag.childFragmentManager,
                )
            }
            else -> {
                // Catches every code not matched above, not just 29. An unexpected action code
                // therefore ends here and throws on the StudentHomeworkFragment cast unless target
                // happens to be one. PickerCallback here takes the fragment first and the binding
                // last, with 2.
                val frag = target as StudentHomeworkFragment
                val binding = payload as HomeworkBinding
                showPicker(
                    frag.requireContext(),
                    PickerCallback(frag, 2, binding),
                    frag.childFragmentManager,
                )
            }
        }
    }
}
