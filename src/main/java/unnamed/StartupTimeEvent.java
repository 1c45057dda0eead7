package unnamed;

import com.squareup.cdx.analytics.events.PeripheralEventValue;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import papa.AppUpdateStartStatus;
import papa.AppVisibilityState;

public final class StartupTimeEvent extends Event3 {
    public final Object value;

    public StartupTimeEvent(String value, Object obj) {
        super(PeripheralEventValue.READER_CATALOG.getValue());
        value.getClass();
        this.value = obj;
    }

    public StartupTimeEvent(AppStartInfo appStartInfo) {
        super("pos_android_startup_time");
        List list = appStartInfo.contents;
        Map timings = appStartInfo.timings;
        AppVisibilityState visibilityState = appStartInfo.visibilityState;
        if (visibilityState != null) {
            visibilityState.name();
        }
        ComposeContent firstContent = (ComposeContent) CollectionsKt.firstOrNull(list);
        ComposeContent firstContent2 = (ComposeContent) CollectionsKt.firstOrNull(list);
        ComposeContent firstContent3 = (ComposeContent) CollectionsKt.firstOrNull(list);
        ComposeContent firstContent4 = (ComposeContent) CollectionsKt.firstOrNull(list);
        IntentSjEvent intentSjEvent = appStartInfo.launchEvent;
        RealAppUpdateData realAppUpdateData = null;
        String.valueOf(intentSjEvent != null ? intentSjEvent.intent : null);
        Pair navigation = (Pair) timings.get("navigation");
        this.value = navigation != null ? navigation.getSecond() : null;
        Pair pair = (Pair) timings.get("navigation");
        if (pair != null) {
            Long first = (Long) pair.getFirst();
        }
        AppUpdateData updateData = appStartInfo.updateData;
        if (updateData instanceof RealAppUpdateData) {
            realAppUpdateData = (RealAppUpdateData) updateData;
        }
        if (realAppUpdateData != null) {
            AppUpdateStartStatus appUpdateStartStatus = realAppUpdateData.getStatus();
            if (appUpdateStartStatus != null) {
                appUpdateStartStatus.name();
            }
        }
        Pair pair2 = (Pair) timings.get("before_Application_onCreate");
        if (pair2 != null) {
            Long first = (Long) pair2.getFirst();
        }
        Pair pair3 = (Pair) timings.get("after_inject");
        if (pair3 != null) {
            Long first = (Long) pair3.getFirst();
        }
        Pair pair4 = (Pair) timings.get("before_onEnterScope");
        if (pair4 != null) {
            Long first = (Long) pair4.getFirst();
        }
        Pair pair5 = (Pair) timings.get("before_onAuthenticated");
        if (pair5 != null) {
            Long first = (Long) pair5.getFirst();
        }
        Pair pair6 = (Pair) timings.get("after_onAuthenticated");
        if (pair6 != null) {
            Long first = (Long) pair6.getFirst();
        }
        Pair pair7 = (Pair) timings.get("after_onEnterScope");
        if (pair7 != null) {
            Long first = (Long) pair7.getFirst();
        }
        Pair pair8 = (Pair) timings.get("after_Application_onCreate");
        if (pair8 != null) {
            Long first = (Long) pair8.getFirst();
        }
    }
}
