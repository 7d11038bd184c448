/*
 * Drives the app's click handlers under Robolectric and checks each tap's effect: the destination
 * reached, the latest dialog title or toast, the next started intent, or what the server field
 * from AppTestBase stored. Helpers open a destination and return the screen shown in the nav host,
 * and they tap a child of a screen's root.
 */
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.ui.clicks.ClickActionListener
import dynamic.school.newVieEngBoa.R
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import session.AppSession
import support.AppTestBase

class ClickActionListenerTest : AppTestBase() {
    /**
     * JUnit makes a new instance per test, so each test launches its own activity on first use.
     */
    private val activity by lazy { launch() }
    private val nav by lazy { Navigation.findNavController(activity, R.id.nav_host) }
    /**
     * Getters, so each read gives the current destination or takes the next started intent, which
     * is null once none is left.
     */
    private val destination get() = nav.currentDestination!!.id
    private val started get() = shadowOf(activity).nextStartedActivity

    private fun <T : Fragment> open(destination: Int?, vararg arguments: Pair<String, Any>): T {
        // A null destination skips navigating and returns whichever screen is current.
        destination?.let { nav.navigate(it, androidx.core.os.bundleOf(*arguments)) }
        waitFor { true }
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * child picks which root child to click, and children sets how many must exist first, for
     * views added after data loads.
     */
    private fun tap(screen: Fragment, child: Int = 0, children: Int = 1) {
        val view = screen.requireView() as ViewGroup
        waitFor { view.childCount >= children }
        view.getChildAt(child).performClick()
        waitFor { true }
    }

    private fun dialogTitle() = shadowOf(getLatestAlertDialog()).title.toString()

    /**
     * matches needs the whole text to fit, which is why the patterns have a leading and trailing
     * .*. An absent key never matches.
     */
    private fun stored(key: String, pattern: String) = waitFor { server.store.get(key)?.toString()?.matches(Regex(pattern)) == true }

    private fun <T : Fragment> tab(url: String?, index: Int): T {
        // A null url removes the saved key, as putString with null does, so the tab opens with no
        // saved server.
        activity.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("pref_key_web_url", url).commit()
        val tabs = open<Fragment>(R.id.configureAppFragment).childFragmentManager
        waitFor { tabs.fragments.getOrNull(index)?.view != null }
        return tabs.fragments[index] as T
    }

    @Test
    fun companyCodeAndUrlConfigureTheApp() {
        val code = tab<loginflow.CompanyCodeFragment>(null, 0).binding
        // The codes are submitted in order, each waiting for its exact toast. Only 1001 configures
        // the app and moves on to loginFragment.
        for ((entered, message) in listOf("" to "Please enter company code!", "12a" to "Please enter valid company code!",
            "999" to "Invalid company code", "1001" to "App configured for https://school.example/")) {
            code.etCompanyCode.setText(entered)
            code.btnSubmit.performClick()
            waitFor { getTextOfLatestToast() == message }
        }
        assertEquals(R.id.loginFragment, destination)
        val saved = server.url()
        // Only the exact saved URL expects the test server's host. The uppercased copy, the
        // malformed host:port and null all expect the same other host, and every case expects
        // branch code DS-01.
        for (url in listOf(saved, saved.uppercase(), "http://host:port", null)) {
            val shown = tab<dynamic.school.ui.common.login.ConfigureAppUrlFragment>(url, 1).binding
            waitFor { "${shown.hostText.text} ${shown.branchCodeText.text}" == (if (url == saved) "127.0.0.1" else "school.example") + " DS-01" }
            shown.branchCodeText.text = ""
            shown.actionButton.performClick()
            waitFor { shown.branchCodeText.length() > 0 }
        }
        assertEquals("Invalid URL format!", getTextOfLatestToast())
        // btnOldUrl is expected to navigate by itself, so open(null) takes the new screen, whose
        // second child must start an activity with the saved URL as its data.
        tab<dynamic.school.ui.common.login.ConfigureAppUrlFragment>(saved, 1).binding.btnOldUrl.performClick()
        tap(open(null), 1)
        assertEquals(saved, started.dataString)
    }

    @Test
    fun screensReachDestinationsAndDialogs() {
        // Each screen is paired with what tapping its first child must give: an Int is a
        // destination, a String is a dialog title, and null means the tap stays put.
        for ((screen, expected) in listOf(R.id.myLeaveListFragment to R.id.leaveRequestFragment, R.id.examEvaluateFragment to R.id.answerEvaluateFragment,
            R.id.advanceListFragment to R.id.advanceRequestFragment, R.id.assetRequestListFragment to R.id.assetRequestFragment,
            R.id.chatFragment to null, R.id.complaintAndFeedbackFragment to null, R.id.studentAttendanceFragment to null,
            R.id.sendNoticeFragment to "Send Notice", R.id.questionnaireFragment to "Answer", R.id.idVerificationFragment to "Verification")) {
            val before = destination
            tap(open(screen))
            assertEquals(expected ?: before, if (expected is String) dialogTitle() else destination)
        }
        val remarks = open<dynamic.school.ui.common.studentremarks.StudentRemarksListFragment>(R.id.studentRemarksListFragment)
        tap(remarks)
        assertEquals("Verification", dialogTitle())
        // Setting section to 2 switches the same tap from the verification dialog to the remarks
        // dialog.
        remarks.section = 2
        tap(remarks)
        assertEquals("Remarks", dialogTitle())
        // The third of three children opens a user list dialog, which clicking its view must
        // dismiss.
        tap(open(R.id.switchUserFragment), 2, 3)
        val users = getLatestAlertDialog()
        shadowOf(users).view.performClick()
        assertFalse(users.isShowing)
        AppSession.loginResponse = dynamic.school.data.model.LoginResponseModel(1, "student", "student")
        for (button in listOf(R.id.btnClose, R.id.btnCancel, R.id.btnDelete)) {
            tap(open(R.id.settingFragment))
            with(getLatestAlertDialog()) {
                findViewById<View>(button)!!.performClick()
                waitFor { !isShowing }
            }
        }
        AppSession.loginResponse = null
        // With no user signed in, the third settings child must turn altCalendar on, and also
        // resets it so the later steps start from false.
        tap(open(R.id.settingFragment), 2, 3)
        assertTrue(AppSession.altCalendar.also { AppSession.altCalendar = false })
        // The negative lookahead requires the stored users to hold no "userId":1, entry anywhere.
        stored("users", "(?!.*\"userId\":1,).*")
        // For notices and intro, the first tap must load text. The list is then removed from the
        // store and tapped again, and the toast must not read Not found.
        for ((list, screen) in listOf("notices" to R.id.noticeBoardFragment, "intro" to R.id.introFragment)) {
            with(open<base.ActionFragment>(screen)) {
                tap(this)
                waitFor { text.length() > 0 }
                server.store.remove(list)
                tap(this)
                Thread.sleep(300)
                waitFor { true }
                assertNotEquals("Not found", getTextOfLatestToast())
            }
        }
    }

    @Test
    fun quizTeacherListsFeeAndDocuments() {
        // Quiz 7 is opened on page 2 and stepped back. Submitting must set isSubmit, disable the
        // button as Submitted and show page 0.
        with(open<dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment>(R.id.quizFragment, "quizId" to 7).binding) {
            waitFor { viewPager.adapter != null }
            viewPager.currentItem = 1
            btnPrevious.performClick()
            btnSubmit.performClick()
            assertTrue(isSubmit && !btnSubmit.isEnabled && btnSubmit.text == "Submitted" && viewPager.currentItem == 0)
            btnBack.performClick()
        }
        assertEquals(R.id.configureAppFragment, destination)
        with(open<examcomment.ExamCommentFragment>(R.id.examCommentFragment)) {
            waitFor { binding.studentList.childCount == 2 }
            binding.btnSave.performClick()
            assertEquals("Enter comment", binding.tilComment.error)
            binding.studentList.getChildAt(0).performClick()
            assertEquals("Neat", binding.etComment.text.toString())
            binding.studentList.getChildAt(1).performClick()
            binding.etComment.setText("Good work")
            binding.btnSave.performClick()
            waitFor { getTextOfLatestToast() == "Saved: Good work" }
            assertEquals("Bikash: Good work", (binding.studentList.getChildAt(1) as android.widget.TextView).text)
        }
        stored("examComment", ".*Neat.*Good work.*")
        val sizes = open<Fragment>(R.id.heightAndWeightFragment)
        // Reads the root's third child again on each call, and gives null until that view exists.
        val rows = { (sizes.requireView() as ViewGroup).getChildAt(2) as ViewGroup? }
        waitFor { rows()?.childCount == 1 }
        ((rows()!!.getChildAt(0) as ViewGroup).getChildAt(1) as android.widget.TextView).text = "125"
        tap(sizes)
        stored("heightWeight", ".*\"height\":125.0.*")
        for (kind in dynamic.school.data.enums.HomeWorkOrAssignment.values()) {
            // Runs once per HomeWorkOrAssignment value with homeworkId 14. The store key is the
            // value's lowercased name plus Checked, and it must hold 14, then 11 with status 1 and
            // 12 with status 2.
            tap(open(R.id.classwiseHwBulkCheckFragment, "homeworkId" to 14, "homeWorkOrAssignment" to kind), 0, 3)
            stored(kind.name.lowercase() + "Checked", ".*14.*11,\"status\":1.*12,\"status\":2.*")
        }
        AppSession.loginResponse = dynamic.school.data.model.LoginResponseModel(1, "student", "student")
        tap(open<dynamic.school.ui.student.fee.feedetails.FeeDetailsFragment>(R.id.feeDetailsFragment).also { waitFor { it.monthId > 0 } })
        with(started) { assertEquals("1500.0 4", "${getDoubleExtra("amt_to_pay", 0.0)} ${getIntExtra("month_id", 0)}") }
        for ((path, type) in listOf("notes.pdf" to "file_Pdf", "leave.png" to "image", "" to null)) {
            // Builds a leave item with one document from JSON and clicks its kind 4 listener
            // directly. A .pdf path must give file_type file_Pdf, a .png path must give image, and
            // an empty path must give no file_type.
            ClickActionListener(4, com.google.gson.Gson().fromJson("{documentColl:[{docPath:'$path'}]}", dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse.LeaveColl::class.java)).onClick(View(activity))
            assertEquals(type, started?.getStringExtra("file_type"))
        }
    }

    @Test
    fun answerFieldAndAvatarRespondToTaps() {
        tap(open(R.id.questionnaireFragment))
        val answer = getLatestAlertDialog().findViewById<View>(R.id.etAnswer)!!
        answer.performClick()
        assertTrue(answer.hasFocus() && shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java)).isSoftInputVisible)
        val avatar = androidx.databinding.DataBindingUtil.inflate<databinding.LayoutAvatarBinding>(activity.layoutInflater, R.layout.layout_avatar, null, false)
        // Kind 26 toggles txtBtn's selection: the first click selects it and the second clears it.
        ClickActionListener(26, avatar).onClick(avatar.root)
        assertTrue(avatar.txtBtn.isSelected)
        ClickActionListener(26, avatar).onClick(avatar.root)
        assertFalse(avatar.txtBtn.isSelected)
    }
}
