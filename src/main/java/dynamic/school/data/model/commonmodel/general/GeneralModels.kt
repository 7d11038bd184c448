/*
 * Plain data holders for general content: feedback form, gallery, notice, sliders, video and
 * school introduction. FeedbackPostModel is the body that submitFeedback posts, with every field
 * non-null. SchoolIntroductionModelNew, returned by getIntro, nests the vision, the founder
 * message and the staff list, and PreLoginFragment reads the vision's image path from it.
 */
package dynamic.school.data.model.commonmodel.general

data class FeedbackPostModel(val name: String, val email: String, val phone: String, val feedback: String, val address: String, val subject: String, val remarks: String)

data class GalleryModel(val photos: List<String>)

data class NoticeModel(val content: String?, val publishTime: String?, val headLine: String?, val imagePath: String?, val description: String?)

data class PreLoginSliderModel(val imagePath: String?)

data class SliderModel(val imagePath: String?)

data class VideoModel(val url: String)

data class SchoolIntroductionModelNew(val vision: Vision, val founderMSG: FounderMSG, val staff: Staff) {
    data class Vision(val imagePath: String?)

    data class FounderMSG(val message: String?)

    data class Staff(val empColl: List<EmpColl>) {
        data class EmpColl(val name: String?)
    }
}
