/*
 * A one-argument Kotlin function that takes an employee leave response and sorts its entries by
 * approval type into three LeaveListPage tabs. It then shows those tabs in the fragment's view
 * pager. Each run builds a new TabsAdapter over the fragment's child fragment manager, replaces
 * the pager's adapter with it, and links the tab layout to the pager. The fragment's binding must
 * be set before a response arrives. The result is always Unit.
 */
package app.leave;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bindings.StaffLeaveBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;
import dynamic.school.ui.admin.staffleave.StaffLeaveFragment;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import leavelist.LeaveListPage;

import java.util.Arrays;

import shared.TabsAdapter;

/**
 * Splits an employee leave response into three tab pages and attaches them to the fragment's view
 * pager.
 */
public final class StaffLeaveResponseHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final StaffLeaveFragment fragment;

    public StaffLeaveResponseHandler(StaffLeaveFragment staffLeaveFragment) {
        // The arity is 1, matching Function1.
        super(1);
        this.fragment = staffLeaveFragment;
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type. The null check throws
        // NullPointerException for a null response and names the parameter it.
        GetEmpLeaveReqListResponse response = (GetEmpLeaveReqListResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        // The page order must match the titles below: 1 is Pending, 2 is Approved, 4 is Denied. An
        // entry with any other type id appears on no tab. The leave list is scanned once per tab.
        LeaveListPage[] pages = new LeaveListPage[3];
        ArrayList pendingList = new ArrayList<>();
        // Every element must be a LeaveColl, or the cast inside the loop throws. For entries with
        // type ids 1, 2, 2 and 3, the pages hold one, two and zero entries.
        for (Object item : (Iterable) response.getLeaveColl()) {
            if (((GetEmpLeaveReqListResponse.LeaveColl) item).getApprovedTypeId() == 1) {
                pendingList.add(item);
            }
        }
        pages[0] = new LeaveListPage(pendingList);
        ArrayList approvedList = new ArrayList<>();
        for (Object item : (Iterable) response.getLeaveColl()) {
            if (((GetEmpLeaveReqListResponse.LeaveColl) item).getApprovedTypeId() == 2) {
                approvedList.add(item);
            }
        }
        pages[1] = new LeaveListPage(approvedList);
        ArrayList deniedList = new ArrayList<>();
        for (Object item : (Iterable) response.getLeaveColl()) {
            if (((GetEmpLeaveReqListResponse.LeaveColl) item).getApprovedTypeId() == 4) {
                deniedList.add(item);
            }
        }
        pages[2] = new LeaveListPage(deniedList);
        // Arrays.asList keeps the array order, so pages[0] pairs with titles[0], which is Pending.
        List pageList = Arrays.asList(pages);
        List titles = Arrays.asList(new String[]{"Pending", "Approved", "Denied"});
        StaffLeaveFragment staffLeaveFragment = this.fragment;
        // The pages are added under this fragment's child manager, so they belong to the staff
        // leave screen and not to the activity.
        FragmentManager manager = staffLeaveFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        TabsAdapter tabsAdapter = new TabsAdapter(manager, pageList, titles, 0);
        // Fails if the fragment's binding has not been set yet.
        StaffLeaveBinding binding = staffLeaveFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this throw is never
            // reached.
            throw null;
        }
        ViewPager viewPager = binding.viewPager;
        // Setting a new adapter replaces the pages from any earlier response.
        viewPager.setAdapter(tabsAdapter);
        // The tab layout takes its tabs from the pager's adapter, so the adapter must be set
        // first.
        binding.tabLayout.setupWithViewPager(viewPager);
        return Unit.INSTANCE;
    }
}
