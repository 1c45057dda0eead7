/*
 * Registers a listener for a result contract, returning a BaseHandler.
 */
package unnamed;

public interface ActivityResultRegistrar {
    BaseHandler registerForActivityResult(IntentResultContract intentResultContract, ActivityResultListener activityResultListener);
}
