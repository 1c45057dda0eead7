package com.starmicronics.stario10

/**
 * A class containing (information about) a StarSpoolJob status.
 */
class StarSpoolJobStatus {
    /**
     * The received Spooler print Job ID.
     */
    var jobId: Int = 0
        /**
         * All setters are internal. Until the library fills them, fields keep placeholder values:
         * 0, Unknown, or empty strings.
         */
        internal set

    /**
     * The time lapsed from Spooler print Job recovering to the present time.
     */
    var elapsedTime: Int = 0
        internal set

    /**
     * State of Spooler print job.
     */
    var jobState: SpoolJobState = SpoolJobState.Unknown
        internal set

    /**
     * An interface that received spooler print job.
     */
    var jobReceivedInterface: SpoolJobReceivedInterface = SpoolJobReceivedInterface.Unknown
        internal set

    /**
     * App information that printed Spooler print job.
     */
    var appInfo: String = ""
        internal set

    /**
     * The model name for mobile devices recovered Spooler print job.
     */
    var hostModel: String = ""
        internal set

    /**
     * The version of mobile OS recovered Spooler print job.
     */
    var hostOS: String = ""
        internal set

    /**
     * The IP address used to recover Spooler print job.
     */
    var hostIpAddress: String = ""
        internal set

    /**
     * Indicates detailed settings of spooler print job.
     */
    var jobSettings: StarSpoolJobSettings = StarSpoolJobSettings(false, 0)
        /**
         * This default disables retry, unlike a no-arg StarSpoolJobSettings, whose isRetryEnabled
         * is true.
         */
        internal set

    /**
     * The nested jobSettings is printed through its own toString.
     */
    override fun toString(): String {
        return "jobId : $jobId, jobState : $jobState, elapsedTime : $elapsedTime, jobReceivedInterface : $jobReceivedInterface, appInfo : $appInfo, hostModel : $hostModel, hostOS : $hostOS, hostIpAddress : $hostIpAddress, jobSettings : $jobSettings"
    }
}
