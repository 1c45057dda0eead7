package unnamed;

import android.graphics.drawable.Drawable;

import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer;
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost;
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreen;
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Kind selects the behaviour. Kinds 0 and 1 test whether the argument refers to the held screen, 2
 * delegates to b, and any other value delegates to a, each with a Drawable argument.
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
                TabEntry tabEntry = (TabEntry) obj;
                KProperty[] kPropertyArr = TabsContainer.t;
                // This is reference identity, not equals, so only this exact screen instance
                // matches.
                if (tabEntry.screen == tabsScreen) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                TabsScreen tabsScreen2 = (TabsScreen) obj;
                KProperty[] kPropertyArr2 = TabsHost.h;
                if (tabsScreen2 == tabsScreen) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Drawable drawable = (Drawable) obj;
                return TabsScreenViewManager.b(tabsScreen, drawable);
            default:
                Drawable drawable2 = (Drawable) obj;
                return TabsScreenViewManager.a(tabsScreen, drawable2);
        }
    }
}
