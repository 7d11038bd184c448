/*
 * On success, writes the founder message's text into the owner fragment's text view. Other
 * outcomes are left to ResourceObserver.
 */
package intro

import base.ResourceObserver
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModelNew

/** Shows the school's introduction: its founder's message. */
class IntroObserver(val owner: IntroFragment) : ResourceObserver<SchoolIntroductionModelNew>(owner) {
    override fun onSuccess(data: SchoolIntroductionModelNew) {
        owner.text.text = data.founderMSG.message
    }
}
