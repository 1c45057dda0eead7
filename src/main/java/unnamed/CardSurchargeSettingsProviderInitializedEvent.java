/*
 * A single shared engine event whose equality depends on type alone, so any two instances are
 * equal and all share one fixed hash code.
 */
package unnamed;

public final class CardSurchargeSettingsProviderInitializedEvent extends BaseEngineEvent {

  public static final CardSurchargeSettingsProviderInitializedEvent INSTANCE =
      new CardSurchargeSettingsProviderInitializedEvent("Card Surcharge Settings Provider Initialized");

  @Override
  public boolean equals(Object other) {
    // Checking the type rather than identity keeps equals consistent with the constant hashCode
    // below.
    return this == other || other instanceof CardSurchargeSettingsProviderInitializedEvent;
  }

  @Override
  public int hashCode() {
    return -804911165;
  }

  @Override
  public String toString() {
    return "CardSurchargeSettingsProviderInitializedEvent";
  }

  public CardSurchargeSettingsProviderInitializedEvent(String eventName) {
    super(eventName);
  }
}
