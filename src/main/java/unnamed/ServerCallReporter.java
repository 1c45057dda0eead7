/*
 * Reports each finished server call three ways. It writes an ordered map of display strings to
 * BaseViewModel.log under SERVER_CALL, then builds a ServerCallEvent that goes to the analytics
 * logger and onto the event flow. Both providers are resolved on each call, not at construction.
 */
package unnamed;

import java.util.LinkedHashMap;

import javax.inject.Provider;

public final class ServerCallReporter {
    public final Provider<AnalyticsLogger> eventLogger;
    public final Provider<EventFlowHolder> eventFlow;

    public ServerCallReporter(Provider<AnalyticsLogger> provider, Provider<EventFlowHolder> provider2) {
        this.eventLogger = provider;
        this.eventFlow = provider2;
    }

    /**
     * j is logged as elapsedTimeMs and i as statusCode; both also go into the event as raw
     * numbers.
     */
    public final void reportServerCall(RequestInfo requestInfo, long j, int i) {
        // LinkedHashMap keeps insertion order, so the log lists keys in the order they are put
        // here.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String path = requestInfo.path;
        linkedHashMap.put("path", path);
        String valueOf2 = String.valueOf(i);
        linkedHashMap.put("statusCode", valueOf2);
        linkedHashMap.put("baseUrl", requestInfo.baseUrl);
        linkedHashMap.put("requestLength", requestInfo.requestLength + " bytes");
        linkedHashMap.put("elapsedTimeMs", FloatHashHelper.finish(new StringBuilder(), j, " ms"));
        String str = requestInfo.speleoId;
        // A null speleoId becomes Not Set in both the log map and the event.
        if (str == null) {
            str = "Not Set";
        }
        linkedHashMap.put("speleoId", str);
        BaseViewModel.log("SERVER_CALL", linkedHashMap);
        ServerCallEvent serverCallEvent = new ServerCallEvent(requestInfo.method, path, requestInfo.contentType, requestInfo.baseUrl, requestInfo.requestLength, requestInfo.responseLength, i, j, str);
        this.eventLogger.get().logEvent(serverCallEvent);
        this.eventFlow.get().flow.tryEmit(serverCallEvent);
    }
}
