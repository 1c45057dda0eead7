/*
 * Declares the state a display source exposes: a label, counts, dimensions, LiveData streams for
 * progress, loading and state, and collaborators such as a presenter and a navigator. The defaults
 * report not shown, nothing hidden, selected index 0, unselected index -1, maximum count 0, and
 * false for selection and feature support.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public interface DisplayStateSource {

    default boolean shouldShow(androidx.camera.core.SessionConfig config) {
        return false;
    }

    default Set getHiddenItems(androidx.camera.core.SessionConfig config) {
        return Collections.emptySet();
    }

    ExposureCompensationValue getResourceProvider();

    int getDimension(int index);

    String getLabel();

    int getPosition();

    androidx.lifecycle.LiveData getProgressState();

    androidx.lifecycle.LiveData getLoadingState();

    /**
     * Each call builds a new ValueLiveData, so callers never share one instance through these
     * defaults.
     */
    default androidx.lifecycle.LiveData getSelectedIndex() {
        return new ValueLiveData(Integer.valueOf(0));
    }

    default androidx.lifecycle.LiveData getUnselectedIndex() {
        return new ValueLiveData(Integer.valueOf(-1));
    }

    androidx.lifecycle.LiveData getStateLiveData();

    CameraSelector getPresenter();

    Navigator getNavigator();

    int getCount();

    float getScale();

    boolean isClosed();

    boolean isVisible();

    boolean isLoading();

    boolean canHandle(CaptureKey captureKey);

    Set getItems();

    default int getMaxCount() {
        return 0;
    }

    Set getChildren();

    default boolean isSelected() {
        return false;
    }

    default boolean getSupportsFeature() {
        return false;
    }
}
