/*
 * Exercises screens whose rows and buttons use ClickListener: switching to a sibling account, nine
 * attendance screens under teacher and admin logins, the absentee date picker, the class-wise
 * summary, homework paging, and ClickListener objects fired directly. A new MainActivity is
 * launched before every test. open navigates and returns the primary fragment. tapRow waits until
 * a list has the requested row before clicking it, because rows appear only after loading.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import java.util.ArrayList;

import clicklisteners.ClickListener;
import databinding.ItemExpandableBinding;
import databinding.ItemStudentAttendanceBinding;
import databinding.LayoutToggleBinding;
import dynamic.school.data.model.LoginResponseModel;
import dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel;
import dynamic.school.data.model.teachermodel.*;
import dynamic.school.newVieEngBoa.R;
import dynamic.school.ui.MainActivity;
import dynamic.school.ui.student.switchuser.SwitchUserFragment;
import dynamic.school.ui.teacher.absent.AbsenteeFragment;
import dynamic.school.ui.teacher.attendance.addattendance.SubjectAttendanceFragment;
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryFragment;
import dynamic.school.ui.teacher.homeworkandassignment.checkhomework.CheckHomeworkFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import session.AppSession;
import support.AppTestBase;

public class ClickListenerTest extends AppTestBase {
    private MainActivity activity;

    @Before
    public void start() {
        activity = launch();
    }

    /**
     * The cast is unchecked, so a wrong fragment type shows up as a ClassCastException at the
     * caller's assignment.
     */
    private <T> T open(int destination) {
        Navigation.findNavController(activity, R.id.nav_host).navigate(destination);
        waitFor(() -> true);
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Index 0 needs at least one child, and the wait keeps polling until loading supplies it.
     */
    private static void tapRow(LinearLayout list, int index) {
        waitFor(() -> list.getChildCount() > index);
        list.getChildAt(index).performClick();
    }

    /**
     * Tapping a sibling opens a confirmation dialog, and its positive button confirms the switch.
     */
    private static void switchTo(SwitchUserFragment fragment, int sibling) {
        tapRow(fragment.binding.siblingList, sibling);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void switchesToASiblingUnlessRefused() {
        SwitchUserFragment fragment = open(R.id.switchUserFragment);
        // The second sibling is refused with a toast, and the confirmation dialog is closed rather
        // than left open.
        switchTo(fragment, 1);
        waitFor(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.dialog.isShowing());
        // The first sibling is accepted: the fragment leaves the screen and the session now
        // belongs to that sibling.
        switchTo(fragment, 0);
        waitFor(() -> !fragment.isAdded());
        assertEquals("student", AppSession.loginResponse.getUserName());
    }

    @Test
    public void attendanceScreensLoadTheTappedSubjectsStudents() {
        SubjectAttendanceFragment fragment = null;
        for (int admin = 0; admin < 2; admin++) {
            // User id 2 stays fixed and only the group changes: teacher on the first pass, admin
            // on the second.
            AppSession.loginResponse = new LoginResponseModel(2, null, admin == 1 ? "admin" : "teacher");
            for (int screen : new int[] {R.id.addAttendanceFragment, R.id.addClasswiseAttendanceFragment,
                    R.id.addClasswiseAttendanceFragmentNew, R.id.addSubjectwiseAttendanceFragment, R.id.attendanceRecordFragment,
                    R.id.classwiseAttendanceFragment, R.id.classwiseAttendanceFragmentNew, R.id.subjectwiseAttendanceFragment,
                    R.id.subjectwiseAttendanceFragmentNew}) {
                // fragment keeps the last screen for the checks after the loops. screenFragment is
                // an effectively final copy that the lambdas can capture.
                SubjectAttendanceFragment screenFragment = fragment = open(screen);
                // A teacher sees two students (2 - 0) and an admin one (2 - 1). The subject id is
                // 1 for the teacher and 2 for the admin.
                int students = 2 - admin;
                tapRow(screenFragment.binding.subjectList, 0);
                waitFor(() -> screenFragment.binding.rowList.getChildCount() == students);
                assertEquals(1 + admin, screenFragment.subjectId);
            }
        }
        // The listener is read back from the first row's present box on the admin pass's last
        // screen. Its target is the row binding and its payload the student.
        var listener = (ClickListener) shadowOf((View) fragment.binding.rowList.getChildAt(0).findViewById(R.id.presentCheckBox)).getOnClickListener();
        var row = (ItemStudentAttendanceBinding) listener.target;
        var student = (StudentListResModel) listener.payload;
        // Ticking present records attendance 1 and unticks the other box.
        row.otherCheckBox.setChecked(true);
        row.presentCheckBox.performClick();
        assertEquals(1, student.getAttendance());
        assertFalse(row.otherCheckBox.isChecked());
        // With late ticked and 5 late minutes, the same tap records 2, unticks late and clears the
        // minutes.
        row.lateCheckBox.setChecked(true);
        student.setLateMin(5);
        row.presentCheckBox.performClick();
        assertEquals(2, student.getAttendance());
        assertFalse(row.lateCheckBox.isChecked());
        assertNull(student.getLateMin());
    }

    @Test
    public void absenteesReloadForThePickedDate() {
        AbsenteeFragment fragment = open(R.id.absenteeFragment);
        fragment.binding.tvDate.performClick();
        var picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 appears as 05 in the field.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.binding.absenteeList.getChildCount() == 1);
        assertEquals("2024-05-01", fragment.binding.tvDate.getText().toString());
    }

    @Test
    public void summaryOfTheTappedSubjectAndClass() {
        ClassWiseAttSummaryFragment fragment = open(R.id.classWiseAttSummaryFragment);
        tapRow(fragment.binding.subjectList, 0);
        waitFor(() -> fragment.binding.rowList.getChildCount() == 2);
        // Tapping a class row toasts its present and absent counts.
        tapRow(fragment.binding.rowList, 0);
        assertEquals("Five: 20 present, 2 absent", ShadowToast.getTextOfLatestToast());
        // The class row opens a list dialog. Choosing item 1 reloads the list with one row and
        // relabels the class row.
        fragment.classRow.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> fragment.binding.rowList.getChildCount() == 1);
        assertEquals("Six Six", ((TextView) fragment.binding.rowList.getChildAt(0)).getText() + " " + fragment.classRow.getText());
    }

    @Test
    public void nextAndPreviousHomeworkStopAtTheEnds() {
        CheckHomeworkFragment fragment = open(R.id.checkHomeworkFragment);
        waitFor(() -> fragment.homeworkList.size() == 2);
        // Two taps past the end leave the pager on its last page, 1, and two taps back leave it on
        // page 0.
        fragment.binding.btnNext.performClick();
        fragment.binding.btnNext.performClick();
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        fragment.binding.btnPrevious.performClick();
        fragment.binding.btnPrevious.performClick();
        assertEquals(0, fragment.binding.viewPager.getCurrentItem());
    }

    @Test
    public void rowsHandTheirItemsToCallbacks() {
        var told = new ArrayList<>();
        Function1 callback = told::add;
        var mark = new GetGroupObtainMarkResponse.DataColl();
        // Action 24 calls a two-argument function, and the value recorded is its second argument,
        // "phone".
        new ClickListener((Function2) (data, action) -> told.add(action), 24, new OnlineClassAttendanceModel.DataColl()).onClick(null);
        // Actions 26 and 27 pass on the mark object itself and the card's title.
        new ClickListener(callback, 26, mark).onClick(null);
        new ClickListener(callback, 27, new HomeNestedCardModel("Notices")).onClick(null);
        ItemExpandableBinding item = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_expandable, null, false);
        // Action 25 on an expandable item reports true on the first click and false on the second.
        item.getRoot().setOnClickListener(new ClickListener(item, 25, callback));
        item.getRoot().performClick();
        item.getRoot().performClick();
        assertEquals(asList("phone", mark, "Notices", true, false), told);
        LayoutToggleBinding toggle = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_toggle, null, false);
        // Action 29 on a toggle binding makes its revealed view visible.
        new ClickListener(toggle, 29, toggle).onClick(null);
        assertEquals(View.VISIBLE, toggle.revealedView.getVisibility());
    }
}
