/*
 * Contract for applying named properties to Android views: one method takes a single object value,
 * one takes a React Native array, and one takes array values for a Lottie animation view.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReadableArray;

/**
 * Interface for setting properties on {@link View} objects.
 */
public interface ViewPropertySetter {
    @SuppressWarnings("UnnecessaryInterfaceModifier")
    public void setProperty(View view, String property, Object value);

    @SuppressWarnings("UnnecessaryInterfaceModifier")
    public void setArrayProperty(View view, String property, ReadableArray value);

    @SuppressWarnings("UnnecessaryInterfaceModifier")
    public void setLottieProperty(LottieAnimationView view, String property, ReadableArray value);
}
