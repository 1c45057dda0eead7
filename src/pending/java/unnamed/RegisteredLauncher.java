/*
 * Launches an activity-result request through a ResultRegistry by key, and unregisters that key on
 * reset. handle looks up the request code registered for the key, records the key as launched, and
 * forwards the contract, input and options to registry.onLaunch; a key with no code is reported
 * through ErrorReporter3.fail. Both kind values take the same steps.
 */
package unnamed;

import java.util.ArrayList;

public final class RegisteredLauncher extends BaseHandler {
    public final byte kind;
    public final ResultRegistry registry;
    public final String key;
    public final IntentResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, IntentResultContract contract, byte kind) {
        super(0);
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void handle(Object input, ActivityOptionsFactory options) {
        byte kind = this.kind;
        IntentResultContract contract = this.contract;
        String key = this.key;
        ResultRegistry registry = this.registry;
        switch (kind) {
            case 0: {
                ArrayList launchedKeys = registry.launchedKeys;
                Object requestCode = registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    // The map holds request codes as Number objects, unboxed here.
                    int code = ((Number) requestCode).intValue();
                    // The key is added before onLaunch so it counts as launched during that call;
                    // if onLaunch throws, it is removed again and the exception rethrown, so a
                    // failed launch leaves no entry behind.
                    launchedKeys.add(key);
                    try {
                        registry.onLaunch(code, contract, input, options);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                }

                // Reached only when keyToRequestCode has no entry for this key.
                ErrorReporter3.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            }
            default: {
                ArrayList launchedKeys = registry.launchedKeys;
                Object requestCode = registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.onLaunch(code, contract, input, options);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                }

                ErrorReporter3.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
        }
    }

    @Override
    public final void reset() {
        byte kind = this.kind;
        String key = this.key;
        ResultRegistry registry = this.registry;
        switch (kind) {
            case 0: {
                // Passes the key to registry.unregister; both kinds do the same.
                registry.unregister(key);
                return;
            }
            default: {
                registry.unregister(key);
            }
        }
    }
}
