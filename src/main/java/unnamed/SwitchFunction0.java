/*
 * A zero-argument Kotlin function whose behaviour is chosen by a byte kind that is fixed at
 * construction. invoke() casts the one stored argument to the type that kind expects and does a
 * single action, such as reading a duration scale, fetching a system service, finding a lifecycle
 * owner, counting list items, building the React Native host, polling a channel or wrapping a back
 * dispatcher. Callers must pair each kind with an argument of the matching type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.reactnativecommunity.clipboard.ClipboardPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativegooglesignin.RNGoogleSigninPackage;
import com.swmansion.gesturehandler.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;
import com.daltarex.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchFunction0 implements Function0 {
    /**
     * Selects the branch of invoke(). Only the listed values are handled, and any other value
     * makes invoke() throw.
     */
    public final byte switching_field;

    /**
     * Untyped on purpose: each branch casts it to its own type.
     */
    public final Object argument_ref;

    public SwitchFunction0(byte i, Object ref) {
        this.switching_field = i;
        this.argument_ref = ref;

    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 1: {
                // Reads the animation duration scale from the scope's coroutine context and
                // returns it boxed as a Float.
                return SuspendAnimationKt.getDurationScale(((CoroutineScope) this.argument_ref).getCoroutineContext());
            }
            // Dismisses through the view model's navigator with a null argument, then returns Unit
            // because Function0 must return a value.
            case 2: {
                ((InputAddressViewModel) this.argument_ref).getNavigator().dismiss(null);
                return Unit.INSTANCE;
            }
            case 3: {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the service is
                // cast to InputMethodManager.
                return (InputMethodManager) ((InputMethodHelper) this.argument_ref).view.getContext().getSystemService("input_method");
            }
            case 8: {
                BodyAndOverlaysContainer container = (BodyAndOverlaysContainer) this.argument_ref;
                // ViewTreeLifecycleOwner.get searches the view and its ancestors for a registered
                // owner. When none is found, the branch fails through StateChecks.fail.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(container);
                if (owner != null) {
                    return owner;
                } else {
                    StateChecks.fail("Expected a ViewTreeLifecycleOwner on " + container);
                }
                return null;
            }
            case 10: {
                LazyListLayoutInfo layoutInfo = ((LazyListState) this.argument_ref).getLayoutInfo();
                // The count comes from the most recent layout pass and is returned boxed as an
                // Integer.
                return layoutInfo.getTotalItemsCount();
            }

            case 12: {
                // The false flag marks the connection as not a full editor; it is bound to the
                // service's view.
                return new BaseInputConnection(((TextInputServiceAndroid) this.argument_ref).getView(), false);
            }
            case 15: {
                // The host is reused once DefaultReactHost holds one. The package lists below are
                // still rebuilt on every call but are used only when a host is first created.
                Context context = (MainApplication) this.argument_ref;
                int flags = MainApplication.$stable;
                Context applicationContext = context.getApplicationContext();
                // There are 21 packages in a fixed order. Arrays.asList returns a fixed-size list.
                List packages = Arrays.asList(new ReactPackage[]{new ReactViewManagerPackage(), new ReactPackageSelector((byte) 1), new CompositePackage((byte) 0), new ClipboardPackage(),
                        new NetInfoPackage(), new CompositePackage((byte) 4), new ReactPackageSelector((byte) 4), new ReactPackageSelector((byte) 0), new RNGestureHandlerPackage(),
                        new DefaultPackage(), new CompositePackage((byte) 1), new SwitchingPackage((byte) 3), new ReanimatedPackage(), new CompositePackage((byte) 3),
                        new CompositePackage((byte) 2), new ReactPackageSelector((byte) 3), new ReactPackageSelector((byte) 6), new VisionCameraPackage(), new AddonPackage(),
                        new SwitchingPackage((byte) 1), new WorkletsPackage()});
                // The list is copied into an ArrayList so it can grow: two packages from listOf
                // and then one more make 24 in total, still in order.
                ArrayList allPackages = new ArrayList<>(packages);
                allPackages.addAll(CollectionsKt.listOf(new ReactPackage[]{new RNGoogleSigninPackage(), new ReactPackageSelector((byte) 2)}));
                allPackages.add(new ReactPackageSelector((byte) 5));
                // The configurer list is empty, so no C++ package is added.
                Iterable configurers = CollectionsKt.emptyList();
                HostCallback callback = new HostCallback((byte) 6);
                // DefaultReactHost creates the host once and keeps it: the bundle from the app's assets on
                // Hermes, with the default components registered.
                return DefaultReactHost.getDefaultReactHost(applicationContext, allPackages, "index", "index.android.bundle", null,
                        new HermesInstance(false), false, (List) configurers, callback, null);
            }
            // Clears the wrapper's second field and returns Unit.
            case 16: {
                ((VariantWrapper) this.argument_ref).second = null;
                return Unit.INSTANCE;
            }
            case 20: {
                // Converts a fixed 125 dp through the converter and returns the boxed result.
                return ((DensityConverter) this.argument_ref).dpToPx(125f);
            }
            case 21: {
                Object received = ChannelReceives.tryReceive((kotlinx.coroutines.channels.ReceiveChannel) this.argument_ref);
                // The NONE sentinel is mapped to null, and any other received value is cast to
                // ChannelItem.
                ChannelItem result = (ChannelItem) (received == ChannelReceives.NONE ? null : received);
                return result;
            }
            // Runs the payment method's click handler and returns Unit.
            case 24: {
                ((DisplayablePaymentMethod) this.argument_ref).getOnClick().invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument_ref;
                // Each call builds a new holder around the dispatcher; nothing is cached between
                // calls.
                final BackPressedCallbackHolder callbackHolder =
                    new BackPressedCallbackHolder(dispatcher);
                return callbackHolder;
            }
            default: {
                // Any kind not listed above, such as 0 or 4, ends here with an
                // IllegalStateException that names the kind.
                throw new IllegalStateException("kind " + switching_field + " stays out of the build (README)");
            }
        }
    }
}
