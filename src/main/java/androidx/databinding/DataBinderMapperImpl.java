/*
 * Maps each layout resource id to the binding class that wraps it, and builds that binding by
 * reflection. The static table is filled once when the class loads, so every lookup sees all
 * entries. getDataBinder finds the class for the layout and calls its public one-argument View
 * constructor with the inflated root. The array form hands on only the first root view. A layout
 * absent from the table yields no binding at all.
 */
package androidx.databinding;

import android.view.View;

import dynamic.school.newVieEngBoa.R;

import java.util.HashMap;
import java.util.Map;

/** The app's binding for each layout that is inflated through DataBindingUtil. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. A second put with the same id would replace the first, so each
     * layout has one binding class. Every class listed must have a public constructor taking only
     * the root View, because that is the one getDataBinder looks up.
     */
    private static final Map<Integer, Class<? extends ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put(R.layout.fragment_quiz, databinding.FragmentQuizBinding.class);
        BINDINGS.put(R.layout.fragment_absentee, databinding.FragmentAbsenteeBinding.class);
        BINDINGS.put(R.layout.fragment_check_homework, databinding.FragmentCheckHomeworkBinding.class);
        BINDINGS.put(R.layout.item_expandable, databinding.ItemExpandableBinding.class);
        BINDINGS.put(R.layout.item_student_attendance, databinding.ItemStudentAttendanceBinding.class);
        BINDINGS.put(R.layout.layout_toggle, databinding.LayoutToggleBinding.class);
        BINDINGS.put(R.layout.fragment_switch_user, databinding.FragmentSwitchUserBinding.class);
        BINDINGS.put(R.layout.fragment_subject_list, databinding.FragmentSubjectListBinding.class);
        BINDINGS.put(R.layout.item_std_leave_requests_count, bindings.StdLeaveCountBinding.class);
        BINDINGS.put(R.layout.item_std_leave_request, bindings.StdLeaveRequestBinding.class);
        BINDINGS.put(R.layout.fragment_staff_leave, bindings.StaffLeaveBinding.class);
        BINDINGS.put(R.layout.item_photo, databinding.PhotoItemBinding.class);
        BINDINGS.put(R.layout.fragment_login, databinding.LoginBinding.class);
        BINDINGS.put(R.layout.fragment_scan_to_login, databinding.FragmentScanToLoginBinding.class);
        BINDINGS.put(R.layout.fragment_update_password, databinding.FragmentUpdatePasswordBinding.class);
        BINDINGS.put(R.layout.fragment_feedback, databinding.FeedbackBinding.class);
        BINDINGS.put(R.layout.item_pre_login_slider, databinding.PreLoginSliderBinding.class);
        BINDINGS.put(R.layout.fragment_pre_login, databinding.PreLoginBinding.class);
        BINDINGS.put(R.layout.fragment_staff_hierarchy, databinding.StaffHierarchyBinding.class);
        BINDINGS.put(R.layout.fragment_student_attendance, databinding.AttendanceBinding.class);
        BINDINGS.put(R.layout.fragment_student_remarks, databinding.StudentRemarksBinding.class);
        BINDINGS.put(R.layout.fragment_std_past_classes, databinding.PastClassesBinding.class);
        BINDINGS.put(R.layout.fragment_student_homework, databinding.HomeworkBinding.class);
        BINDINGS.put(R.layout.layout_configure_app, databinding.FragmentConfigureAppBinding.class);
        BINDINGS.put(R.layout.layout_configure_app_url, databinding.FragmentConfigureAppUrlBinding.class);
        BINDINGS.put(R.layout.fragment_company_code, databinding.FragmentCompanyCodeBinding.class);
        BINDINGS.put(R.layout.layout_url_old, databinding.LayoutUrlOldBinding.class);
        BINDINGS.put(R.layout.dialog_delete_account, databinding.DialogDeleteAccountBinding.class);
        BINDINGS.put(R.layout.fragment_exam_comment, databinding.FragmentExamCommentBinding.class);
        BINDINGS.put(R.layout.fragment_answer, databinding.FragmentAnswerBinding.class);
        BINDINGS.put(R.layout.layout_avatar, databinding.LayoutAvatarBinding.class);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout missing from the table gives null here, and null goes to the caller with no
        // reflection attempted.
        Class<? extends ViewDataBinding> binding = BINDINGS.get(layoutId);
        try {
            // getConstructor finds public constructors only. A failure inside the constructor
            // arrives as InvocationTargetException, which is a ReflectiveOperationException, so it
            // comes out below as IllegalStateException. An example is a view of the wrong type in
            // a BaseBinding field.
            return binding == null ? null : binding.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is bound, so the binding sees just the first root. An empty array throws
        // ArrayIndexOutOfBoundsException before any lookup.
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
