package com.squareup.connectivity;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.squareup.featureflags.RealFeatureFlagsClient;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.f0;
import kotlinx.coroutines.flow.g;

import logcat.LogPriority;

import unnamed.ActivityScopeHolder;
import unnamed.Api24NetworkConnectivityFlag;
import unnamed.Clock2;
import unnamed.CollectorDispatchFlow;
import unnamed.CommonUtils;
import com.squareup.connectivity.ConnectivityLogTags;
import unnamed.ConnectivityMonitor;
import unnamed.FeatureFlagClientKt;
import unnamed.Logger7;
import unnamed.ScopeContext;
import unnamed.ScopeListener;
import unnamed.SharingStart;
import unnamed.SystemEventReceiver;
import unnamed.SystemNetworkCallback;
import unnamed.ValueEditor;

/**
 * Tracks internet state and connection type, using either NetworkInfo or NetworkCapabilities, as a
 * feature flag selects.
 */
public final class RealConnectivityMonitor implements ConnectivityMonitor, ScopeListener {
    public final Application application;
    public final ConnectivityManager connectivityManager;
    public final SystemEventReceiver connectivityReceiver;
    public final CoroutineContext coroutineContext;
    public final ValueEditor editor;
    public final Clock2 featureFlags;
    public RealConnectivityMonitor$ListenerRegisteredType listenerRegisteredType;
    public final MutableStateFlow networkInfoFlow;
    public final MutableStateFlow networkCapabilitiesFlow;
    public final MutableStateFlow<InternetState> mutableInternetStateFlow;
    public final SystemNetworkCallback networkCallback;
    public final ActivityScopeHolder networkScope;

    public RealConnectivityMonitor(Application application, ConnectivityManager connectivityManager, ValueEditor editor, Clock2 featureFlags, ActivityScopeHolder networkScope, CoroutineContext coroutineContext) {
        this.application = application;
        this.connectivityManager = connectivityManager;
        this.editor = editor;
        this.featureFlags = featureFlags;
        this.networkScope = networkScope;
        this.coroutineContext = coroutineContext;
        this.listenerRegisteredType = RealConnectivityMonitor$ListenerRegisteredType.NONE;
        // These snapshots are read once at construction; later values come from the receiver or
        // callback.
        this.networkInfoFlow = StateFlowKt.MutableStateFlow(connectivityManager.getActiveNetworkInfo());
        this.networkCapabilitiesFlow = StateFlowKt.MutableStateFlow(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        // The initial internet state always comes from NetworkInfo, whatever the flag says.
        this.mutableInternetStateFlow = StateFlowKt.MutableStateFlow(internetStateFromInfo(connectivityManager.getActiveNetworkInfo()));
        this.connectivityReceiver = new SystemEventReceiver((byte) 5, this);
        this.networkCallback = new SystemNetworkCallback((byte) 2, this);
    }

    /**
     * A null capabilities value means NOT_CONNECTED. The flag can waive the VALIDATED requirement,
     * but INTERNET is always required.
     */
    public final InternetState internetStateFromCapabilities(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null) {
            InternetState internetState;
            // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
            if (networkCapabilities.hasCapability(12) && (networkCapabilities.hasCapability(16) || FeatureFlagClientKt.isEnabled(this.featureFlags, ConnectivityLogTags.INSTANCE))) {
                internetState = InternetState.CONNECTED;
            } else {
                internetState = InternetState.NOT_CONNECTED;
            }
            if (internetState != null) {
                return internetState;
            }
        }
        return InternetState.NOT_CONNECTED;
    }

