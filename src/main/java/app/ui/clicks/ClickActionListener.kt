/*
 * Handles clicks for many screens with one View.OnClickListener: the integer action chosen at
 * construction picks a branch of a single when block, and owner is cast to the fragment, binding
 * or helper that branch expects. Each branch navigates, opens a dialog, changes view state, or
 * sends data to a view model and observes the result with an observer class tied to the owner's
 * viewLifecycleOwner. The listener keeps no state of its own; flags, selections and lists it reads
 * or writes live on the owner. If action and owner type do not match, the cast throws
 * ClassCastException at click time.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import bulkcheck.AssignmentObserver
import bulkcheck.HomeworkObserver
import databinding.DialogDeleteAccountBinding
import databinding.FragmentAnswerBinding
import databinding.FragmentCheckHwBinding
import databinding.FragmentQuizBinding
import databinding.LayoutAvatarBinding
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.CompanyCodeModel
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import dynamic.school.data.model.teachermodel.examcomment.SetExamCommentModel
import dynamic.school.data.model.teachermodel.homework.AssignmentCheckParam
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.newVieEngBoa.R
import dynamic.school.ui.FileViewActivity
import dynamic.school.ui.MainActivity
import dynamic.school.ui.common.login.ConfigureAppUrlFragment
import dynamic.school.ui.common.myleave.MyLeaveListFragment
import dynamic.school.ui.common.setting.SettingFragment
import dynamic.school.ui.common.studentremarks.StudentRemarksListFragment
import dynamic.school.ui.prelogin.notice.NoticeBoardFragment
import dynamic.school.ui.student.attendance.StudentAttendanceFragment
import dynamic.school.ui.student.fee.feedetails.FeeDetailsFragment
import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment
import dynamic.school.ui.student.onlineexam.questionnaire.QuestionnaireFragment
import dynamic.school.ui.student.onlineexam.studentverification.IdVerificationFragment
import dynamic.school.ui.student.switchuser.SwitchUserFragment
import dynamic.school.ui.teacher.advance.list.AdvanceListFragment
import dynamic.school.ui.teacher.assets.requestlist.AssetRequestListFragment
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryFragment
import dynamic.school.ui.teacher.chat.chat.ChatFragment
import dynamic.school.ui.teacher.complaint.ComplaintAndFeedbackFragment
import dynamic.school.ui.teacher.heightweight.HeightAndWeightFragment
import dynamic.school.ui.teacher.homeworkandassignment.checkhomework.CheckHomeworkFragment
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment
import dynamic.school.ui.z_otherfeatures.payment.PaymentActivity
import evaluate.ExamEvaluateFragment
import examcomment.ExamCommentFragment
import examcomment.ExamCommentObserver
import heightweight.HeightWeightObserver
import helpers.showClassWiseSelectionPop
import intro.IntroFragment
import intro.IntroObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogHelper
import loginflow.CompanyCodeFragment
import noticeboard.NoticeObserver
import noticedialog.SendNoticeDialogFragment
import questionnaire.AnswerDialogFragment
import quiz.QuizClickListener
import remarks.RemarksDialogFragment
import sendnotice.SendNoticeFragment
import verification.VerificationDialogFragment
import viewer.FileOpener

/**
 * Both properties are fixed when the listener is built, so each instance always runs the same
 * branch; the clicked view v is read only by action 4, for its Context.
 */
class ClickActionListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = owner as CompanyCodeFragment
                val etCompanyCode = fragment.binding.etCompanyCode
                // The check is on the raw text, so a lone space is not empty and goes on to toInt,
                // which then fails.
                if (etCompanyCode.text.toString().isEmpty()) {
                    (fragment.activity as MainActivity?)?.showMessage("Please enter company code!")
                } else {
                    // toInt turns "0123" into 123; input such as "12a" or a number above
                    // Int.MAX_VALUE like "99999999999" throws, and the branch returns without
                    // sending a request.
                    val companyCode = try {
                        etCompanyCode.text.toString().toInt()
                    } catch (e: NumberFormatException) {
                        (fragment.activity as MainActivity).showMessage("Please enter valid company code!")
                        return
                    }
                    // The request is sent only once a valid Int exists, and CompanyCodeObserver
                    // gets the fragment so it can act on the answer.
                    fragment.viewModel.checkCompanyCode(CompanyCodeModel(companyCode))
                        .observe(fragment.viewLifecycleOwner, CompanyCodeObserver(fragment))
                }
            }

            1 -> {
                val fragment = owner as ConfigureAppUrlFragment
                val binding = fragment.binding
                // A new scope on Dispatchers.Main is created on each click, so fetchBranchInfo
                // runs on the main thread and repeated clicks start separate coroutines.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.fetchBranchInfo()
                }
            }

            2 -> {
                // The cast written as a statement smart-casts owner, so the later lines use it as
                // OldUrlFragment without casting again.
                owner as OldUrlFragment
                val binding = owner.layoutUrlOldBinding
                CoroutineScope(Dispatchers.Main).launch {
                    owner.openOldUrl(binding)
                }

            }

            3 -> {
                (owner as MyLeaveListFragment).findNavController()
                    .navigate(R.id.action_my_leave_list_to_leave_request)
            }

            4 -> {
                owner as GetStdLeaveReqListResponse.LeaveColl
                // Only the first document of the leave is opened; an empty documentColl gives null
                // here, and the check below then returns.
                val documentColl = owner.documentColl.firstOrNull()
                val poc = documentColl?.docPath

                if (poc.isNullOrEmpty()) {
                    return
                }
                // endsWith is case sensitive here, so "note.pdf" opens in FileViewActivity while
                // "note.PDF" goes to FileOpener.
                if (poc.endsWith(".pdf")) {
                    // FileViewActivity receives the file kind and its path as the extras
                    // "file_type" and "file_url".
                    val intent = Intent(v.context, FileViewActivity::class.java)
                    intent.putExtra("file_type", "file_Pdf")
                    intent.putExtra("file_url",poc)
                    v.context.startActivity(intent)
                } else {
                    FileOpener.open(v.context,listOf(poc))
                }
                // The log is reached only when a document path was present, as the empty case has
                // already returned.
                LogHelper.log("clicked")
            }
            5 -> {
                owner as SettingFragment
                // The dialog variable is declared before the button listeners so their lambdas
                // capture it; they read it at click time, after create has filled it in.
                var dialog: AlertDialog? = null
                val builder = AlertDialog.Builder(owner.requireContext(), R.style.CustomAlertDialog)
                val binding = DataBindingUtil.inflate<DialogDeleteAccountBinding>(
                    LayoutInflater.from(owner.requireContext()),
                    R.layout.dialog_delete_account,
                    null,
                    false
                )
                builder.setView(binding.root)
                builder.setCancelable(false)
                binding.btnClose.setOnClickListener { dialog?.dismiss() }
                binding.btnCancel.setOnClickListener { dialog?.dismiss() }
                // deleteAccount receives the dialog so it can close or use it once the delete step
                // runs.
                binding.btnDelete.setOnClickListener { owner.deleteAccount(dialog) }
                dialog = builder.create()
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A newly created dialog is not yet showing, so this test passes on each click,
                // and every click builds and shows a new dialog.
                if (dialog?.isShowing == false) {
                    dialog?.show()
                }
            }

            6 -> {
                val frag = owner as StudentRemarksListFragment

                // The remarks dialog opens when at least one of std or section is non-zero; with
                // both zero the click does nothing.
                if (frag.std != 0 || frag.section != 0) {
                    val dialog = RemarksDialogFragment()
                    // Setting frag as target with request code 1 gives the dialog a way back to
                    // the list fragment.
                    dialog.setTargetFragment(frag, 1)
                    // When fragmentManager is null, the dialog is silently not shown.
                    frag.fragmentManager?.let {
                        dialog.show(it, "remarks_frag")
                    }
                }
            }

            7 -> {
                val fg = owner as NoticeBoardFragment
                // shouldFetch is cleared before the request, so later clicks do not start another
                // fetch and observer until something sets it back to true.
                if (fg.shouldFetch) {
                    fg.shouldFetch = false
                    fg.noticeBoardViewModel.getNoticeList()
                        .observe(fg.viewLifecycleOwner, NoticeObserver(fg))
                }
            }

            8 -> {
                owner as StudentAttendanceFragment
                // Closing the attendance screen goes through the activity's back handling rather
                // than the nav controller.
                owner.requireActivity().onBackPressed()
            }

            9 -> {
                owner as FeeDetailsFragment

                val intent =
                    Intent(owner.requireActivity(), PaymentActivity::class.java)

                // The payment screen gets the amount and month as the extras "amt_to_pay" and
                // "month_id".
                intent.putExtra("amt_to_pay", owner.amountToPay)
                intent.putExtra("month_id", owner.monthId)

                owner.startActivity(intent)
            }

            10 -> {
                owner as QuizFragment
                owner.findNavController().popBackStack()
            }

            11 -> {
                owner as FragmentQuizBinding

                // The click only sets isSubmit on the quiz binding; whatever reacts to submission
                // reads this flag.
                owner.isSubmit = true
            }
            12 -> {
                owner as QuizClickListener

                val cc = (owner.fragment as QuizFragment).binding.viewPager
                // Moves the quiz pager one page back by lowering currentItem by one.
                cc.currentItem -= 1
            }
            13 -> {
                owner as IntroFragment
                // Same one-shot fetch guard as action 7: the flag is cleared first, so only the
                // first click loads the intro.
                if (owner.shouldFetch) {
                    owner.shouldFetch = false
                    owner.viewModel.getIntro().observe(
                        owner.viewLifecycleOwner, IntroObserver(
                            owner
                        )
                    )
                }
            }
            14 -> {
                owner as ExamEvaluateFragment
                owner.findNavController().navigate(R.id.action_exam_evaluate_to_answer_evaluate)
            }
            15->{
                owner as QuestionnaireFragment
                // The current status of the questionnaire is logged before the answer dialog
                // opens.
                LogHelper.log("current status are ${owner.currentStatus}")

                // The answer dialog is shown in the fragment's own child manager, tagged with its
                // class's simple name.
                AnswerDialogFragment().show(owner.childFragmentManager,AnswerDialogFragment::class.simpleName)
            }
            16->{
                owner as FragmentAnswerBinding
                // The answer field is focused first, so the soft keyboard request that follows
                // targets it.
                owner.etAnswer.requestFocus()
                val inputManager = owner.etAnswer.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(owner.etAnswer,InputMethodManager.SHOW_IMPLICIT)
            }
            17->{
                owner as IdVerificationFragment

                // This dialog is added to the activity's fragment manager, not to the fragment's
                // child manager.
                VerificationDialogFragment().show(
                    owner.requireActivity().supportFragmentManager,
                    VerificationDialogFragment::class.simpleName
                )
            }
            18->{
                owner as SwitchUserFragment

                // With no user dialog open, userDialog is null and the click does nothing.
                owner.userDialog?.dismiss()
            }
            19->{//action_advanceList_to_advanceRequest
                owner as AdvanceListFragment
                owner.findNavController().navigate(R.id.action_advanceList_to_advanceRequest)
            }
            20->{//action_assetRequestList_to_assetRequest
                owner as AssetRequestListFragment
                owner.findNavController().navigate(R.id.action_assetRequestList_to_assetRequest)
            }
            21->{
                owner as ClassWiseAttSummaryFragment

                // On selection, the chosen item's id and className are stored on the fragment
                // before updateViewPagerData is called.
                owner.requireContext().showClassWiseSelectionPop({
                    owner.classWiseId=it.id
                    owner.classWiseName=it.className
                    owner.updateViewPagerData()
                }, owner.childFragmentManager)
            }
            22->{
                owner as ChatFragment
                owner.findNavController().popBackStack()
            }
            23->{
                owner as ComplaintAndFeedbackFragment
                owner.findNavController().popBackStack()
            }
            24->{
                owner as ExamCommentFragment

                val binding = owner.binding
                // Any earlier error is cleared first, so a valid retry does not keep the old
                // message.
                binding.tilComment.isErrorEnabled = false
                val comment = binding.etComment.text.toString()

                // Only a fully empty comment is rejected; the field then shows "Enter comment" and
                // takes focus.
                if (comment.isEmpty()) {
                    binding.tilComment.isErrorEnabled = true
                    binding.tilComment.error = "Enter comment"
                    binding.tilComment.requestFocus()
                } else {
                    // The comment is written into the selected row; a null model or list skips
                    // this write.
                    owner.examCommentModel?.dataColl?.get(owner.selectedPosition)?.teacherComment = comment
                    // The whole list is converted, not only the edited row, and each null text
                    // field is sent as an empty string, so a row whose className is null goes out
                    // as "".
                    val list = owner.examCommentModel!!.dataColl.map {
                        SetExamCommentModel(
                            it.academicYearId,
                            it.AVGGP,
                            it.autoNumber,
                            it.className ?: "",
                            it.division ?: "",
                            it.examTypeId,
                            it.FM,
                            it.GPGrade ?: "",
                            it.grade ?: "",
                            it.isFail,
                            it.name ?: "",
                            it.obtainMark,
                            it.obtainPer,
                            it.PM,
                            it.photoPath ?: "",
                            it.presentDays,
                            it.rankInClass,
                            it.rankInSection,
                            it.regNo ?: "",
                            it.result ?: "",
                            it.rollNo,
                            it.sectionName ?: "",
                            it.studentId,
                            it.symbolNo ?: "",
                            it.teacherComment ?: "",
                            it.totalFail,
                            it.workingDays
                        )
                    }
                    val binding1= owner.binding
                    val viewModel = owner.viewModel
                    // The view model receives every row; ExamCommentObserver gets the binding, the
                    // comment and the fragment to handle the reply.
                    viewModel.setExamDetailsHtRatingList(list).observe(
                        owner.viewLifecycleOwner,
                        ExamCommentObserver(
                            binding1,
                            comment,
                            owner
                        )
                    )
                }
            }
            25->{
                owner as HeightAndWeightFragment

                // The loading message is shown before the request, and HeightWeightObserver is
                // built with the value 1.
                owner.showLoading("Uploading...")
                // Each adapter item is turned into a request entry with asParam, so the upload
                // carries every row shown.
                owner.viewModel.setHeightWeightPer(owner.heightWeightAdapter.items.map {
                    it.asParam()
                }).observe(owner.viewLifecycleOwner, HeightWeightObserver(owner,1))
            }
            26->{
                owner as LayoutAvatarBinding
                // Each click flips the selected state of txtBtn.
                owner.txtBtn.isSelected = !owner.txtBtn.isSelected
            }
            27->{
                owner as FragmentCheckHwBinding
                owner.vpCheckHw.apply {
                    // On the first page nothing happens; otherwise the pager moves back one page.
                    if (currentItem != 0) {
                        setCurrentItem(currentItem-1)
                    }
                }
            }
            28->{
                owner as ClasswiseHwBulkCheckFragment

                // Rows with checkStatus "DONE" are sent as 1 and any other value, null included,
                // as 2, so "PENDING" becomes 2; remarks are empty.
                val homeworkCheckList = owner.hwAdapter2.dataList.map {
                    HomeworkCheckParam( owner.args.homeworkId,it.studentId,if (it.checkStatus == "DONE") 1 else 2, "")
                }

                // The assignment list uses the same rows and status rule, and also carries each
                // student's marks and grade.
                val assignmentCheckList = owner.hwAdapter2.dataList.map {
                    AssignmentCheckParam( owner.args.homeworkId,it.studentId,if (it.checkStatus == "DONE") 1 else 2, "",it.obtainMarks,it.obtainGrade)
                }

                // Only HOMEWORK sends the homework list; every other value of homeWorkOrAssignment
                // sends the assignment list.
                when (owner.homeWorkOrAssignment) {
                    HomeWorkOrAssignment.HOMEWORK -> {
                        owner.showLoading("Checking Homework")
                        listOf(
                            HomeworkCheckParam(14,1,1,"test")
                        )

                        // HomeworkObserver receives the fragment to handle the result of the
                        // homework update.
                        owner.viewModel.updateHomeworkCheckData(homeworkCheckList).observe(owner.viewLifecycleOwner,HomeworkObserver(owner))
                    }
                    else -> {
                        owner.showLoading("Checking Assignment")
                        // The assignment update is observed by AssignmentObserver with the
                        // fragment.
                        owner.viewModel.updateAssignmentCheckData(assignmentCheckList).observe(owner.viewLifecycleOwner,AssignmentObserver(owner))
                    }
                }
            }
            else -> {
                // Any action number not listed above, negative numbers included, lands here and
                // expects a SendNoticeFragment.
                owner as SendNoticeFragment
                val dialog = SendNoticeDialogFragment()
                // The notice dialog gets the fragment as its target with request code 1, and it is
                // shown only when fragmentManager is not null.
                dialog.setTargetFragment(owner, 1)
                owner.fragmentManager?.let {
                    dialog.show(it, "send_notice_frag")
                }
            }
        }
    }
}
