/*
 * Only keeps a reference to the fragment it works for.
 */
package quiz

import androidx.fragment.app.Fragment

class QuizAnswerHandler(val fragment: Fragment)