    public static InternetState internetStateFromInfo(NetworkInfo networkInfo) {
        Logger7 logger7 = Logger7.logger;
        LogPriority logPriority = LogPriority.VERBOSE;
        logger7.getClass();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return InternetState.CONNECTED;
        }
        return InternetState.NOT_CONNECTED;
    }

    /**
     * Needs both INTERNET and VALIDATED, otherwise OFFLINE. Transports 1, 3 and 0 are Wi-Fi,
     * Ethernet and cellular; if several are present, Wi-Fi wins, then Ethernet.
     */
    public static InternetConnectionType connectionTypeFromCapabilities(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null) {
            if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                if (networkCapabilities.hasTransport(1)) {
                    return InternetConnectionType.WIFI;
                }
                if (networkCapabilities.hasTransport(3)) {
                    return InternetConnectionType.ETHERNET;
                }
                if (networkCapabilities.hasTransport(0)) {
                    return InternetConnectionType.CELLULAR;
                }
                return InternetConnectionType.OTHER;
            }
        }
        return InternetConnectionType.OFFLINE;
    }

    /**
     * Stricter than internetStateFromInfo: a network that is only connecting counts as OFFLINE
     * here.
     */
    public static InternetConnectionType connectionTypeFromInfo(NetworkInfo networkInfo) {
        if (networkInfo != null) {
            if (!networkInfo.isConnected()) {
                return InternetConnectionType.OFFLINE;
            }
            // 0 = TYPE_MOBILE, 1 = TYPE_WIFI, 9 = TYPE_ETHERNET
            int type = networkInfo.getType();
            if (type != 0) {
                if (type == 1) {
                    return InternetConnectionType.WIFI;
                }
                if (type != 9) {
                    return InternetConnectionType.OTHER;
                }
                return InternetConnectionType.ETHERNET;
            }
            return InternetConnectionType.CELLULAR;
        }
        return InternetConnectionType.OFFLINE;
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        Api24NetworkConnectivityFlag flag = Api24NetworkConnectivityFlag.api24NetworkFlag;
        Clock2 flags = this.featureFlags;
        RealFeatureFlagsClient featureFlagsClient = (RealFeatureFlagsClient) flags;
        // Each flag change switches to a new source flow; repeated equal states are dropped before
        // onEach runs.
        Flow internetStates = FlowKt.onEach(FlowKt.distinctUntilChanged(a0.b(featureFlagsClient.flowFor(flag), new RealConnectivityMonitor$onEnterScope$$inlined$flatMapLatest$1(null, this))), new RealConnectivityMonitor$onEnterScope$2(this, null));
        CollectorDispatchFlow dispatchFlow = new CollectorDispatchFlow(internetStates, (byte) 14);
        CoroutineScope scope = CommonUtils.createScope(scopeContext, this.coroutineContext);
        // The initial connection type is read the same way the flag selects for updates.
        InternetConnectionType initialType = FeatureFlagClientKt.isEnabled(flags, flag)
                ? connectionTypeFromCapabilities(this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork()))
                : connectionTypeFromInfo(this.connectivityManager.getActiveNetworkInfo());
        // Shares the type flow in this scope, seeded with initialType until the first emission
        // arrives.
        f0.c(dispatchFlow, scope, SharingStart.INSTANCE, initialType);
        // Reacts to every flag value, not only changes in internet state.
        Flow onEach = FlowKt.onEach(featureFlagsClient.flowFor(flag), new RealConnectivityMonitor$onEnterScope$4(this, null));
        // This collection runs without the monitor's coroutine context.
        g.f(CommonUtils.createScope(scopeContext, EmptyCoroutineContext.INSTANCE), onEach);
    }

    @Override
    public final void onExitScope() {
        // Only the kind recorded as registered is removed; both platform unregister calls throw
        // IllegalArgumentException for a listener that is not registered. NONE does nothing.
        RealConnectivityMonitor$ListenerRegisteredType registeredType = this.listenerRegisteredType;
        RealConnectivityMonitor$ListenerRegisteredType receiverType = RealConnectivityMonitor$ListenerRegisteredType.RECEIVER;
        if (registeredType == receiverType) {
            this.application.unregisterReceiver(this.connectivityReceiver);
        } else if (registeredType == RealConnectivityMonitor$ListenerRegisteredType.CALLBACK) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

}
