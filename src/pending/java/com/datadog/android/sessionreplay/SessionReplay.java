// Stand-in for Datadog session replay's entry point (session replay is not served): enabling it keeps the
// configuration for the SDK instance and records nothing.
package com.datadog.android.sessionreplay;

import com.datadog.android.api.SdkCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionReplay {
    private static final Map<SdkCore, SessionReplayConfiguration> configurations = new ConcurrentHashMap<>();

    private SessionReplay() {
    }

    public static void enable(SessionReplayConfiguration sessionReplayConfiguration, SdkCore sdkCore) {
        configurations.put(sdkCore, sessionReplayConfiguration);
    }
}
