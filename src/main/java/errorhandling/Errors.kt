/*
 * Turns a failed call's exception into an error Resource, preferring the message field of an HTTP
 * error body's JSON.
 */
package errorhandling

import com.google.gson.JsonParser
import dynamic.school.data.remote.apiresponse.Resource
import retrofit2.HttpException

/** An error resource carrying the server's message for a refused call, else the exception's. */
fun <T> error(e: Exception, companion: Resource.Companion, data: T?): Resource<T> {
    // Non-JSON bodies, a missing message or a non-string message become null through runCatching.
    // The message then falls back to e.message and finally to toString().
    val refusal = (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject.get("message").asString }.getOrNull() }
    return companion.error(refusal ?: e.message ?: e.toString(), data)
}
