package unnamed

/**
 * The type AppServiceFactory2's kind 26 hands its provider's value out as; written from that
 * caller, which calls no member of it (no file builds that kind).
 */
interface FeatureSettings
