package unnamed;

import shadow.com.bugsnag.android.DeliveryStatus;

public abstract class DeliveryStatusSwitchMap {
    public static final int[] $SwitchMap$shadow$com$bugsnag$android$DeliveryStatus;

    static {
        int[] switchMap = new int[DeliveryStatus.values().length];
        try {
            switchMap[DeliveryStatus.DELIVERED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[DeliveryStatus.UNDELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[DeliveryStatus.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shadow$com$bugsnag$android$DeliveryStatus = switchMap;
    }
}
