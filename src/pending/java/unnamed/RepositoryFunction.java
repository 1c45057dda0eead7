/*
 * Wraps one of five StripeApiRepository static helpers as a Function1, picked by a selector byte
 * fixed at construction. invoke passes the stored repository and set along with its argument.
 */
package unnamed;

import com.stripe.android.networking.StripeApiRepository;

import java.util.Set;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class RepositoryFunction implements Function1 {
    public final byte selector;
    public final StripeApiRepository repository;
    public final Set params;

    public RepositoryFunction(StripeApiRepository stripeApiRepository, Set set, byte selector) {
        this.selector = selector;
        this.repository = stripeApiRepository;
        this.params = set;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.selector;
        Set set = this.params;
        StripeApiRepository stripeApiRepository = this.repository;
        // An argument that is not a kotlin Result fails here with ClassCastException.
        Result result = (Result) obj;
        // Selectors 0 to 3 pick m, x, l and h; any other value, including a negative byte, falls
        // through to D.
        switch (b) {
            case 0:
                return StripeApiRepository.m(stripeApiRepository, set, result);
            case 1:
                return StripeApiRepository.x(stripeApiRepository, set, result);
            case 2:
                return StripeApiRepository.l(stripeApiRepository, set, result);
            case 3:
                return StripeApiRepository.h(stripeApiRepository, set, result);
            default:
                return StripeApiRepository.D(stripeApiRepository, set, result);
        }
    }
}
