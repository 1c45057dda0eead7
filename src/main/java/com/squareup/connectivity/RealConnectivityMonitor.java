/*
 * Tracks the device's network state and publishes it through state flows, using one of two
 * platform sources: NetworkInfo, read through a broadcast receiver, or NetworkCapabilities, read
 * through a network callback. A feature flag, observed once the monitor enters a scope, picks the
 * source, and the same flag picks how the initial connection type is read. The flows are seeded in
 * the constructor from the manager's current values, so readers have a value before any scope is
 * entered. onExitScope unregisters whichever listener listenerRegisteredType records.
 */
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
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import logcat.LogPriority;
import logcat.LogcatLogger;

import unnamed.ActivityScopeHolder;
import unnamed.Api24NetworkConnectivityFlag;
import unnamed.Clock2;
import unnamed.Clock2Kt;
import unnamed.CollectorDispatchFlow;
import unnamed.ConnectivityMonitor;
import unnamed.ScopeContext;
import unnamed.ScopeContextKt;
import unnamed.ScopeListener;
import unnamed.SystemEventReceiver;
import unnamed.SystemNetworkCallback;
import unnamed.ValueEditor;

public final class RealConnectivityMonitor implements ConnectivityMonitor, ScopeListener {
    public final Application application;
    public final ConnectivityManager connectivityManager;
    public final SystemEventReceiver connectivityReceiver;
    public final CoroutineContext coroutineContext;
    public final ValueEditor changeNotifier;
    public final Clock2 featureFlags;
    /**
     * Mutable because onExitScope resets it; it tells onExitScope which of the two listeners, if
     * any, to unregister.
     */
    public ListenerRegisteredType listenerRegisteredType;
    public final MutableStateFlow<NetworkInfo> activeNetworkInfoFlow;
    public final MutableStateFlow<NetworkCapabilities> networkCapabilitiesFlow;
    public final MutableStateFlow<InternetState> internetStateFlow;
    public final SystemNetworkCallback networkCallback;
    public final ActivityScopeHolder networkScope;
    public final ConnectionReportSettings connectionSettings = new ConnectionReportSettings();

    public enum ListenerRegisteredType { NONE, RECEIVER, CALLBACK }

    public RealConnectivityMonitor(Application application, ConnectivityManager connectivityManager, ValueEditor editor, Clock2 featureFlags, ActivityScopeHolder networkScope, CoroutineContext coroutineContext) {
        this.application = application;
        this.connectivityManager = connectivityManager;
        this.changeNotifier = editor;
        this.featureFlags = featureFlags;
        this.networkScope = networkScope;
        this.coroutineContext = coroutineContext;
        this.listenerRegisteredType = ListenerRegisteredType.NONE;
        // Each flow starts from a snapshot of the connectivity manager taken while the monitor is
        // being built.
        this.activeNetworkInfoFlow = StateFlowKt.MutableStateFlow(connectivityManager.getActiveNetworkInfo());
        this.networkCapabilitiesFlow = StateFlowKt.MutableStateFlow(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        // The initial internet state always comes from the NetworkInfo path, whatever the flag, so
        // a connecting network already counts as CONNECTED here.
        this.internetStateFlow = StateFlowKt.MutableStateFlow(internetStateFromInfo(connectivityManager.getActiveNetworkInfo()));
        // Both listeners are created up front and given this monitor, but registering them with
        // the system is left to later code.
        this.connectivityReceiver = new SystemEventReceiver((byte) 5, this);
        this.networkCallback = new SystemNetworkCallback((byte) 2, this);
    }

    /**
     * Returns CONNECTED only when the network has the internet capability and is either validated
     * or the ConnectivityLogTags flag is on; null capabilities give NOT_CONNECTED. For example, an
     * unvalidated network with internet gives NOT_CONNECTED unless that flag is enabled.
     */
    public final InternetState internetStateFromCapabilities(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null) {
            InternetState internetState;
            // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
            if (networkCapabilities.hasCapability(12) && (networkCapabilities.hasCapability(16) || Clock2Kt.isEnabled(this.featureFlags, ConnectivityLogTags.INSTANCE))) {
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

    /**
     * Counts a network that is still connecting as connected, unlike connectionTypeFromInfo, which
     * requires isConnected; null info gives NOT_CONNECTED.
     */
    public static InternetState internetStateFromInfo(NetworkInfo networkInfo) {
        LogcatLogger.Companion logger7 = LogcatLogger.Companion;
        LogPriority logPriority = LogPriority.VERBOSE;
        logger7.getClass();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return InternetState.CONNECTED;
        }
        return InternetState.NOT_CONNECTED;
    }

    /**
     * Stricter than internetStateFromCapabilities: validation is always required, with no flag
     * override, so an unvalidated network reports OFFLINE.
     */
    public static InternetConnectionType connectionTypeFromCapabilities(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null) {
            if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                // Transports are tested in the order WIFI, ETHERNET, CELLULAR, so a network with
                // several transports gets the first one that matches; any other transport reports
                // OTHER.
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

    public static InternetConnectionType connectionTypeFromInfo(NetworkInfo networkInfo) {
        if (networkInfo != null) {
            // Null info or a network that is not fully connected reports OFFLINE, so a connecting
            // network is OFFLINE here even though internetStateFromInfo calls it CONNECTED.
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
        // On each new flag value, transformLatest cancels the previous inner flow and starts
        // another; distinctUntilChanged then drops repeated values, so ConnectionStateReporter
        // sees only changes.
        Flow internetStates = FlowKt.onEach(FlowKt.distinctUntilChanged(FlowKt.transformLatest((Flow) featureFlagsClient.flowFor(flag), new OnEnterScopeFlatMapLatest(this))), new ConnectionStateReporter(this));
        CollectorDispatchFlow dispatchFlow = new CollectorDispatchFlow(internetStates, (byte) 14);
        CoroutineScope scope = ScopeContextKt.createScope(scopeContext, this.coroutineContext);
        // The initial connection type is read the same way the flag selects for updates.
        InternetConnectionType initialType = Clock2Kt.isEnabled(flags, flag)
                ? connectionTypeFromCapabilities(this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork()))
                : connectionTypeFromInfo(this.connectivityManager.getActiveNetworkInfo());
        // SharingStarted.Eagerly starts collecting at once, before any subscriber, and initialType
        // is the state value until the upstream emits.
        FlowKt.stateIn(dispatchFlow, scope, SharingStarted.Companion.getEagerly(), initialType);
        // A second, independent collection of the same flag drives listener registration, in a
        // scope built with an empty coroutine context rather than the injected one.
        Flow onEach = FlowKt.onEach((Flow) featureFlagsClient.flowFor(flag), new ListenerRegistrationCollector(this));
        FlowKt.launchIn(onEach, ScopeContextKt.createScope(scopeContext, EmptyCoroutineContext.INSTANCE));
    }

    @Override
    public final void onExitScope() {
        // Unregisters only the listener that is recorded; with NONE nothing is unregistered, and
        // the field is reset to NONE either way, so a repeated exit does nothing.
        ListenerRegisteredType registeredType = this.listenerRegisteredType;
        ListenerRegisteredType receiverType = ListenerRegisteredType.RECEIVER;
        if (registeredType == receiverType) {
            this.application.unregisterReceiver(this.connectivityReceiver);
        } else if (registeredType == ListenerRegisteredType.CALLBACK) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
        this.listenerRegisteredType = ListenerRegisteredType.NONE;
    }

}
