/*
 * Lists single student leave requests. Each row shows the requester, class, dates, remarks, first
 * document and a status tag chosen from the approval type id. For requests that are neither
 * approved nor denied, the row shows the approve/deny group and wires its buttons to the listener.
 * A non-admin user sees that group only when the request's class is among the classes passed to
 * setItems. setItems replaces both lists together and redraws, and the holder reaches the class
 * list through its adapter.
 */
package app.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import bindings.StdLeaveRequestBinding;

import kotlin.jvm.internal.Intrinsics;

import clicklisteners.DocumentClickListener;

import java.util.Collections;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestBuilder;

import common.DateUtils;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import dynamic.school.data.model.LoginResponseModel;
import dynamic.school.data.model.commonmodel.ClassSectionPojo;
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse;
import dynamic.school.newVieEngBoa.R;

import format.NameFormat;

import kotlin.jvm.functions.Function1;

import handlers.HolderClickListener;

import helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import listeners.ActionClickListener;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import resource.ResourceErrorKt;

import session.AppSession;

import shared.ApiUrls;

import utils.BindingUtils;

import strings.StringConcat;

public final class StdLeaveAdapter extends RecyclerAdapter {
    /**
     * Starts as an empty list and is replaced in setItems; binding reads it only to decide whether
     * a non-admin may act on a request.
     */
    public List<ClassSectionPojo> classes;
    public final ArrayList<GetStdLeaveReqListResponse.LeaveColl> items = new ArrayList<>();
    public final Function1<Object, Object> listener;

    /**
     * The callback is stored as the Function1 listener that the approve and deny handlers receive.
     */
    public StdLeaveAdapter(StdLeaveActionCallback callback) {
        this.listener = callback;
        this.classes = Collections.emptyList();
    }

