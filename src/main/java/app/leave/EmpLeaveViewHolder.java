/*
 * A list row holder for an employee leave request. The constructor does not set the public binding
 * field, which stays null until code outside this class assigns it.
 */
package app.leave;

import android.view.View;

import bindings.StdLeaveRequestBinding;

import recycler.RecyclerHolder;

public final class EmpLeaveViewHolder extends RecyclerHolder {
    public StdLeaveRequestBinding binding;
    public static final int VIEW_TYPE = 0;

    public EmpLeaveViewHolder(View view) {
        super(view);
    }
}
