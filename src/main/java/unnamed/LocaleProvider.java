/*
 * Contract for the buyer locale: reading it with its resources and Context, observing
 * localeOverrideFactory, and changing it through updateLocale.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Observable;

import java.util.Locale;

public interface LocaleProvider extends ScopeListener {
    Locale getBuyerLocale();

    ResourceManager getBuyerRes();

    Context getLocaleContext();

    Observable localeOverrideFactory();

    void updateLocale(Locale buyerLocale);
}
