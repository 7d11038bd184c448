/*
 * Tests the student and staff leave screens. The login and the calendar choice live in AppSession;
 * they are set before launch and cleared after each test. row scrolls a RecyclerView until a
 * position has a bound holder, and text reads a child's text or "-" when hidden. tap reports the
 * file type and URL of the activity a click started. The student screen first shows day cards
 * through LeaveCountAdapter. Tapping a card swaps in StdLeaveAdapter with that day's requests, and
 * actions turns the visibility of approve and deny into a y/n string.
 */
package leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.leave.LeaveCountAdapter;
import app.leave.StdLeaveAdapter;
import converters.DateConverter;
import dates.CalendarDate;
import dynamic.school.data.model.LoginResponseModel;
import dynamic.school.newVieEngBoa.R;
import dynamic.school.ui.MainActivity;
import leavelist.LeaveListPage;
import org.junit.After;
import org.junit.Test;
import session.AppSession;
import support.AppTestBase;

public class LeaveTest extends AppTestBase {
    private MainActivity activity;

    @After
    public void resetSession() {
        // AppSession fields outlive a test, so without this a login or the alternative calendar
        // would reach the next test.
        AppSession.loginResponse = null;
        AppSession.altCalendar = false;
    }

    private View open(int destination) {
        activity = launch();
        Navigation.findNavController(activity, R.id.nav_host).navigate(destination);
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the viewport, so the scroll is repeated inside the
        // wait until the holder exists.
        waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden fields read as "-" so that a missing value still shows in the joined strings.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    /** Taps the view and gives the file type and URL of the screen it opened, or null. */
    private String tap(View row, int id) {
        row.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null result means the tap started no activity.
        return intent == null ? null : intent.getStringExtra("file_type") + " " + intent.getStringExtra("file_url");
    }

    private RecyclerView studentLeave(int userId, String group) {
        // The login is set before launch because the screen reads it when it loads.
        AppSession.loginResponse = new LoginResponseModel(userId, "user", group);
        RecyclerView list = (RecyclerView) open(R.id.studentLeaveFragment);
        waitFor(() -> list.getAdapter() instanceof LeaveCountAdapter);
        return list;
    }

    private static String actions(RecyclerView list) {
        row(list, 0).performClick();
        waitFor(() -> list.getAdapter() instanceof StdLeaveAdapter);
        String shown = "";
        // There are four requests, one character each, with y where the action group is visible.
        for (int i = 0; i < 4; i++) {
            shown += row(list, i).findViewById(R.id.group).getVisibility() == View.VISIBLE ? "y" : "n";
        }
        return shown;
    }

    @Test
    public void cardsCountEachDaysRequestsInEitherCalendar() {
        RecyclerView list = studentLeave(3, "admin");
        // There are two day cards, and the first counts one approved, one pending and one denied
        // among four requests.
        assertEquals(2, list.getAdapter().getItemCount());
        View card = row(list, 0);
        assertEquals("10 Jan", text(card, R.id.tvDay) + " " + text(card, R.id.tvMonth));
        assertEquals("Approved: 1 Pending: 1 Denied: 1 Requested: 4", text(card, R.id.tvApproved) + " " + text(card, R.id.tvPending)
                + " " + text(card, R.id.tvDenied) + " " + text(card, R.id.tvRequested));
        // With the alternative calendar the same card rebinds to a different day number and month
        // name.
        AppSession.altCalendar = true;
        list.getAdapter().notifyDataSetChanged();
        waitFor(() -> text(row(list, 0), R.id.tvDay).equals("26"));
        assertEquals("Poush", text(row(list, 0), R.id.tvMonth));
        for (int[] newYear : new int[][] {{1943, 2000}, {2019, 2076}}) {
            // Each pair maps an input year with month 3 and day 14 to month 0 and day 1 of the
            // paired year.
            CalendarDate date = DateConverter.convert(new CalendarDate(newYear[0], 3, 14));
            assertEquals(newYear[1] + "-0-1", date.year + "-" + date.month + "-" + date.day);
        }
        // Tapping the second card lists that day's requests instead.
        row(list, 1).performClick();
        waitFor(() -> list.getAdapter() instanceof StdLeaveAdapter);
        assertEquals("Mina", ((StdLeaveAdapter) list.getAdapter()).items.get(0).getName());
    }

    @Test
    public void adminsAndTheClassTeacherDecideRequestsAndOpenDocuments() {
        // The teacher, user 2, may act only on the first request, a student on none, and an admin
        // on the first and the last.
        assertEquals("ynnn", actions(studentLeave(2, "teacher")));
        assertEquals("nnnn", actions(studentLeave(1, "student")));
        RecyclerView list = studentLeave(3, "admin");
        assertEquals("ynny", actions(list));
        String statuses = "";
        for (int i = 0; i < 4; i++) {
            statuses += text(row(list, i), R.id.tvStatus) + ",";
        }
        // The row without a status shows "-", and the admin is offered actions only on the pending
        // row and that row.
        assertEquals("Pending,Approved,Denied,-,", statuses);
        // A PDF opens with type file_Pdf and an image with type image, while the third request
        // opens nothing.
        assertEquals("file_Pdf d/1.pdf", tap(row(list, 0), R.id.tvDocument));
        assertEquals("image d/2.jpg", tap(row(list, 1), R.id.tvDocument));
        assertNull(tap(row(list, 2), R.id.tvDocument));
        ((TextView) row(list, 0).findViewById(R.id.etApprovedRemarks)).setText("Get well");
        // Approving keeps the remarks typed before the tap and shows the approver's name from the
        // login.
        row(list, 0).findViewById(R.id.btnApprove).performClick();
        waitFor(() -> text(row(list, 0), R.id.tvStatus).equals("Approved"));
        assertEquals("By user", text(row(list, 0), R.id.tvApprovedBy));
        assertEquals("Get well", ((TextView) row(list, 0).findViewById(R.id.etApprovedRemarks)).getText().toString());
        row(list, 3).findViewById(R.id.btnDeny).performClick();
        waitFor(() -> text(row(list, 3), R.id.tvStatus).equals("Denied"));
        // Once decided, neither row offers actions any more.
        assertEquals("nnnn", actions(list));
    }

    @Test
    public void staffLeaveTabsListRequestsByStatusAndOpenAttachments() {
        ViewPager pager = open(R.id.staffLeaveFragment).findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // Each tab holds one request: the first two open a PDF and an image, and the third opens
        // nothing.
        String[] opened = {"file_Pdf d/3.pdf", "image d/4.jpg", null};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            waitFor(() -> true);
            RecyclerView page = (RecyclerView) ((LeaveListPage) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getView();
            assertEquals(1, page.getAdapter().getItemCount());
            assertEquals(opened[i], tap(row(page, 0), R.id.tvDocument));
        }
        // The tabs are Pending, Approved and Denied, in that order.
        assertEquals("Pending Approved Denied", pager.getAdapter().getPageTitle(0) + " " + pager.getAdapter().getPageTitle(1) + " " + pager.getAdapter().getPageTitle(2));
        // Recreating the activity after all tabs have been visited must complete without throwing.
        activity.recreate();
        waitFor(() -> true);
    }
}
