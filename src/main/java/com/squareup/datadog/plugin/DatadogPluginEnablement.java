/*
 * Builds, once at construction, the table of Datadog plugins that can be switched on. Each of
 * eight plugin providers is tagged with its name in a PluginDetail and paired with a lambda object
 * that holds this instance, so it can read sdkContext and extraPlugins. Only the LoginStatus
 * lambda also holds the LoginStatusSource. extraPlugins is stored as given beside the table.
 */
package com.squareup.datadog.plugin;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import unnamed.DatadogEnvironment;
import unnamed.LoginStatusSource;
import unnamed.PluginDetail;

public final class DatadogPluginEnablement {

    public final DatadogEnvironment sdkContext;
    public final Set extraPlugins;
    public final Map flaggedPlugins;

    public DatadogPluginEnablement(
            Provider loginStatusPlugin,
            LoginStatusSource loginTracker,
            Provider consentStatusPlugin,
            Provider navigationLoggingPlugin,
            Provider interactionEventLoggingPlugin,
            Provider featureFlagsLoggingPlugin,
            Provider uploadErrorReportingPlugin,
            Provider userJourneyPlugin,
            Provider breadcrumbReportingPlugin,
            DatadogEnvironment sdkContext,
            Set extraPlugins
    ) {
        // getClass() throws NullPointerException for a null provider, so each of the eight is
        // checked before any PluginDetail wraps it.
        loginStatusPlugin.getClass();
        consentStatusPlugin.getClass();
        navigationLoggingPlugin.getClass();
        interactionEventLoggingPlugin.getClass();
        featureFlagsLoggingPlugin.getClass();
        uploadErrorReportingPlugin.getClass();
        userJourneyPlugin.getClass();
        breadcrumbReportingPlugin.getClass();

        this.sdkContext = sdkContext;
        this.extraPlugins = extraPlugins;

        Pair pair1 = TuplesKt.to(
                new PluginDetail(consentStatusPlugin, "ConsentStatus"),
                new FlaggedPluginsLambda6(this));
        Pair pair2 = TuplesKt.to(
                new PluginDetail(loginStatusPlugin, "LoginStatus"),
                new FlaggedPluginsLambda2(this, loginTracker));
        Pair pair3 = TuplesKt.to(
                new PluginDetail(navigationLoggingPlugin, "NavigationLogging"),
                new FlaggedPluginsLambda3(this));
        Pair pair4 = TuplesKt.to(
                new PluginDetail(featureFlagsLoggingPlugin, "FeatureFlagsLogging"),
                new FlaggedPluginsLambda7(this));
        Pair pair5 = TuplesKt.to(
                new PluginDetail(interactionEventLoggingPlugin, "InteractionEventLogging"),
                new FlaggedPluginsLambda8(this));
        Pair pair6 = TuplesKt.to(
                new PluginDetail(uploadErrorReportingPlugin, "DatadogUploadErrorReportingPlugin"),
                new FlaggedPluginsLambda4(this));
        Pair pair7 = TuplesKt.to(
                new PluginDetail(userJourneyPlugin, "UserJourneyPlugin"),
                new FlaggedPluginsLambda5(this));
        Pair pair8 = TuplesKt.to(
                new PluginDetail(breadcrumbReportingPlugin, "BreadcrumbReportingPlugin"),
                new FlaggedPluginsLambda1(this));

        // mapOf keeps the pair order, so iteration runs ConsentStatus, LoginStatus,
        // NavigationLogging, FeatureFlagsLogging, InteractionEventLogging, upload error reporting,
        // user journey, then breadcrumbs. If two keys were equal, the later value would replace
        // the earlier one.
        this.flaggedPlugins = MapsKt.mapOf(pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8);
    }
}
