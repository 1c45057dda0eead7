/*
 * Sends analytics calls to two log drivers. Legacy EventStream events such as actions, taps and
 * views go to userStateHolder, while Event3 events and view events also go to commonPropsHolder.
 * Each driver carries an EventContext, read fresh through userState() and commonState(), and the
 * setters for locale, display metrics, location and common properties write to the contexts.
 * Subject identity is kept twice: as subject_* common properties on the common context, and as a
 * subject object built from the shared, mutable subjectBuilder onto the user context. The
 * constructor starts both in an anonymous state, and setUser, clearUser and setAnonymizedUserToken
 * change it later.
 */
package unnamed;

import android.location.Location;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterErrorName;
import com.squareup.analytics.RegisterReaderName;
import com.squareup.analytics.RegisterSelectName;
import com.squareup.analytics.RegisterTapName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.eventstream.utils.DisplayMetricsLite;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.logdriver.LogDriver;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Provider;

public final class AnalyticsLogger2 implements AnalyticsLogger, AnalyticsClient {
    /**
     * Receives every legacy named event, and its state, reached through Es1EventState.of, is the
     * user EventContext.
     */
    public final LogDriverClient userStateHolder;
    /**
     * Receives Event3 and NamedAnalyticsEvent logs, and its stateRef holds the common
     * EventContext.
     */
    public final CommonEventLogDriver commonPropsHolder;
    public final Provider localeProvider;
    /**
     * Persists the anonymized token: read once in the constructor and written by
     * setAnonymizedUserToken.
     */
    public final AccessibilityPiiSetting anonymousTokenStore;
    /**
     * Mutated in place by each setter and then rebuilt into userState().subject, so a field keeps
     * its last value until overwritten; for example, clearUser leaves anonymizedUserToken as it
     * was.
     */
    public final SubjectBuilder2 subjectBuilder;

    public AnalyticsLogger2(ConfigStoreHolder store, ConfigStoreReader commonHolder, Provider localeProvider, AccessibilityPiiSetting anonymizedUserTokenAccessibilityPiiSetting) {
        // getClass() is a null check, so a null provider fails here rather than later in
        // onActivityStart.
        localeProvider.getClass();
        this.localeProvider = localeProvider;
        this.anonymousTokenStore = anonymizedUserTokenAccessibilityPiiSetting;
        SubjectBuilder2 subjectBuilder = new SubjectBuilder2();
        // Only the user token is preset on the builder, because setSubjectProperties below writes
        // the common context alone.
        subjectBuilder.userToken = "ANONYMOUS";
        this.subjectBuilder = subjectBuilder;
        this.userStateHolder = store.store;
        this.commonPropsHolder = commonHolder.value;
        String token = (String) anonymizedUserTokenAccessibilityPiiSetting.get();
        commonState().setCommonProperty("subject_anonymous_token", token);
        // Passing null as the country code clears subject_registered_country_code instead of
        // storing a null.
        setSubjectProperties("ANONYMOUS", "ANONYMOUS", null);
        this.subjectBuilder.anonymizedUserToken = token;
        EventContext userState = userState();
        SubjectBuilder2 subjectBuilder2 = this.subjectBuilder;
        userState.subject = subjectBuilder2.build();
    }

    @Override
    public void logEvent(Event3 event) {
        event.getClass();
        this.commonPropsHolder.log(event);
    }

    public final void logNamedEvent(String value, EventStream.Name name) {
        LogDriver logDriver = this.userStateHolder;
        logDriver.getClass();
        name.getClass();
        // Every named event goes only to the user driver; the 8 is passed through to
        // LegacyEventName as is.
        logDriver.log(new LegacyEventName(name, value, 8));
    }

    @Override
    public void clearUser() {
        // Resets to anonymous. The builder's country becomes "" while the common property is
        // removed, and the anonymized token is kept.
        setSubjectProperties("ANONYMOUS", "ANONYMOUS", null);
        EventContext userState = userState();
        SubjectBuilder2 subject = this.subjectBuilder;
        subject.accountCountryCode = "";
        subject.userToken = "ANONYMOUS";
        subject.merchantToken = "ANONYMOUS";
        userState.subject = subject.build();
    }

    @Override
    public void logAction(RegisterActionName name) {
        name.getClass();
        logNamedEvent(name.value, EventStream.Name.ACTION);
    }

    @Override
    public void logError(RegisterErrorName name) {
        name.getClass();
        logNamedEvent(name.value, EventStream.Name.ERROR);
    }

    @Override
    public void logEvent(LoggedEvent event) {
        event.getClass();
        this.userStateHolder.log(event);
    }

    @Override
    public void logPaymentFinished(String paymentId) {
        paymentId.getClass();
        logNamedEvent(paymentId, EventStream.Name.FINISHED_PAYMENT);
    }

    @Override
    public void logReaderEvent(RegisterReaderName name) {
        name.getClass();
        logNamedEvent(name.value, EventStream.Name.READER);
    }

    @Override
    public void logSelect(RegisterSelectName name) {
        name.getClass();
        logNamedEvent(name.value, EventStream.Name.SELECT);
    }

