package unnamed;

/** What observes the SDK's feature flags for its crash reports, as its component hands it out (no member is called). */
public interface FlagsObserver {
}
