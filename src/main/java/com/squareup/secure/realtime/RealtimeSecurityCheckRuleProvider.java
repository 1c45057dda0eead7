/*
 * Holds the dependencies the realtime security rules need and decides whether each rule is off.
 * The constructor reads the content resolver and display manager from the application once. It
 * leaves the rule map to a lazy value that RuleMapSupplier fills on first access, which the worker
 * triggers through rules.getValue(). resolveMode reads a flag's current value through the flags
 * client: FeatureFlag4 keys map to ON or OFF, ConfigEntry keys are matched against each
 * RuleControlMode key, and any other key yields OFF.
 */
package com.squareup.secure.realtime;

import android.app.Application;
import android.content.ContentResolver;
import android.hardware.display.DisplayManager;

import com.squareup.featureflags.FeatureFlagStateFlow;
import com.squareup.featureflags.RealFeatureFlagsClient;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import unnamed.BooleanStateHolder;
import unnamed.Clock2;
import unnamed.ConfigEntry;
import unnamed.ConfiguredRule;
import unnamed.FeatureFlag4;
import unnamed.FeatureFlagKey;

public final class RealtimeSecurityCheckRuleProvider {
    public final Application application;
    public final Clock2 ruleFlags;
    public final BooleanStateHolder stateHolder;
    public final int primaryRuleId;
    public final int secondaryRuleId;
    public final ConfiguredRule primaryConfiguredRule;
    public final ConfiguredRule secondaryConfiguredRule;
    public final ContentResolver contentResolver;
    public final DisplayManager displayManager;
    public final Lazy rules;

    public RealtimeSecurityCheckRuleProvider(Application application, Clock2 ruleFlags, BooleanStateHolder stateHolder,
            int primaryRuleId, int secondaryRuleId, ConfiguredRule primaryConfiguredRule,
            ConfiguredRule secondaryConfiguredRule) {
        this.application = application;
        this.ruleFlags = ruleFlags;
        this.stateHolder = stateHolder;
        this.primaryRuleId = primaryRuleId;
        this.secondaryRuleId = secondaryRuleId;
        this.primaryConfiguredRule = primaryConfiguredRule;
        this.secondaryConfiguredRule = secondaryConfiguredRule;
        contentResolver = application.getContentResolver();
        // The string is the display service name, the same value as Context.DISPLAY_SERVICE.
        displayManager = (DisplayManager) application.getSystemService("display");
        // The map is not built here; building waits until rules.getValue() is first called, so the
        // constructor runs no rule setup.
        rules = LazyKt.lazy(new RuleMapSupplier(this));
    }

    public final RuleControlMode resolveMode(FeatureFlagKey key) {
        boolean isBooleanFlag = key instanceof FeatureFlag4;
        Clock2 clock2 = this.ruleFlags;
        if (isBooleanFlag) {
            // The cast assumes ruleFlags is a RealFeatureFlagsClient. getValue reads the flow's
            // current value once, so later flag changes are not seen until resolveMode runs again.
            boolean booleanValue = (Boolean) (((RealFeatureFlagsClient) clock2).flowFor(key)).getValue();
            if (booleanValue) {
                return RuleControlMode.ON;
            }
            return RuleControlMode.OFF;
        }
        if (key instanceof ConfigEntry) {
            // ConfigEntry values are strings, read the same way as the boolean flags.
            String value = (String) (((RealFeatureFlagsClient) clock2).flowFor(key)).getValue();
            // Find the mode whose key matches the flag value; an unknown value turns the rule off.
            Iterator<RuleControlMode> it = RuleControlMode.getEntries().iterator();
            RuleControlMode ruleControlMode;
            do {
                if (!it.hasNext()) {
                    ruleControlMode = null;
                    break;
                }
                ruleControlMode = it.next();
            } while (!StringsKt.equals(ruleControlMode.getKey(), value, false));
            if (ruleControlMode == null) {
                return RuleControlMode.OFF;
            }
            return ruleControlMode;
        }
        // Keys that are neither FeatureFlag4 nor ConfigEntry switch the rule off.
        return RuleControlMode.OFF;
    }
}
