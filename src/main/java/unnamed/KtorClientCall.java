package unnamed;

public final class KtorClientCall extends io.ktor.client.call.a {
    /**
     * Passes the argument straight to the superclass and adds no behaviour of its own.
     */
    public KtorClientCall(io.ktor.client.a client) {
        super(client);
    }

}
