/*
 * Callbacks for card presence, initialization success or failure, and raw device requests and
 * events; a request may return null.
 */
package ca.dalrerix.agnos.sdk;

import org.jetbrains.annotations.Nullable;

public interface DevListener {
    void cardPresent();
    void cardRemoved();
    void initializeCompleted();
    void initializeFailed(String message);
    @Nullable
    byte[] handleDevRequest(byte[] request);
    void handleDevEvent(byte[] event);
}
