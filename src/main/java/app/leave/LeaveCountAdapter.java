/*
 * Shows one card per group of student leave requests, where the second member of each ValuePair
 * holds that group's list of LeaveColl. A card shows the day and month of the group's first
 * request and counts of approved, pending, denied and all requests. It also shows up to four
 * requester photos, and a click on the card hands the group to the listener through
 * LeaveGroupClickListener. setItems replaces the groups and redraws. The holder reaches the groups
 * through its adapter reference.
 */
package app.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindings.StdLeaveCountBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestBuilder;

import common.DateUtils;

import converters.DateConverter;

import core.ValuePair;

import dates.CalendarDate;

import de.hdodenhof.circleimageview.CircleImageView;

import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse;
import dynamic.school.newVieEngBoa.R;

import kotlin.jvm.functions.Function1;

import helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import session.AppSession;

import shared.ApiUrls;

import utils.BindingUtils;

public final class LeaveCountAdapter extends RecyclerAdapter {
    public Function1<Object, Object> listener;
    /**
     * Each group's second member is cast to a List of student LeaveColl with no check, so any
     * other content throws ClassCastException when bound.
     */
    public ArrayList<ValuePair> groups;

    public LeaveCountAdapter(Function1<Object, Object> listener) {
        this.listener = listener;
        this.groups = new ArrayList<>();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until setItems is called again.
     */
    public final void setItems(List<ValuePair> list) {
        this.groups.clear();
        this.groups.addAll((Collection) list);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.groups.size();
    }

    public void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        LeaveCountViewHolder holder = (LeaveCountViewHolder) recyclerHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function1<Object, Object> listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The group is read through the holder's adapter reference, which points to this same
        // adapter.
        ValuePair group = (ValuePair) holder.adapter.groups.get(position);
        boolean altCalendar = AppSession.altCalendar;
        StdLeaveCountBinding binding = holder.binding;
        CharSequence monthText;
        // AppSession.altCalendar chooses the converted calendar for the day and month. Both paths
        // take the date from the first request's log time, and CollectionsKt.first throws on an
        // empty list, so every group needs at least one request.
        if (altCalendar) {
            Calendar calendar = DateUtils.toCalendar(((GetStdLeaveReqListResponse.LeaveColl) CollectionsKt.first((List) group.second)).getLogDateTime());
            CalendarDate date = DateConverter.convert(new CalendarDate(calendar));
            TextView tvDay = binding.tvDay;
            Integer month = null;
            // If the conversion returns null, the day text becomes "null" and checkNotNull on the
            // month then throws.
            tvDay.setText(String.valueOf(date != null ? Integer.valueOf(date.day) : null));
            ArrayList monthNames = DateUtils.convertedMonthNames;
            if (date != null) {
                month = date.month;
            }
            Intrinsics.checkNotNull(month);
            // date.month is used directly as the index into convertedMonthNames.
            monthText = (CharSequence) monthNames.get(month);
        } else {
            Calendar calendar = DateUtils.toCalendar(((GetStdLeaveReqListResponse.LeaveColl) CollectionsKt.first((List) group.second)).getLogDateTime());
            // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH, which counts from 0, hence
            // the +1. For example, March yields 2, so monthName receives 3.
            binding.tvDay.setText(String.valueOf(calendar.get(5)));
            monthText = DateUtils.monthName(calendar.get(2) + 1);
        }
        binding.tvMonth.setText(monthText);
        TextView tvApproved = binding.tvApproved;
        View root = binding.getRoot();
        String approvedLabel = root.getContext().getString(R.string.approved);
        Iterable entries = (Iterable) group.second;
        ArrayList approvedList = new ArrayList<>();
        for (Object entry : entries) {
            // Type id 2 is counted as approved, 1 as pending and 4 as denied; other ids show only
            // in the requested total. For example, ids [2, 1, 1, 3] give approved 1, pending 2,
            // denied 0 and requested 4.
            if (((GetStdLeaveReqListResponse.LeaveColl) entry).getApprovedTypeId() == 2) {
                approvedList.add(entry);
            }
        }
        tvApproved.setText(approvedLabel + ": " + approvedList.size());
        String pendingLabel = root.getContext().getString(R.string.pending);
        Object second = group.second;
        Iterable allEntries = (Iterable) second;
        ArrayList pendingList = new ArrayList<>();
        for (Object entry : allEntries) {
            if (((GetStdLeaveReqListResponse.LeaveColl) entry).getApprovedTypeId() == 1) {
                pendingList.add(entry);
            }
        }
        String pendingText = pendingLabel + ": " + pendingList.size();
        binding.tvPending.setText(pendingText);
        String deniedLabel = root.getContext().getString(R.string.denied);
        ArrayList deniedList = new ArrayList<>();
        for (Object entry : allEntries) {
            if (((GetStdLeaveReqListResponse.LeaveColl) entry).getApprovedTypeId() == 4) {
                deniedList.add(entry);
            }
        }
        String deniedText = deniedLabel + ": " + deniedList.size();
        binding.tvDenied.setText(deniedText);
        String requestedLabel = root.getContext().getString(R.string.requested);
        // The requested count is the size of the whole list, with every type id included.
        List allList = (List) second;
        String requestedText = requestedLabel + ": " + allList.size();
        binding.tvRequested.setText(requestedText);
        // At most four profile pictures are shown
        int count = Math.min(allList.size(), 4);
        // The index picks civFirst to civFourth in order. count is at most 4, so the exception
        // branch is never reached.
        for (int index = 0; index < count; index++) {
            String photoPath = ((GetStdLeaveReqListResponse.LeaveColl) allList.get(index)).getPhotoPath();
            CircleImageView imageView;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new IllegalArgumentException(CommonHelpers.withNumber("Unsupported index: ", index));
                        }
                        imageView = binding.civFourth;
                    } else {
                        imageView = binding.civThird;
                    }
                } else {
                    imageView = binding.civSecond;
                }
            } else {
                imageView = binding.civFirst;
            }
            Intrinsics.checkNotNullExpressionValue(imageView, "when (i) {\n             \u2026i\")\n                    }");
            // A photo loads only when its path is non-empty; the relative path is appended to the
            // API base URL, with user_avatar as the placeholder. A slot whose path is empty, or
            // that lies past count, is left unchanged by this bind.
            if (photoPath != null && photoPath.length() != 0) {
                ((RequestBuilder) CommonHelpers.loadImage(imageView, ApiUrls.getBaseUrl().concat(photoPath), R.drawable.user_avatar)).into(imageView);
            }
        }
        // A click on the whole card passes this group to the listener through variant 1 of
        // LeaveGroupClickListener.
        root.setOnClickListener(new LeaveGroupClickListener(listener, group, 1));
    }

    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The card layout is inflated against the parent without being attached to it, which
        // leaves attaching the view to the RecyclerView.
        ViewDataBinding inflated = BindingUtils.inflate(viewGroup, "parent", R.layout.item_std_leave_requests_count, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
        return new LeaveCountViewHolder(this, (StdLeaveCountBinding) inflated);
    }
}
