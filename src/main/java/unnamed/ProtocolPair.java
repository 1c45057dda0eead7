/*
 * Immutable holder of one IntentResultContract and one ActivityResultListener.
 */
package unnamed;

public final class ProtocolPair {
    public final ActivityResultListener session;
    public final IntentResultContract settings;

    /**
     * Arguments arrive contract first and listener second, the reverse of the field order.
     */
    public ProtocolPair(IntentResultContract intentResultContract, ActivityResultListener activityResultListener) {
        this.session = activityResultListener;
        this.settings = intentResultContract;
    }
}
