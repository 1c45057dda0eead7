package unnamed;

import android.graphics.drawable.Drawable;

import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreen;
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind selects the behaviour. Kinds 0 and 1 test whether the argument refers to the held screen, 2
 * sets the screen's selected icon, and any other value its icon, each with a Drawable argument.
 */
public final class TabsScreenPredicate implements Function1 {
    public final byte kind;
    public final TabsScreen screen;

    public TabsScreenPredicate(TabsScreen tabsScreen, byte b) {
        this.kind = b;
        this.screen = tabsScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = false;
        TabsScreen tabsScreen = this.screen;
        // The argument must have the type that kind expects, or the cast throws
        // ClassCastException.
        switch (b) {
            case 0:
                TabsScreenFragment tabEntry = (TabsScreenFragment) obj;
                // This is reference identity, not equals, so only this exact screen instance
                // matches.
                if (tabEntry.getTabsScreen$cashier() == tabsScreen) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                TabsScreen tabsScreen2 = (TabsScreen) obj;
                if (tabsScreen2 == tabsScreen) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Drawable drawable = (Drawable) obj;
                tabsScreen.setSelectedIcon(drawable);
                return Unit.INSTANCE;
            default:
                Drawable drawable2 = (Drawable) obj;
                tabsScreen.setIcon(drawable2);
                return Unit.INSTANCE;
        }
    }
}
