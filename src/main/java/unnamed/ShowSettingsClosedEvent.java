/*
 * Singleton settings event whose name, passed to SettingsEvent, is "SettingsManager Show Settings
 * Closed". equals holds for any ShowSettingsClosedEvent and ignores that string, which keeps the
 * fixed hashCode consistent with it, and toString gives only the class name.
 */
package unnamed;

public final class ShowSettingsClosedEvent extends SettingsEvent {
    public static final ShowSettingsClosedEvent INSTANCE = new ShowSettingsClosedEvent("SettingsManager Show Settings Closed");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSettingsClosedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2011267389;
    }

    @Override
    public final String toString() {
        return "ShowSettingsClosedEvent";
    }

    public ShowSettingsClosedEvent(String str) {
        super(str);
    }
}
