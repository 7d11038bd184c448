package quiz

import androidx.fragment.app.Fragment

/** The quiz screen that the quiz's clicks act on. */
class QuizClickListener(val fragment: Fragment)
