package errorhandling

import dynamic.school.data.remote.apiresponse.Resource

/** An error resource carrying the exception's message. */
fun <T> error(e: Exception, companion: Resource.Companion, data: T?): Resource<T> =
    companion.error(e.message ?: e.toString(), data)
