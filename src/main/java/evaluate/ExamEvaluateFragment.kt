/*
 * Subclasses ActionFragment, passing it 14 and "Evaluate answers", adding nothing more.
 */
package evaluate

import base.ActionFragment

class ExamEvaluateFragment : ActionFragment(14, "Evaluate answers")
