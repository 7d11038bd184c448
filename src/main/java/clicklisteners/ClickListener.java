/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance
 * captures a target and a payload when it is built, and the kind field picks the switch branch
 * that casts them to concrete types and acts on them. The branches log in as a sibling account,
 * forward a clicked item to a callback, open a date picker, mark a student present or absent, pick
 * a subject and reload attendance or a summary, expand a details row, page through homework, or
 * reveal a toggled view. Every cast happens at click time, so the kind given to the constructor
 * must match the objects passed in, or the click ends in a ClassCastException.
 */
package clicklisteners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import calendar.PickerKt;

import callbacks.BindingCallback;

import androidx.core.content.ContextCompat;

import loginflow.LoginViewModel;

import observers.CallbackObserver;

import dynamic.school.data.model.adminmodel.SubjectMappingModel;
import dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel;
import dynamic.school.data.model.studentmodel.SiblingDetailsResponse;
import dynamic.school.data.model.teachermodel.GetGroupObtainMarkResponse;
import dynamic.school.data.model.teachermodel.HomeNestedCardModel;
import dynamic.school.data.model.teachermodel.StudentListResModel;
import dynamic.school.data.model.teachermodel.SubjectModel;
import dynamic.school.data.model.teachermodel.attendance.ClassWiseAttendanceSummaryResponse;
import dynamic.school.newVieEngBoa.R;
import dynamic.school.ui.student.switchuser.SwitchUserFragment;
import dynamic.school.ui.teacher.absent.AbsenteeFragment;
import dynamic.school.ui.teacher.attendance.addattendance.AddAttendanceFragment;
import dynamic.school.ui.teacher.attendance.addattendance.AddClasswiseAttendanceFragment;
import dynamic.school.ui.teacher.attendance.addattendance.AddClasswiseAttendanceFragmentNew;
import dynamic.school.ui.teacher.attendance.addattendance.AddSubjectwiseAttendanceFragment;
import dynamic.school.ui.teacher.attendance.addattendance.AttendanceRecordFragment;
import dynamic.school.ui.teacher.attendance.addattendance.ClasswiseAttendanceFragment;
import dynamic.school.ui.teacher.attendance.addattendance.ClasswiseAttendanceFragmentNew;
import dynamic.school.ui.teacher.attendance.addattendance.SubjectwiseAttendanceFragment;
import dynamic.school.ui.teacher.attendance.addattendance.SubjectwiseAttendanceFragmentNew;
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryFragment;
import dynamic.school.ui.teacher.homeworkandassignment.checkhomework.CheckHomeworkFragment;

import utils.BindingUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import databinding.FragmentAbsenteeBinding;
import databinding.FragmentCheckHomeworkBinding;
import databinding.ItemExpandableBinding;
import databinding.ItemStudentAttendanceBinding;
import databinding.LayoutToggleBinding;

public final class ClickListener implements View.OnClickListener {

   // selects which of the merged click handlers runs
   public final int kind;
   /**
    * Second captured object. In most branches it is the clicked item, but it is a callback for
    * kind 25, the homework fragment for kind 28 and a binding in the default branch.
    */
   public final Object payload;
   /**
    * First captured object, usually the owning fragment, an item binding or a Kotlin function
    * callback; only the branch that kind selects fixes its concrete type.
    */
   public final Object target;

