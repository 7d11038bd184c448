/*
 * Quiz screen binding: pager, navigation and submit buttons, plus a submitted flag whose setter
 * keeps the Submit button in step.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import base.BaseBinding;

public class FragmentQuizBinding extends BaseBinding {
    public ViewPager viewPager;
    public View btnNextPage;
    public View btnBack;
    public View btnPrevious;
    public Button btnSubmit;
    private Boolean isSubmit;

    public FragmentQuizBinding(View root) {
        super(root);
    }

    /**
     * Returns null until setIsSubmit is first called.
     */
    public Boolean getIsSubmit() {
        return isSubmit;
    }

    /** Once submitted, the Submit button is disabled and says so. */
    public void setIsSubmit(Boolean isSubmit) {
        this.isSubmit = isSubmit;
        // isSubmit is unboxed here, so null throws NullPointerException, and btnSubmit must
        // already be assigned.
        btnSubmit.setEnabled(!isSubmit);
        btnSubmit.setText(isSubmit ? "Submitted" : "Submit");
    }
}