    /**
     * Only classList is checked for null. A null list passes that check and throws in addAll after
     * items has already been cleared.
     */
    public final void setItems(List<GetStdLeaveReqListResponse.LeaveColl> list, List<ClassSectionPojo> classList) {
        Intrinsics.checkNotNullParameter(classList, "classList");
        this.items.clear();
        this.classes = classList;
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        StdLeaveViewHolder holder = (StdLeaveViewHolder) recyclerHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        GetStdLeaveReqListResponse.LeaveColl item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        Function1<Object, Object> listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        String name = item.getName();
        String photoPath = item.getPhotoPath();
        // A null photo path becomes "", so the image load is given the bare base URL.
        if (photoPath == null) {
            photoPath = "";
        }
        String classSection = ResourceErrorKt.join(item.getClassName(), "-", item.getSectionName());
        String approvedBy = item.getApprovedBy();
        String dateFrom = item.getDateFrom();
        String dateTo = item.getDateTo();
        double totalDays = item.getTotalDays();
        String remarks = item.getRemarks();
        String approvedRemarks = item.getApprovedRemarks();
        // Only the first attached document is shown; with no documents, the text and the click
        // listener get "".
        GetStdLeaveReqListResponse.LeaveColl.DocumentColl documentColl = (GetStdLeaveReqListResponse.LeaveColl.DocumentColl) CollectionsKt.firstOrNull(item.getDocumentColl());
        String docPath;
        if (documentColl != null) {
            docPath = documentColl.getDocPath();
        } else {
            docPath = null;
        }
        String documentPath = docPath != null ? docPath : "";
        StdLeaveRequestBinding binding = holder.binding;
        // Holders are reused, so each bind first disables the remarks box and hides the approver,
        // status and bullet views. The status branches below then show only what this row needs,
        // so a reused row does not keep the previous row's status.
        binding.etApprovedRemarks.setEnabled(false);
        TextView tvApprovedBy = binding.tvApprovedBy;
        tvApprovedBy.setVisibility(View.GONE);
        TextView tvStatus = binding.tvStatus;
        tvStatus.setVisibility(View.GONE);
        View statusBullet = binding.viewStatusBullet;
        statusBullet.setVisibility(View.GONE);
        // totalDays is a double, so 2 days shows as "2.0 days".
        String daysText = totalDays + " days";
        binding.tvTotalDays.setText(daysText);
        EditText etApprovedRemarks = binding.etApprovedRemarks;
        etApprovedRemarks.setText(approvedRemarks);
        binding.tvRemarks.setText(remarks);
        binding.tvName.setText(NameFormat.format(name));
        CircleImageView civProfile = binding.civProfile;
        Intrinsics.checkNotNullExpressionValue(civProfile, "civProfile");
        ((RequestBuilder) CommonHelpers.loadImage(civProfile, ApiUrls.getBaseUrl().concat(photoPath), R.drawable.user_avatar)).into(civProfile);
        binding.tvClassSection.setText(classSection);
        tvApprovedBy.setText("By " + approvedBy);
        String dateRange = StringConcat.concat("From: ", DateUtils.formatDate(dateFrom), " To:", DateUtils.formatDate(dateTo));
        binding.tvDate.setText(dateRange);
        etApprovedRemarks.setVisibility(View.VISIBLE);
        // Type id 1 shows a yellow pending tag with no approver line. Id 2 shows a green approved
        // tag and id 4 a red denied tag, both with the approver line. Any other id keeps the
        // status views hidden.
        int approvedTypeId = item.getApprovedTypeId();
        View root = binding.getRoot();
        int bulletRes;
        if (approvedTypeId != 1) {
            if (approvedTypeId != 2) {
                if (approvedTypeId == 4) {
                    tvApprovedBy.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.VISIBLE);
                    statusBullet.setVisibility(View.VISIBLE);
                    tvStatus.setText(root.getContext().getString(R.string.denied));
                    tvStatus.setTextColor(ContextCompat.getColor(statusBullet.getContext(), R.color.red));
                    bulletRes = R.drawable.red_bullet;
                    statusBullet.setBackgroundResource(bulletRes);
                }
            } else {
                tvApprovedBy.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                statusBullet.setVisibility(View.VISIBLE);
                tvStatus.setText(root.getContext().getString(R.string.approved));
                tvStatus.setTextColor(ContextCompat.getColor(statusBullet.getContext(), R.color.accentColor));
                bulletRes = R.drawable.green_bullet;
                statusBullet.setBackgroundResource(bulletRes);
            }
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            statusBullet.setVisibility(View.VISIBLE);
            tvStatus.setText(root.getContext().getString(R.string.pending));
            tvStatus.setTextColor(ContextCompat.getColor(statusBullet.getContext(), R.color.yellow));
            bulletRes = R.drawable.yellow_bullet;
            statusBullet.setBackgroundResource(bulletRes);
        }
        TextView tvDocument = binding.tvDocument;
        tvDocument.setText(documentPath);
        // The listener is attached even when documentPath is empty.
        tvDocument.setOnClickListener(new DocumentClickListener(29, documentPath));
        int currentTypeId = item.getApprovedTypeId();
        Group group = binding.group;
        // Only requests that are neither approved (2) nor denied (4) can show the action group; an
        // id such as 3 counts as open here.
        if (currentTypeId != 2 && item.getApprovedTypeId() != 4) {
            LoginResponseModel login = AppSession.loginResponse;
            // A missing login response counts as non-admin, and only the exact string "admin"
            // skips the class check.
            if (!Intrinsics.areEqual(login != null ? login.getUserGroup() : null, "admin")) {
                // Non-admins may act only on requests from one of their own classes
                Iterable classes = (Iterable) holder.adapter.classes;
                // With no classes, a non-admin can never match, so the group is hidden and the
                // buttons are not wired.
                if (classes instanceof Collection && ((Collection) classes).isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(group, "group");
                    group.setVisibility(View.GONE);
                    return;
                }
                // The loop scans for a class whose id equals the request's class id. If no class
                // matches, the group is hidden and the method returns before the remarks box is
                // enabled.
                Iterator iterator = classes.iterator();
                do {
                    if (!iterator.hasNext()) {
                        Intrinsics.checkNotNullExpressionValue(group, "group");
                        group.setVisibility(View.GONE);
                        return;
                    }
                } while (((ClassSectionPojo) iterator.next()).getClassId() != item.getClassId());
            }
            // The remarks box is editable only on rows where the user may approve or deny.
            etApprovedRemarks.setEnabled(true);
            Intrinsics.checkNotNullExpressionValue(group, "group");
            group.setVisibility(View.VISIBLE);
            // Both buttons get the binding, the listener and this request; the deny handler also
            // receives the holder.
            ActionClickListener approveListener = new ActionClickListener(15, binding, listener, item);
            binding.btnApprove.setOnClickListener(approveListener);
            HolderClickListener denyListener = new HolderClickListener(binding, listener, holder, item, 10);
            binding.btnDeny.setOnClickListener(denyListener);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // Approved and denied requests reach this line and never show the action group.
        group.setVisibility(View.GONE);
    }

    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated without being attached to the parent; the new holder keeps a
        // reference to this adapter.
        ViewDataBinding inflated = BindingUtils.inflate(viewGroup, "parent", R.layout.item_std_leave_request, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
        return new StdLeaveViewHolder(this, (StdLeaveRequestBinding) inflated);
    }
}
