/*
 * Subclasses ActionFragment, passing it 22 and "Back", adding no members.
 */
package dynamic.school.ui.teacher.chat.chat

import base.ActionFragment

class ChatFragment : ActionFragment(22, "Back")
