/*
 * Switch-user screen binding exposing one LinearLayout, siblingList, null until assigned.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import base.BaseBinding;

public class FragmentSwitchUserBinding extends BaseBinding {
    public LinearLayout siblingList;

    public FragmentSwitchUserBinding(View root) {
        super(root);
    }
}
