/*
 * Subject list screen binding with two LinearLayout containers, subjectList and rowList, null
 * until assigned.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import base.BaseBinding;

public class FragmentSubjectListBinding extends BaseBinding {
    public LinearLayout subjectList;
    public LinearLayout rowList;

    public FragmentSubjectListBinding(View root) {
        super(root);
    }
}
