package unnamed;

/**
 * Metron's copy of the payments SDK's "Reader SDK: Account Status: Request during Login Started" event, one instance. Written from its caller.
 */
public final class LoginAccountStatusRequestStarted extends SdkException {
    public static final LoginAccountStatusRequestStarted INSTANCE = new LoginAccountStatusRequestStarted();

    private LoginAccountStatusRequestStarted() {
        super("Reader SDK: Account Status: Request during Login Started");
    }
}
