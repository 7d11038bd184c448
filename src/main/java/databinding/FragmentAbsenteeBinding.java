/*
 * Holds the absentee screen's date label and list container as public fields, null until assigned.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseBinding;

public class FragmentAbsenteeBinding extends BaseBinding {
    public TextView tvDate;
    public LinearLayout absenteeList;

    public FragmentAbsenteeBinding(View root) {
        super(root);
    }
}
