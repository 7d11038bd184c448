/*
 * Navigates to the founder message screen with only the message text, under the key message.
 * navigate throws unless the current destination offers this action.
 */
package util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModelNew.FounderMSG
import dynamic.school.newVieEngBoa.R

object FounderNavigator {
    fun open(fragment: Fragment, founderMessage: FounderMSG, options: NavOptions?) = fragment.findNavController()
        .navigate(R.id.action_staffHierarchyFragment_to_founderMessageFragment, bundleOf("message" to founderMessage.message), options)
}