    @Override
    public void logTap(RegisterTapName name) {
        name.getClass();
        // InteractionHistory.entries is a shared list that is read here without copying or
        // locking, so the read is pinned to the main thread.
        MainThreadRunner.assertMainThread();
        ArrayList entries = InteractionHistory.entries;
        ArrayList entriesnew = new ArrayList();

        // First pass keeps only InteractionTrigger entries.
        for (Object entry : entries) {
            TimedValue2 timedValue = (TimedValue2) entry;
            timedValue.getClass();
            if (timedValue instanceof InteractionTrigger) {
                entriesnew.add((InteractionTrigger) timedValue);
            }
        }

        ArrayList entriesnew2 = new ArrayList();

        // Second pass keeps only payloads that are MotionEvents, so key events and other input
        // events are dropped.
        for (Object entry3 : entriesnew) {
            InputEvent inputEvent = (InputEvent) ((InteractionTrigger) entry3).payload;
            if (inputEvent instanceof MotionEvent) {
                entriesnew2.add((MotionEvent) inputEvent);
            }
        }
        MotionEvent res = null;

        // Latest ACTION_UP event
        for (int i = entriesnew2.size() - 1; i >= 0; i--) {
            Object value = entriesnew2.get(i);
            if (((MotionEvent) value).getAction() == 1) {
                res = (MotionEvent) value;
                break;
            }
        }
        MotionEvent lastUp = res;

        if (lastUp != null) {
            LegacyEventName tapEvent = new LegacyEventName(name.getName(), EventStream.Name.TAP);
            SystemClock.uptimeMillis();
            lastUp.getEventTime();
            lastUp.getEventTime();
            lastUp.getDownTime();
            this.userStateHolder.log(tapEvent);
            return;
        }
        logNamedEvent(name.value, EventStream.Name.TAP);
    }

    @Override
    public void logView(RegisterViewName activity) {
        activity.getClass();
        RegisterViewName v = RegisterViewName.UNKNOWN;
        if (activity == v) {
            Errors.fail(StringConcat.concat("Do not call logView with ", v, " type"));
            return;
        }

        this.commonPropsHolder.log(new NamedAnalyticsEvent(activity.value));
        logNamedEvent(activity.value, EventStream.Name.VIEW);
    }

    @Override
    public void onActivityStart(DisplayMetrics metrics) {
        metrics.getClass();
        Provider provider = this.localeProvider;
        Locale locale = (Locale) provider.get();

        EventContext userState = userState();
        userState.locale = locale;
        // Only the width, height and densityDpi are kept from DisplayMetrics.
        DisplayMetricsLite displayMetricsLite = new DisplayMetricsLite(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);

        userState.deviceInfo = displayMetricsLite;

        EventContext commonState = commonState();
        commonState.locale = locale;
        commonState.setDisplayMetrics(displayMetricsLite);
    }

    @Override
    public void onEnvironmentStart(DisplayMetrics m) {
        m.getClass();
        DisplayMetricsLite m2 = new DisplayMetricsLite(m.widthPixels, m.heightPixels, m.densityDpi);

        EventContext userState = userState();
        userState.getClass();
        userState.deviceInfo = m2;
        EventContext commonState = commonState();
        commonState.setDisplayMetrics(m2);
    }

    @Override
    public void setAdvertisingId(String advertisingId) {
        EventContext userState = userState();
        // EventContext has one id slot (sent as installation_id); the advertising id is assumed to be it.
        userState.identifier = advertisingId;
        commonState().getClass();
    }

    @Override
    public void setAnonymizedUserToken(String token) {
        token.getClass();
        this.anonymousTokenStore.set(token);
        commonState().setCommonProperty("subject_anonymous_token", token);
        this.subjectBuilder.anonymizedUserToken = token;
        EventContext userState = userState();
        SubjectBuilder2 subjectBuilder = this.subjectBuilder;
        userState.subject = subjectBuilder.build();
    }

    @Override
    public void setCommonProperty(String name, String value) {
        name.getClass();
        value.getClass();
        Es1EventState.setCommonProperty(userState(), name, value);
        commonState().setCommonProperty(name, value);
    }

    @Override
    public void setEmployee(String employee) {
    }

    @Override
    public void setLocation(Location location) {
        EventContext userState = userState();
        userState.location = location;
        commonState().location = location;
    }

    /**
     * Writes only the common context, and subject_unit_token takes the user token value. The
     * builder and the user subject are left unchanged.
     */
    public void setSubjectProperties(String userToken, String merchantToken, String countryCode) {
        EventContext commonState = commonState();
        commonState.setCommonProperty("subject_user_token", userToken);
        commonState.setCommonProperty("subject_unit_token", userToken);
        commonState.setCommonProperty("subject_merchant_token", merchantToken);
        if (countryCode == null) {
            commonState.clearCommonProperty("subject_registered_country_code");
        } else {
            commonState.setCommonProperty("subject_registered_country_code", countryCode);
        }
    }

    @Override
    public void setUser(String userToken, String merchantToken, String countryCode) {
        userToken.getClass();
        merchantToken.getClass();
        setSubjectProperties(userToken, merchantToken, countryCode);
        this.subjectBuilder.accountCountryCode = countryCode;
        this.subjectBuilder.userToken = userToken;
        this.subjectBuilder.merchantToken = merchantToken;
        EventContext userState = userState();
        SubjectBuilder2 subjectBuilder2 = this.subjectBuilder;
        userState.subject = subjectBuilder2.build();
    }

    @Override
    public void clearCommonProperty(String name) {
        name.getClass();
        Es1EventState.clearCommonProperty(userState(), name);
        commonState().clearCommonProperty(name);
    }

    private EventContext userState() {
        // Looked up from the driver on each call rather than cached.
        return Es1EventState.of(this.userStateHolder);
    }

    private EventContext commonState() {
        // Reads whatever state stateRef currently holds and casts it to EventContext.
        return (EventContext) this.commonPropsHolder.stateRef.state();
    }
}
