package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three kinds make the same call with the same arguments, so kind does not change behaviour.
 */
public final class NavComposableFunction implements Function2 {

    public final NavigationState navState;

    public final PositionCalculator2 content;

    public final int changed;

    public final Modifier2 startDestination;

    public final Function1 paddingValues$delegate;

    public final Function1 hideBannerAd;

    public final Function1 onLightThemeClicked;

    public final Function1 onDarkThemeClicked;

    public final Function1 onSystemDefaultThemeClicked;

    public final NavHostState enabled;
    public final byte kind;

    /**
     * Parameter names differ from the field names they fill. destination goes to enabled, modifier
     * to startDestination, position to content, and action1 to action5 in order to the five
     * Function1 fields.
     */
    public NavComposableFunction(NavHostState destination, NavigationState navState, Modifier2 modifier, PositionCalculator2 position, Function1 action1, Function1 action2, Function1 action3, Function1 action4, Function1 action5, int changed, byte kind) {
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
                ComposerScope composer = (ComposerScope) obj;
                // The lowest bit of changed is set before ChangedFlags.update, on every branch.
                // The second argument, obj2, is ignored.
                int changedFlags = ChangedFlags.update(this.changed | 1);
                androidx.navigation.compose.c.a(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope composer = (ComposerScope) obj;
                int changedFlags = ChangedFlags.update(this.changed | 1);
                androidx.navigation.compose.c.a(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope composer = (ComposerScope) obj;
                int changedFlags = ChangedFlags.update(this.changed | 1);
                androidx.navigation.compose.c.a(this.enabled, this.navState, this.startDestination, this.content, this.paddingValues$delegate, this.hideBannerAd, this.onLightThemeClicked, this.onDarkThemeClicked, this.onSystemDefaultThemeClicked, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
