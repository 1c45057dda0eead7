package unnamed;

/**
 * The Market design system's stylesheet type, as the theme lookups name it (by class, to find
 * and to report a stylesheet that is missing). The built files read no member through it; the
 * tree gives no value of any of the members its pending stylesheets read.
 */
public interface MarketStylesheet {
}
