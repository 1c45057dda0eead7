package unnamed;

import com.squareup.container.inversion.MarketStackScreen;

public abstract class ServiceHolder {
    /**
     * Screen key for MarketStackScreen, shared by every user of this holder.
     */
    public static final ScopedKey KEY = ViewUtils.keyFor(MarketStackScreen.Companion);
}
