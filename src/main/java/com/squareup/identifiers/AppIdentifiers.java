package com.squareup.identifiers;

/**
 * What identifies the app to the analytics pipelines: which of the products it is. Written from
 * its callers (the CDP client factory picks the app's CDP credentials by its product name).
 */
public abstract class AppIdentifiers {
    public final AnalyticsProductName productName;

    protected AppIdentifiers(AnalyticsProductName productName) {
        this.productName = productName;
    }

    /**
     * The products an app can be, as the analytics pipelines name them (in the order the CDP
     * client factory lists them).
     */
    public enum AnalyticsProductName {
        Appointments,
        Invoices,
        Kds,
        Restaurants,
        Kiosk,
        Dashboard,
        Spos,
        Retail,
        TerminalApi,
        Team,
        LocalConnect,
        MobilePaymentsSdk,
        QuickSettings,
        Launcher,
        UpdateUI,
        DeviceTour,
        DeviceSettings,
        Camera,
        StatusBar,
        Oob
    }
}
