/*
 * A titled dialog whose only difference is its Send Notice title.
 */
package noticedialog

import base.TitleDialogFragment

class SendNoticeDialogFragment : TitleDialogFragment("Send Notice")
