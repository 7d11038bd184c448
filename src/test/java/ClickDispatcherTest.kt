/*
 * Drives the app's screens under Robolectric by clicking real views and by firing hand-built
 * ClickDispatcher instances, then checks destinations, toasts, input-layout errors and started
 * activities. The helpers share one activity and the root view. show navigates, or just re-reads
 * the current screen, and stores that fragment's view in root. view, click, enter and error all
 * search root, so show must come first on each screen. tap builds a ClickDispatcher from a target,
 * an action number and a payload, and opened pulls started intents back out to compare the URLs
 * the taps opened.
 */
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.Intent
import android.graphics.*
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import classlist.ClassAdapter
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import databinding.*
import dynamic.school.data.model.adminmodel.BirthdayListResponse
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.data.model.commonmodel.general.*
import dynamic.school.data.model.commonmodel.notification.NotificationModelNew
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.data.model.studentmodel.StudentLmsResponse
import dynamic.school.newVieEngBoa.R
import dynamic.school.newVieEngBoa.R.id
import dynamic.school.ui.common.login.ScanToLoginFragment
import files.FileAttachments
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import ref.ValueRef
import session.AppSession
import slider.SliderAdapter
import support.AppTestBase
import ui.click.*

class ClickDispatcherTest : AppTestBase() {
    // JUnit makes a fresh instance per test method, so each test launches its own activity on
    // first use and reuses it for every show call.
    private val activity by lazy { launch() }
    // Only show assigns this, so reading it before the first show throws because it is lateinit.
    private lateinit var root: View

