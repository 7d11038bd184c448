package heightweight

import base.MessageObserver
import dynamic.school.ui.teacher.heightweight.HeightAndWeightFragment

/** Tells the user how an upload went; kind 1 is the upload of every row. */
class HeightWeightObserver(owner: HeightAndWeightFragment, kind: Int) : MessageObserver(owner)
