/*
 * Container whose nested DataColl carries a notification's optional content, time, heading, image
 * and url.
 */
package dynamic.school.data.model.commonmodel.notification

class NotificationModelNew {
    data class DataColl(val content: String?, val createdAt: String?, val heading: String?, val imageUrl: String?, val url: String?)
}
