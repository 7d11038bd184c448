/*
 * Pairs a SUCCESS or ERROR status with optional data and message; success always leaves message
 * null, while error may still carry data.
 */
package dynamic.school.data.remote.apiresponse

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)
    }
}
