package unnamed;

/**
 * The buyer's resources as the SDK hands them on (the PIN pad screen's buyerRes, the buyer locale
 * override, the failure message factory). Its callers read no member through it: the screens
 * cast it to ResourcesProviderImpl and take its Resources.
 */
public interface ResourceManager {
}
