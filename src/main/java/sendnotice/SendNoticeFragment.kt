/*
 * An ActionFragment built with the arguments 29 and Send notice.
 */
package sendnotice

import base.ActionFragment

class SendNoticeFragment : ActionFragment(29, "Send notice")
