package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Supplies the buyer locale, resources and context. updateLocale replaces the buyer locale.
 */
public interface LocaleProvider extends ScopeListener {
    Locale getBuyerLocale();

    ResourceManager getBuyerRes();

    Context getLocaleContext();

    MessageHub localeOverrideFactory();

    void updateLocale(Locale buyerLocale);
}
