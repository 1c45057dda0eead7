/*
 * Wraps one fixed set of NavHost arguments as a two-argument function that repeats the NavHost
 * call with a supplied Composer. The constructor stores the controller, graph, modifier,
 * alignment, five Function1 callbacks, the changed flags and a kind byte, and invoke passes them
 * back in that order to NavHostKt.NavHost. Every kind value leads to the same call, and invoke
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavComposableFunction implements Function2 {

    public final NavGraph navState;

    public final Alignment content;

    public final int changed;

    public final Modifier startDestination;

    public final Function1 paddingValues$delegate;

    public final Function1 hideBannerAd;

    public final Function1 onLightThemeClicked;

    public final Function1 onDarkThemeClicked;

    public final Function1 onSystemDefaultThemeClicked;

    public final NavHostController enabled;
    public final byte kind;

    /**
     * Field names do not match their contents: destination goes to enabled, modifier to
     * startDestination, position to content and action1 to paddingValues$delegate, so go by type
     * when changing the call.
     */
    public NavComposableFunction(NavHostController destination, NavGraph navState, Modifier modifier, Alignment position, Function1 action1, Function1 action2, Function1 action3, Function1 action4, Function1 action5, int changed, byte kind) {
        this.kind = kind;
        this.enabled = destination;
        this.navState = navState;
        this.startDestination = modifier;
        this.content = position;
        this.paddingValues$delegate = action1;
        this.hideBannerAd = action2;
        this.onLightThemeClicked = action3;
        this.onDarkThemeClicked = action4;
        this.onSystemDefaultThemeClicked = action5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags
                // works on them; for changed 6 the value passed in is 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second invoke argument is ignored, and 0 is passed as the last int argument
                // of NavHost.
                NavHostKt.NavHost(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
