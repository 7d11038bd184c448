/*
 * A titled dialog differing only in its Verification title.
 */
package verification

import base.TitleDialogFragment

class VerificationDialogFragment : TitleDialogFragment("Verification")
