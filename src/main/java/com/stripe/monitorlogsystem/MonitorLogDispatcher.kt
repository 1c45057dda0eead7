package com.stripe.monitorlogsystem

/**
 * Monitor log dispatcher interface.
 */
public interface MonitorLogDispatcher {
    /**
     * Prunes and uploads the pending monitor logs.
     */
    public suspend fun pruneAndUploadLogs()
}
