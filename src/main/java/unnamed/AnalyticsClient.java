package unnamed;

import android.location.Location;
import android.util.DisplayMetrics;

/**
 * This interface defines methods used to send analytics events to a specific analytics provider.
 */
public interface AnalyticsClient {
    /**
     * Logs user out
     */
    void clearUser();

    /**
     * Logs a user in with the given user ID, email and type.
     *
     * @param userId  user id
     * @param email   email
     * @param appType app type
     */
    void setUser(String userId, String email, String appType);

    /**
     * Sets if the app user is an employee
     *
     * @param isEmployee whether user is employee
     */
    void setEmployee(String isEmployee);

    /**
     * Sets the anonymized token for the user
     *
     * @param anonymizedToken token for user
     */
    void setAnonymizedUserToken(String anonymizedToken);

    /**
     * Sets the user's advertising id
     *
     * @param advertisingId advertising id
     */
    void setAdvertisingId(String advertisingId);

    /**
     * Logs an environment start event
     */
    void onEnvironmentStart(DisplayMetrics displayMetrics);

    /**
     * Logs an activity start event
     */
    void onActivityStart(DisplayMetrics displayMetrics);
    /**
     * Passes the device location to the provider.
     */
    void setLocation(Location location);
}
