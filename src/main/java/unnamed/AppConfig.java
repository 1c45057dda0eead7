package unnamed;

/**
 * The activity permissions handler of the SDK component (SwitchingProvider2 kind 1 builds it, the
 * permissions checker and the permissions util take it); no member is called.
 */
public final class AppConfig {
}
