package questionnaire

import base.TitleDialogFragment

class AnswerDialogFragment : TitleDialogFragment("Answer")
