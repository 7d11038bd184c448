/*
 * A one-argument function that maps a leave document entry to its document path; INSTANCE gives
 * callers one shared object to pass wherever such a function is wanted.
 */
package app.leave;

import kotlin.jvm.internal.Intrinsics;

import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DocumentPathFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final DocumentPathFunction INSTANCE = new DocumentPathFunction(1);

    public DocumentPathFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a DocumentColl throws ClassCastException here. A null passes
        // the cast, and the check on the next line then throws for it.
        GetEmpLeaveReqListResponse.LeaveColl.DocumentColl documentColl = (GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) obj;
        Intrinsics.checkNotNullParameter(documentColl, "it");
        return documentColl.getDocPath();
    }
}
