/*
 * Builds, once at class initialization, lookup tables that turn a Datadog enum constant's ordinal
 * into a small case number, so a switch can branch on an int instead of on the enum itself. Each
 * table is an int array sized to the enum's constant count at run time, filled by one guarded
 * store per listed constant. Six of them are then published through the final static fields;
 * tables for RumResourceKind and RumErrorSource are filled the same way inside the static block.
 * Slots never written stay 0, which matches no case and sends a switch to its default branch.
 */
package unnamed;

import com.datadog.android.api.context.DeviceType;
import com.datadog.android.api.context.NetworkInfo;
import com.datadog.android.rum.RumActionType;
import com.datadog.android.rum.RumErrorSource;
import com.datadog.android.rum.RumResourceKind;
import com.datadog.android.rum.RumResourceMethod;
import com.datadog.android.rum.internal.RumErrorSourceType;
import com.datadog.android.rum.internal.domain.scope.RumSessionScope;

// Ordinal-to-case tables for switches over Datadog enums.
public abstract class DatadogEnumSwitchMaps {
    /**
     * Indexed by RumResourceMethod ordinal: GET, POST, HEAD, PUT, DELETE, PATCH, TRACE, OPTIONS
     * and CONNECT hold 1 to 9 in that order; any other ordinal holds 0.
     */
    public static final int[] $SwitchMap$com$datadog$android$rum$RumResourceMethod;
    /**
     * Indexed by RumErrorSourceType ordinal: ANDROID 1, BROWSER 2, REACT_NATIVE 3, FLUTTER 4, NDK
     * 5, NDK_IL2CPP 6, else 0.
     */
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$RumErrorSourceType;
    /**
     * Indexed by RumActionType ordinal: TAP 1, SCROLL 2, SWIPE 3, CLICK 4, BACK 5, CUSTOM 6, else
     * 0.
     */
    public static final int[] $SwitchMap$com$datadog$android$rum$RumActionType;
    /**
     * Indexed by NetworkInfo.Connectivity ordinal: ethernet, Wi-Fi and WiMAX hold 1 to 3,
     * Bluetooth 4, the 2G to 5G constants 5 to 8, mobile-other 9, cellular 10, other 11,
     * not-connected 12.
     */
    public static final int[] $SwitchMap$com$datadog$android$api$context$NetworkInfo$Connectivity;
    /**
     * Indexed by DeviceType ordinal: MOBILE 1, TABLET 2, TV 3, DESKTOP 4, GAMING_CONSOLE 5, BOT 6,
     * OTHER 7, else 0.
     */
    public static final int[] $SwitchMap$com$datadog$android$api$context$DeviceType;
    /**
     * Indexed by RumSessionScope.StartReason ordinal: USER_APP_LAUNCH 1 through
     * FROM_NON_INTERACTIVE_SESSION 7, in the order of the stores below.
     */
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$domain$scope$RumSessionScope$StartReason;

    static {
        // Sizing by values().length gives every ordinal the enum has at run time a slot, so a
        // lookup with any constant stays in bounds even if the enum holds constants not listed
        // here.
        int[] resourceMethods = new int[RumResourceMethod.values().length];
        try {
            // The case number sits at the constant's ordinal, not at its position in this list: if
            // POST's ordinal is k, slot k holds 2 and a lookup of POST jumps to the second case.
            // If the loaded enum class lacks the constant, reading it throws NoSuchFieldError; the
            // empty catch leaves that slot 0 and lets the remaining stores go on.
            resourceMethods[RumResourceMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.HEAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.PUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.PATCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.TRACE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.OPTIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMethods[RumResourceMethod.CONNECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // RumResourceKind gets case numbers 1 to 12, BEACON first and OTHER last, by the same
        // guarded stores.
        int[] resourceKinds = new int[RumResourceKind.values().length];
        try {
            resourceKinds[RumResourceKind.BEACON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.FETCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.XHR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.JS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.FONT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.CSS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.MEDIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.NATIVE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[RumResourceKind.OTHER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // RumErrorSource gets case numbers 1 to 8, NETWORK first and REPORT last.
        int[] errorSources = new int[RumErrorSource.values().length];
        try {
            errorSources[RumErrorSource.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.SOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.CONSOLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.LOGGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.AGENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.WEBVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[RumErrorSource.REPORT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned once, after its array is complete; since class initialization
        // finishes before another thread can read a static field, readers never see a partly
        // filled table.
        $SwitchMap$com$datadog$android$rum$RumResourceMethod = resourceMethods;
        // Case numbers are local to each table: 1 means ANDROID in this array but GET in the
        // resource-method one.
        int[] errorSourceTypes = new int[RumErrorSourceType.values().length];
        try {
            errorSourceTypes[RumErrorSourceType.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorSourceTypes[RumErrorSourceType.BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorSourceTypes[RumErrorSourceType.REACT_NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorSourceTypes[RumErrorSourceType.FLUTTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorSourceTypes[RumErrorSourceType.NDK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorSourceTypes[RumErrorSourceType.NDK_IL2CPP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$rum$internal$RumErrorSourceType = errorSourceTypes;
        int[] actionTypes = new int[RumActionType.values().length];
        try {
            actionTypes[RumActionType.TAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[RumActionType.SCROLL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[RumActionType.SWIPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[RumActionType.CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[RumActionType.BACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[RumActionType.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$rum$RumActionType = actionTypes;
        int[] connectivities = new int[NetworkInfo.Connectivity.values().length];
        try {
            // Each constant gets its own try, so a NoSuchFieldError on NETWORK_WIMAX would still
            // leave ETHERNET at 1 and WIFI at 2 and go on to store BLUETOOTH as 4.
            connectivities[NetworkInfo.Connectivity.NETWORK_ETHERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_WIMAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_2G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_3G.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_4G.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_5G.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_MOBILE_OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_CELLULAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_OTHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            connectivities[NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$api$context$NetworkInfo$Connectivity = connectivities;
        // A device type not listed here, or one whose store failed, reads 0 and takes the switch's
        // default branch.
        int[] deviceTypes = new int[DeviceType.values().length];
        try {
            deviceTypes[DeviceType.MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TABLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.DESKTOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.GAMING_CONSOLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.BOT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$api$context$DeviceType = deviceTypes;
        // Case numbers for StartReason follow the order of the stores below, not the enum's
        // declaration order.
        int[] startReasons = new int[RumSessionScope.StartReason.values().length];
        try {
            startReasons[RumSessionScope.StartReason.USER_APP_LAUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.INACTIVITY_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.MAX_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.EXPLICIT_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.BACKGROUND_LAUNCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.PREWARM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[RumSessionScope.StartReason.FROM_NON_INTERACTIVE_SESSION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This last assignment ends the block; once it runs, all six fields are non-null.
        $SwitchMap$com$datadog$android$rum$internal$domain$scope$RumSessionScope$StartReason = startReasons;
    }
}
