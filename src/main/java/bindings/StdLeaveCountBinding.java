/*
 * The binding for the leave count item. Each public field is filled by BaseBinding from the view
 * id with the same name, so renaming a field breaks its link to the layout.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import base.BaseBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class StdLeaveCountBinding extends BaseBinding {
    public TextView tvDay, tvMonth, tvApproved, tvPending, tvDenied, tvRequested;
    public CircleImageView civFirst, civSecond, civThird, civFourth;

    public StdLeaveCountBinding(View root) {
        super(root);
    }
}
