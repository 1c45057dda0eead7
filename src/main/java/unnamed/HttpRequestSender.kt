/*
 * Declares a suspending call that sends a Ktor request builder and returns an untyped result.
 */
package unnamed

interface HttpRequestSender {
    suspend fun send(request: io.ktor.client.request.HttpRequestBuilder): Any?
}
