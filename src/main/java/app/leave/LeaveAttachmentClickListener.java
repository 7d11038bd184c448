/*
 * Opens the first document attached to a leave request when its view is clicked. Paths ending in
 * ".pdf" go to FileViewActivity through an Intent, and all other paths go to the image preview.
 * The variant chooses between two branches that open the document by the same steps.
 */
package app.leave;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import common.ImagePreview;

import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;
import dynamic.school.ui.FileViewActivity;

import leaverequest.LeaveRequestViewHolder;

import logging.Logger;

import kotlin.text.StringsKt;

public final class LeaveAttachmentClickListener implements View.OnClickListener {
    public final int variant;
    public final GetEmpLeaveReqListResponse.LeaveColl item;

    public LeaveAttachmentClickListener(GetEmpLeaveReqListResponse.LeaveColl leaveColl, int variant) {
        this.variant = variant;
        this.item = leaveColl;
    }

    public final void onClick(View view) {
        String docPath;
        int variant = this.variant;
        GetEmpLeaveReqListResponse.LeaveColl leaveColl = this.item;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(leaveColl, "$item");
                // Only the first document is considered. An empty list gives null, and a null or
                // empty path makes the click do nothing.
                GetEmpLeaveReqListResponse.LeaveColl.DocumentColl documentColl = (GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) CollectionsKt.firstOrNull(leaveColl.getDocumentColl());
                if (documentColl != null) {
                    docPath = documentColl.getDocPath();
                } else {
                    docPath = null;
                }
                if (docPath != null && docPath.length() != 0) {
                    // The match is case-sensitive, so a path such as "notes/leave.PDF" is sent to
                    // the image preview, not the PDF viewer.
                    if (StringsKt.endsWith(docPath, ".pdf", false)) {
                        Intent intent = new Intent(view.getContext(), FileViewActivity.class);
                        // FileViewActivity is given the file kind and the path as extras under
                        // these two keys.
                        intent.putExtra("file_type", "file_Pdf");
                        intent.putExtra("file_url", docPath);
                        view.getContext().startActivity(intent);
                    } else {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "it.context");
                        // The preview gets a one-item list holding the path, with start position
                        // 0.
                        ImagePreview.open(context, CollectionsKt.mutableListOf(new String[]{docPath}), 0, (String) null, 20);
                    }
                    // The log line is written only when a document was opened.
                    Logger.tree.log("clicked");
                }
                return;
            default:
                // Every variant other than 0 lands here and takes the same steps as case 0.
                int viewType = LeaveRequestViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(leaveColl, "$item");
                GetEmpLeaveReqListResponse.LeaveColl.DocumentColl documentColl2 = (GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) CollectionsKt.firstOrNull(leaveColl.getDocumentColl());
                if (documentColl2 != null) {
                    docPath = documentColl2.getDocPath();
                } else {
                    docPath = null;
                }
                if (docPath != null && docPath.length() != 0) {
                    if (StringsKt.endsWith(docPath, ".pdf", false)) {
                        Intent intent2 = new Intent(view.getContext(), FileViewActivity.class);
                        intent2.putExtra("file_type", "file_Pdf");
                        intent2.putExtra("file_url", docPath);
                        view.getContext().startActivity(intent2);
                    } else {
                        Context context2 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                        ImagePreview.open(context2, CollectionsKt.mutableListOf(new String[]{docPath}), 0, (String) null, 20);
                    }
                    Logger.tree.log("clicked");
                }
                return;
        }
    }
}
