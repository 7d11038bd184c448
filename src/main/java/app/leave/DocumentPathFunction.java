package app.leave;

import checks.NullChecks;

import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;

import functions.UnaryCallback;

import lambdas.BaseLambda;

/**
 * Shared single instance that maps a document entry to its path. A null entry fails the parameter
 * check.
 */
public final class DocumentPathFunction extends BaseLambda implements UnaryCallback {
    public static final DocumentPathFunction INSTANCE = new DocumentPathFunction(1);

    public DocumentPathFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        GetEmpLeaveReqListResponse.LeaveColl.DocumentColl documentColl = (GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) obj;
        NullChecks.checkParameter(documentColl, "it");
        return documentColl.getDocPath();
    }
}
