package unnamed;

/**
 * The BLE manufacturing data mapper the Square reader device factory is given. Written from its
 * callers (the component's switching provider factory kind 22); none of its members is called.
 */
public final class ProvidedHandler {
}
