/*
 * The binding for one leave request item. BaseBinding fills it from view ids that match the field
 * names.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import base.BaseBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class StdLeaveRequestBinding extends BaseBinding {
    public EditText etApprovedRemarks;
    public TextView tvApprovedBy, tvStatus, tvTotalDays, tvRemarks, tvName, tvClassSection, tvDate, tvDocument;
    /**
     * These are declared as plain View, so a view of any type with that id is accepted.
     */
    public View viewStatusBullet, btnApprove, btnDeny;
    public CircleImageView civProfile;
    /**
     * A ConstraintLayout Group is a View, so BaseBinding binds it as well.
     */
    public Group group;

    public StdLeaveRequestBinding(View root) {
        super(root);
    }
}
