/*
 * Two observers for the bulk check screen. Both only tell the user the server's message.
 */
package bulkcheck

import base.MessageObserver
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment

class HomeworkObserver(owner: ClasswiseHwBulkCheckFragment) : MessageObserver(owner)

class AssignmentObserver(owner: ClasswiseHwBulkCheckFragment) : MessageObserver(owner)
