package unnamed;

/**
 * Metron's copy of the payments SDK's "Reader SDK Authorization Deauthorized" event, one instance. Written from its caller.
 */
public final class Logout extends SdkException {
    public static final Logout INSTANCE = new Logout();

    private Logout() {
        super("Reader SDK Authorization Deauthorized");
    }
}
