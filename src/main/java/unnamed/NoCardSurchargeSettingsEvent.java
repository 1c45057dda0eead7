/*
 * Singleton engine event whose equality depends on type alone, so any two instances are equal. It
 * has a constant hash, and its fixed toString differs from the name passed to the base class.
 */
package unnamed;

public final class NoCardSurchargeSettingsEvent extends BaseEngineEvent {
    public static final NoCardSurchargeSettingsEvent INSTANCE = new NoCardSurchargeSettingsEvent("No Card Surcharge Settings To Calculate");

    public NoCardSurchargeSettingsEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoCardSurchargeSettingsEvent;
    }

    @Override
    public final int hashCode() {
        return -1407199430;
    }

    @Override
    public final String toString() {
        return "NoCardSurchargeSettingsToCalculateEvent";
    }
}
