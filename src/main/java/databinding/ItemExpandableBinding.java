/*
 * Holds one ConstraintLayout Group, detailsGroup, whose visibility setting applies to every view
 * it references.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import base.BaseBinding;

public class ItemExpandableBinding extends BaseBinding {
    public Group detailsGroup;

    public ItemExpandableBinding(View root) {
        super(root);
    }
}
