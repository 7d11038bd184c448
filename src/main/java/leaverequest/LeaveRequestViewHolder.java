/*
 * Holds one shared constant, VIEW_TYPE, fixed at 0.
 */
package leaverequest;

public final class LeaveRequestViewHolder {
    public static final int VIEW_TYPE = 0;
}
