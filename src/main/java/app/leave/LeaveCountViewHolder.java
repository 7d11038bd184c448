/*
 * Holds one leave-count card: its inflated binding, whose root becomes the item view, and the
 * owning LeaveCountAdapter. onBindViewHolder reads the adapter's groups through that reference.
 */
package app.leave;

import bindings.StdLeaveCountBinding;

import recycler.RecyclerHolder;

public final class LeaveCountViewHolder extends RecyclerHolder {
    public static final int VIEW_TYPE = 0;
    public final LeaveCountAdapter adapter;
    public final StdLeaveCountBinding binding;

    public LeaveCountViewHolder(LeaveCountAdapter leaveCountAdapter, StdLeaveCountBinding binding) {
        super(binding.getRoot());
        this.adapter = leaveCountAdapter;
        this.binding = binding;
    }
}
