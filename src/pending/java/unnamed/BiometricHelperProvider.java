/*
 * Builds a fresh BiometricHelper on each get. It pairs the Context held in one provider's arg
 * field with the other provider's get result, cast to BiometricStatusChecker.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class BiometricHelperProvider implements Provider {
    public final SwitchingProvider contextProvider;
    public final SwitchingProvider dataProvider;

    public BiometricHelperProvider(SwitchingProvider contextProvider, SwitchingProvider dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.arg;
        Object data = this.dataProvider.get();
        return new BiometricHelper(context, (BiometricStatusChecker) data);
    }
}
