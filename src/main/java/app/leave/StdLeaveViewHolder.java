/*
 * Holds one leave-request row: its binding, whose root becomes the item view, and the owning
 * StdLeaveAdapter. onBindViewHolder reads the adapter's class list through that reference for the
 * permission check.
 */
package app.leave;

import bindings.StdLeaveRequestBinding;

import recycler.RecyclerHolder;

public final class StdLeaveViewHolder extends RecyclerHolder {
    public final StdLeaveAdapter adapter;
    public final StdLeaveRequestBinding binding;
    public static final int VIEW_TYPE = 0;

    public StdLeaveViewHolder(StdLeaveAdapter stdLeaveAdapter, StdLeaveRequestBinding binding) {
        super(binding.getRoot());
        this.adapter = stdLeaveAdapter;
        this.binding = binding;
    }
}
