/*
 * A titled dialog differing only in its Remarks title.
 */
package remarks

import base.TitleDialogFragment

class RemarksDialogFragment : TitleDialogFragment("Remarks")