    // With no destination nothing is navigated and show just re-reads the primary fragment. The
    // tests rely on this after a click has already moved to a new screen, as with the Update
    // Password row. The !! fails the test when the host has no primary fragment.
    private fun show(destination: Int? = null, arguments: Bundle? = null) = activity.run {
        destination?.let { Navigation.findNavController(this, id.nav_host).navigate(it, arguments) }
        waitFor { true }
        (supportFragmentManager.findFragmentById(id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    }.also { root = it.requireView() }

    private fun at(destination: Int) = assertEquals(destination, Navigation.findNavController(activity, id.nav_host).currentDestination!!.id)

    private fun <V : View> view(viewId: Int) = root.findViewById<V>(viewId)!!

    private fun click(viewId: Int) = view<View>(viewId).performClick()

    // Fields are set in argument order before the click. Fields not named keep their earlier text,
    // which lets the form tests change one input per step.
    private fun enter(button: Int, vararg fields: Pair<Int, String>) {
        fields.forEach { view<EditText>(it.first).setText(it.second) }
        click(button)
    }

    private fun error(viewId: Int, message: String) = assertEquals(message, view<TextInputLayout>(viewId).error)

    // The view argument is null, so only the target and the payload decide what the dispatcher
    // does.
    private fun tap(target: Any?, action: Int, payload: Any?) = ClickDispatcher(target, action, payload).onClick(null)

    // Each nextStartedActivity call removes one intent, and the expected list in the third test
    // shows they come back newest first. The file_url extra is preferred, with the data URI string
    // as the fallback.
    private fun opened(count: Int) = List(count) { shadowOf(activity).nextStartedActivity.run { getStringExtra("file_url") ?: dataString } }

    // Only the latest toast is compared, so waiting for a text that is already the latest toast
    // passes at once.
    private fun toast(text: String) = waitFor { text == ShadowToast.getTextOfLatestToast() }

    @Test
    fun formsCheckThenAskTheServer() {
        show(id.loginFragment)
        // The privacy box starts unticked, so this attempt stops with the privacy toast before any
        // credential check.
        enter(id.btnLogin, id.etUsername to "student", id.etPassword to "bad")
        toast("Accept our Privacy Policy to proceed!")
        click(id.cbPrivacy)
        // These are the same credentials with the box now ticked, so the request reaches the
        // server and is rejected.
        click(id.btnLogin)
        toast("Invalid username or password")
        // Only the password changes, and the username typed earlier stays in its field.
        enter(id.btnLogin, id.etPassword to "pass123")
        toast("Welcome, student!")
        at(id.homeFragment)
        // The home fragment's first child holds the menu rows as TextViews, keyed here by their
        // text.
        val rows = ((show().requireView() as ViewGroup).getChildAt(0) as ViewGroup).children.associateBy { (it as TextView).text }
        // For this student login the first two titles must be present and the last two absent.
        assertEquals(listOf(true, true, false, false), listOf("Update Password", "Exam-wise Evaluation", "Quiz", "Register").map { it in rows })
        rows["Update Password"]!!.performClick()
        at(id.updatePasswordFragment)
        show()
        // The old password is still empty yet the mismatch error appears, so the
        // new-versus-confirm comparison runs before the emptiness checks.
        enter(id.updateButton, id.etNewPassword to "a")
        error(id.tilConfirmPassword, "New password & Confirm new password should be same")
        // An empty new password and an empty confirm match, so the next check reports the empty
        // old password.
        enter(id.updateButton, id.etNewPassword to "")
        error(id.tilOldPassword, "Enter old password")
        enter(id.updateButton, id.etOldPassword to "bad")
        error(id.tilNewPassword, "Enter new password")
        // All fields are filled and match, so only the server can reject the wrong old password.
        enter(id.updateButton, id.etNewPassword to "new1", id.etConfirmPassword to "new1")
        toast("Old password is incorrect")
        enter(id.updateButton, id.etOldPassword to "pass123")
        toast("Password updated successfully")
        show(id.feedbackFragment)
        click(id.btnSubmit)
        error(id.tilName, "Enter your name")
        enter(id.btnSubmit, id.etName to "Ram")
        error(id.tilEmail, "Required this field")
        // A phone number alone moves the error on to the feedback field while the email stays
        // empty.
        enter(id.btnSubmit, id.etPhone to "98")
        error(id.tilFeedback, "Enter feedback")
        enter(id.btnSubmit, id.etFeedback to "Good")
        toast("Thank you for your feedback!")
    }

    @Test
    fun logsInWithAPickedQrCode() {
        show(id.loginFragment)
        click(id.btnScanQr)
        var fragment = show() as ScanToLoginFragment
        val matrix = QRCodeWriter().encode("QR-ADMIN-3", BarcodeFormat.QR_CODE, 200, 200)
        lateinit var image: Bitmap
        // Request code 1 with result -1 (RESULT_OK) and a file that was never written give the
        // detection error, not the no-barcode toast.
        fragment.onActivityResult(1, -1, Intent().setData(Uri.fromFile(File(activity.cacheDir, "gone.png"))))
        toast("Error detecting qr")
        // The first pass writes a blank image and expects no barcode. The second pass draws the
        // code and logs in.
        for ((code, message) in listOf(false to "No barcode found", true to "Welcome, admin!")) {
            // 40000 pixels is 200 by 200, and index it maps to column it % 200 and row it / 200.
            // For example, it = 401 reads matrix[1, 2].
            val pixels = IntArray(40000) { if (code && matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
            image = Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
            // The bitmap is saved as a PNG and handed over as a file URI, the way a picked image
            // arrives. The second pass overwrites the same file.
            val file = File(activity.cacheDir, "qr.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            fragment.onActivityResult(1, -1, Intent().setData(Uri.fromFile(file)))
            toast(message)
        }
        at(id.homeFragment)
        fragment = show(id.scanToLoginFragment) as ScanToLoginFragment
        click(id.ivRetry)
        assertEquals(View.GONE, view<View>(id.ivRetry).visibility)
        val camera = arrayOf(android.Manifest.permission.CAMERA)
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED. Denial gives the toast, and a
        // grant lets the camera start once the surface exists.
        fragment.onRequestPermissionsResult(0, camera, intArrayOf(-1))
        toast("Permission for camera not granted.")
        fragment.onRequestPermissionsResult(0, camera, intArrayOf(0))
        // surfaceCreated is sent by hand to every callback registered on the fake holder, which is
        // what lets the scanner start.
        val holder = shadowOf(view<SurfaceView>(id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertEquals(true, fragment.cameraReady && fragment.barcodeScanner.running)
        // The welcome toast is still the latest one from the picked-image pass, so it is cleared
        // to make the next wait depend on the frame.
        ShadowToast.reset()
        // image still holds the second pass's bitmap with the code drawn, and the metadata matches
        // its 200 by 200 size.
        fragment.barcodeScanner.detector.receiveFrame(frames.Frame().apply { bitmap = image; (metadata as vision.FrameMetadata).run { width = 200; height = 200 } })
        toast("Welcome, admin!")
    }

    @Test
    fun otherBranchesDispatchTheirTaps() {
        show(id.studentRemarksListFragment)
        click(id.btnReset)
        assertEquals(false, view<androidx.appcompat.widget.Toolbar>(id.toolbar).menu.findItem(id.add).isVisible)
        show(id.studentAttendanceFragment)
        click(id.btnDropDown)
        assertEquals(View.VISIBLE, view<View>(id.cvDropDown).visibility)
        assertEquals(12, (view<ViewGroup>(id.cvDropDown).getChildAt(0) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
        for (screen in listOf(id.stdPastClassesFragment, id.studentHomeworkFragment)) {
            show(screen)
            assertEquals("Select date", view<TextView>(id.tvDate).hint)
            click(id.tvDate)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { onClick(this, -1) }
            // -1 is BUTTON_POSITIVE, so the picker's current date is accepted and written as ten
            // characters.
            assertEquals(10, view<TextView>(id.tvDate).length())
        }
        // The first screen receives one URI as intent data, and the second receives two URIs as
        // ClipData items.
        for ((screen, chosen) in listOf(id.attachmentFragment to Intent().setData(Uri.parse("a.pdf")),
            id.attachmentListFragment to Intent().apply { clipData = ClipData.newRawUri(null, Uri.parse("b.pdf")).apply { addItem(ClipData.Item(Uri.parse("c.pdf"))) } })) {
            show(screen)
            (root as ViewGroup).getChildAt(0).performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
            shadowOf(activity).receiveResult(chooser, -1, chosen)
            (root as ViewGroup).getChildAt(1).performClick()
        }
        // The attachment list spans both screens: the single data URI first, then the clip items
        // in clip order.
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), FileAttachments.attached)
        // root is the second screen here, yet its text lists all three names joined by newlines,
        // including the one attached on the first screen.
        assertEquals("a.pdf\nb.pdf\nc.pdf", ((root as ViewGroup).getChildAt(2) as TextView).text)
        show(id.quizFragment, bundleOf("quizId" to 7))
        val pager = view<ViewPager>(id.viewPager)
        waitFor { pager.adapter != null }
        click(id.btnNextPage)
        assertEquals(1, pager.currentItem)
        show(id.markSheetFragment)
        // The mark sheet opens an alert dialog, and clicking its view leads to the fee details
        // screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view.performClick()
        at(id.feeDetailsFragment)
        show(id.staffHierarchyFragment)
        click(id.tvStaff)
        assertEquals(View.VISIBLE, view<View>(id.rvStaffList).visibility)
        // The staff list fills after loading, and tapping its second row toasts that person's
        // name.
        waitFor { view<ViewGroup>(id.rvStaffList).childCount == 2 }
        view<ViewGroup>(id.rvStaffList).getChildAt(1).performClick()
        toast("Sita Karki")
        click(id.tvFounderMessage)
        at(id.founderMessageFragment)
        assertEquals("Founder's Message\nWelcome to our school.", (show().requireView() as TextView).text.toString())
        val home = show(id.preLoginFragment)
        // The vision image gets its listener only after loading, and a positive height shows it
        // has been laid out.
        waitFor { view<View>(id.ivVisionImage).hasOnClickListeners() }
        assertEquals(true, view<ImageView>(id.ivVisionImage).height > 0)
        click(id.ivVisionImage)
        tap(home, 10, GalleryModel(listOf("g.jpg")))
        tap(home, 19, VideoModel("v.mp4"))
        click(id.btnRegister)
        at(id.registerFragment)
        // Action 7, with an empty ValueRef and the settings fragment as payload, clears the
        // session login and returns to the login screen.
        tap(ValueRef(null), 7, show(id.settingFragment))
        assertEquals(null, AppSession.loginResponse)
        at(id.loginFragment)
        val photo = PhotoItemBinding(activity.layoutInflater.inflate(R.layout.item_photo, null))
        tap(photo, 0, "p.jpg")
        tap(FileItemHolder(photo), 1, "f.pdf")
        tap(PreLoginSliderBinding(activity.layoutInflater.inflate(R.layout.item_pre_login_slider, null)), 12, PreLoginSliderModel("s.jpg"))
        val slider = SliderAdapter(activity, listOf(SliderModel("a.jpg")))
        slider.createViewHolder(FrameLayout(activity), 0).also { slider.bindViewHolder(it, 0) }.itemView.performClick()
        // The list runs newest first: slider, pre-login slider, file, photo, video, gallery, then
        // the vision image that was clicked first.
        assertEquals(listOf("a.jpg", "s.jpg", "f.pdf", "p.jpg", "v.mp4", "g.jpg", "vision.jpg"), opened(7))
        val got = mutableListOf<Any?>()
        val callback = { value: Any? -> got += value }
        // Here the model is the target and the callback is the payload. Only the first birthday
        // item reaches the callback, and the second adds nothing.
        tap(BirthdayListResponse.DataColl("b.jpg"), 21, callback)
        tap(BirthdayListResponse.DataColl(""), 21, callback)
        // Target and payload swap roles here, and the callback receives the adapter's single class
        // name.
        tap(callback, 22, ClassAdapter(listOf("5A")))
        // Action 11 hands the callback a NotificationModelNew.DataColl built from the notice's
        // five fields.
        tap(NoticeModel("c", "t", "h", "i", "d"), 11, callback)
        val models = listOf(2 to OnlineExamAnswerStatusModel(1), 3 to SchoolEventModel("Sports"),
            18 to SchoolIntroductionModelNew.Staff.EmpColl("Ram"), 23 to StudentLmsResponse.DataColl.DetailsColl("Notes"))
        // These four actions pass their payload to the callback unchanged.
        models.forEach { tap(callback, it.first, it.second) }
        assertEquals(listOf(BirthdayListResponse.DataColl("b.jpg"), "5A", NotificationModelNew.DataColl("c", "t", "h", "i", "d")) + models.map { it.second }, got)
    }
}