   /**
    * Parameters come in the order target, kind, payload, which differs from the field order, so
    * callers must pass the object cast as target first. Nothing is checked here; a type mismatch
    * shows up only on the first click.
    */
   public ClickListener(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * The clicked View is never read, and every branch works only from the captured fields. Each
    * numbered branch rejects a null target or payload through the Kotlin null checks before it
    * acts. Any kind outside 0 to 28 falls to the default branch.
    */
   public final void onClick(View view) {
      // Used only by the sibling-login branch.
      String userName;
      String password;
      switch(this.kind) {
      case 0: {
         SwitchUserFragment fragment = (SwitchUserFragment)this.target;
         SiblingDetailsResponse.DataColl model = (SiblingDetailsResponse.DataColl)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(model, "$model");
         // A null dialog means none is showing, so dismissal is skipped and the login still goes
         // ahead.
         Dialog dialog = fragment.dialog;
         if(dialog != null) {
            dialog.dismiss();
         }

         // prepareLogin runs before the credentials are read and the loading text is shown, so the
         // fragment is set up before the login request starts. The login result is observed with
         // the view lifecycle owner and handled by a SwitchUserLoginCallback wrapped in a
         // CallbackObserver, which ties the updates to the fragment's view.
         fragment.prepareLogin();
         userName = model.getUserName();
         password = model.getPwd();
         fragment.showLoading("Logging in ..");
         ((LoginViewModel)fragment.viewModel.getValue()).login(userName, password, null, false).observe(fragment.getViewLifecycleOwner(), new CallbackObserver(19, new SwitchUserLoginCallback(fragment)));
         return;
      }
      case 1: {
         // Hands the tapped sibling entry to the callback unchanged.
         Function1 listener = (Function1)this.target;
         SiblingDetailsResponse.DataColl item = (SiblingDetailsResponse.DataColl)this.payload;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(item, "$item");
         listener.invoke(item);
         return;
      }
      case 2: {
         AbsenteeFragment fragment = (AbsenteeFragment)this.target;
         FragmentAbsenteeBinding binding = (FragmentAbsenteeBinding)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         // requireContext throws if the fragment is no longer attached. The picker is hosted by
         // the child fragment manager, and its result goes to a BindingCallback that holds both
         // the absentee binding and the fragment.
         Context context = fragment.requireContext();
         BindingCallback callback = new BindingCallback(binding, 3, fragment);
         FragmentManager fragmentManager = fragment.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
         PickerKt.showPicker(context, callback, fragmentManager);
         return;
      }
      case 3: {
         ItemStudentAttendanceBinding binding = (ItemStudentAttendanceBinding)this.target;
         StudentListResModel item = (StudentListResModel)this.payload;
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Both outcomes clear the other checkbox, so a student never keeps that mark together
         // with a present or absent choice.
         binding.otherCheckBox.setChecked(false);
         TextView lateText;
         // Reads the checkbox state after the click has toggled it. Example: ticking present
         // stores attendance 1. Unticking it stores 2, clears the late checkbox, sets late minutes
         // to null and resets the late label to "Late" in the primary color, so no late data
         // survives an absent mark.
         if(binding.presentCheckBox.isChecked()) {
            item.setAttendance(1);
         } else {
            item.setAttendance(2);
            binding.lateCheckBox.setChecked(false);
            item.setLateMin((Integer)null);
            lateText = binding.lateText;
            lateText.setText("Late");
            lateText.setTextColor(ContextCompat.getColor(lateText.getContext(), R.color.primaryColor));
         }

         return;
      }
      case 4: {
         AddAttendanceFragment fragment = (AddAttendanceFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Kinds 4 to 21 share one pattern. Even kinds carry a SubjectModel and odd kinds a
         // SubjectMappingModel, and both store the subject id on the fragment before calling
         // loadAttendance with "subject_wise". The id is assigned first, so anything the load
         // reads from subjectId already holds the chosen subject.
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 5: {
         AddAttendanceFragment fragment = (AddAttendanceFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Same step as kind 4, but the id comes from a subject mapping instead of a subject.
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 6 and 7 apply the subject choice to AddClasswiseAttendanceFragment.
      case 6: {
         AddClasswiseAttendanceFragment fragment = (AddClasswiseAttendanceFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 7: {
         AddClasswiseAttendanceFragment fragment = (AddClasswiseAttendanceFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 8 and 9 apply the subject choice to AddClasswiseAttendanceFragmentNew.
      case 8: {
         AddClasswiseAttendanceFragmentNew fragment = (AddClasswiseAttendanceFragmentNew)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 9: {
         AddClasswiseAttendanceFragmentNew fragment = (AddClasswiseAttendanceFragmentNew)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 10 and 11 apply the subject choice to AddSubjectwiseAttendanceFragment.
      case 10: {
         AddSubjectwiseAttendanceFragment fragment = (AddSubjectwiseAttendanceFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 11: {
         AddSubjectwiseAttendanceFragment fragment = (AddSubjectwiseAttendanceFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 12 and 13 apply the subject choice to AttendanceRecordFragment.
      case 12: {
         AttendanceRecordFragment fragment = (AttendanceRecordFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 13: {
         AttendanceRecordFragment fragment = (AttendanceRecordFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 14 and 15 apply the subject choice to ClasswiseAttendanceFragment.
      case 14: {
         ClasswiseAttendanceFragment fragment = (ClasswiseAttendanceFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 15: {
         ClasswiseAttendanceFragment fragment = (ClasswiseAttendanceFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 16 and 17 apply the subject choice to ClasswiseAttendanceFragmentNew.
      case 16: {
         ClasswiseAttendanceFragmentNew fragment = (ClasswiseAttendanceFragmentNew)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 17: {
         ClasswiseAttendanceFragmentNew fragment = (ClasswiseAttendanceFragmentNew)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 18 and 19 apply the subject choice to SubjectwiseAttendanceFragment.
      case 18: {
         SubjectwiseAttendanceFragment fragment = (SubjectwiseAttendanceFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 19: {
         SubjectwiseAttendanceFragment fragment = (SubjectwiseAttendanceFragment)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Kinds 20 and 21 apply the subject choice to SubjectwiseAttendanceFragmentNew, the last of
      // the paired subject branches.
      case 20: {
         SubjectwiseAttendanceFragmentNew fragment = (SubjectwiseAttendanceFragmentNew)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      case 21: {
         SubjectwiseAttendanceFragmentNew fragment = (SubjectwiseAttendanceFragmentNew)this.target;
         SubjectMappingModel item = (SubjectMappingModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         fragment.subjectId = item.getSubjectId();
         fragment.loadAttendance("subject_wise");
         return;
      }
      // Forwards the whole class-wise summary row to the callback.
      case 22: {
         Function1 listener = (Function1)this.target;
         ClassWiseAttendanceSummaryResponse item = (ClassWiseAttendanceSummaryResponse)this.payload;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(item, "$item");
         listener.invoke(item);
         return;
      }
      case 23: {
         ClassWiseAttSummaryFragment fragment = (ClassWiseAttSummaryFragment)this.target;
         SubjectModel item = (SubjectModel)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Unlike kinds 4 to 21, a subject choice here reloads the summary, and that load takes no
         // mode argument.
         fragment.subjectId = item.getSubjectId();
         fragment.loadSummary();
         return;
      }
      case 24: {
         Function2 listener = (Function2)this.target;
         OnlineClassAttendanceModel.DataColl data = (OnlineClassAttendanceModel.DataColl)this.payload;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(data, "$data");
         // The constant "phone" goes along with the row as the second argument, so the callback
         // receives both the row and this string.
         listener.invoke(data, "phone");
         return;
      }
      case 25: {
         ItemExpandableBinding binding = (ItemExpandableBinding)this.target;
         Function1 listener = (Function1)this.payload;
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         Intrinsics.checkNotNullParameter(listener, "$listener");
         // Toggles the details group and reports the new state. Only VISIBLE counts as shown: a
         // VISIBLE group becomes GONE and the callback gets false. A GONE or INVISIBLE group
         // becomes VISIBLE and the callback gets true.
         Group group = binding.detailsGroup;
         boolean visible;
         if(group.getVisibility() == View.VISIBLE) {
            group.setVisibility(View.GONE);
            visible = false;
         } else {
            group.setVisibility(View.VISIBLE);
            visible = true;
         }

         listener.invoke(Boolean.valueOf(visible));
         return;
      }
      case 26: {
         Function1 listener = (Function1)this.target;
         GetGroupObtainMarkResponse.DataColl current = (GetGroupObtainMarkResponse.DataColl)this.payload;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(current, "$current");
         // Forwards the tapped marks row unchanged.
         listener.invoke(current);
         return;
      }
      case 27: {
         Function1 listener = (Function1)this.target;
         HomeNestedCardModel item = (HomeNestedCardModel)this.payload;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Only the card's title is passed on, not the card itself.
         listener.invoke(item.getTitle());
         return;
      }
      case 28: {
         FragmentCheckHomeworkBinding binding = (FragmentCheckHomeworkBinding)this.target;
         CheckHomeworkFragment fragment = (CheckHomeworkFragment)this.payload;
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Advances to the next homework page unless the pager is already on the last one.
         // Example: with three homework entries the last index is 2, so from page 1 the pager
         // moves to 2, and from page 2 nothing happens. With an empty list the comparison is
         // against -1, so the move is still requested and the pager's own range handling applies.
         ViewPager pager = binding.viewPager;
         int currentItem = pager.getCurrentItem();
         if(currentItem != fragment.homeworkList.size() - 1) {
            pager.setCurrentItem(currentItem + 1);
            return;
         }
         // On the last page the branch leaves the switch and the method returns without changing
         // anything.
         break;
      }
      // Taken for every kind not listed above, including negative or out-of-range values. Both
      // fields must be LayoutToggleBinding instances; they may be the same binding or two
      // different ones.
      default: {
         LayoutToggleBinding binding = (LayoutToggleBinding)this.target;
         LayoutToggleBinding withBinding = (LayoutToggleBinding)this.payload;
         Intrinsics.checkNotNullParameter(binding, "$binding");
         Intrinsics.checkNotNullParameter(withBinding, "$this_with");
         // The first binding goes through BindingUtils.prepare before the second binding's
         // revealedView is made visible.
         BindingUtils.prepare(binding);
         withBinding.revealedView.setVisibility(View.VISIBLE);
      }
      }

   }
}
