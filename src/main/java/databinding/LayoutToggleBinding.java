/*
 * Toggle layout binding exposing a single revealedView field, null until assigned.
 */
package databinding;

import android.view.View;

import base.BaseBinding;

public class LayoutToggleBinding extends BaseBinding {
    public View revealedView;

    public LayoutToggleBinding(View root) {
        super(root);
    }
}
