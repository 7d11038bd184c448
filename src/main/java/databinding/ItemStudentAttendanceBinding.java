/*
 * Attendance row binding: the student's name text, present, late and other check boxes, and
 * lateText, all public fields null until assigned.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import base.BaseBinding;

public class ItemStudentAttendanceBinding extends BaseBinding {
    public TextView studentName;
    public CheckBox presentCheckBox;
    public CheckBox lateCheckBox;
    public TextView lateText;
    public CheckBox otherCheckBox;

    public ItemStudentAttendanceBinding(View root) {
        super(root);
    }
}
