/*
 * Subclass of Ktor's HttpClientCall that only passes the client to its superclass.
 */
package unnamed;

public final class KtorClientCall extends io.ktor.client.call.HttpClientCall {
    public KtorClientCall(io.ktor.client.HttpClient client) {
        super(client);
    }

}
