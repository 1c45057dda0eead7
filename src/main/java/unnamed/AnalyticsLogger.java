/*
 * Declares the analytics logging surface on top of AnalyticsClient. It has typed methods for
 * actions, errors, reader events, selections, taps and views, two logEvent overloads and a payment
 * outcome given as a plain string.
 */
package unnamed;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterErrorName;
import com.squareup.analytics.RegisterReaderName;
import com.squareup.analytics.RegisterSelectName;
import com.squareup.analytics.RegisterTapName;
import com.squareup.analytics.RegisterViewName;

public interface AnalyticsLogger extends AnalyticsClient {
    void logAction(RegisterActionName action);

    void logError(RegisterErrorName error);

    void logEvent(Event3 listEvent);

    void logEvent(LoggedEvent event);

    void logPaymentFinished(String outcome);

    void logReaderEvent(RegisterReaderName event);

    void logSelect(RegisterSelectName select);

    void logTap(RegisterTapName tap);

    void logView(RegisterViewName view);

    /** Sets a property every event then carries (AnalyticsLogger2 sets it in both its drivers' states). */
    void setCommonProperty(String name, String value);

    /**
     * Takes only the name, so it pairs with setCommonProperty by name.
     */
    void clearCommonProperty(String name);
}
