/*
 * Holds one resource event as a data class that combines a few required parts, such as the
 * timestamp, application, session, view, dd and resource, with many optional parts that may each
 * be null. Since it is a data class, equality and hashing cover every constructor field.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent

internal data class ResourceEvent2(
    val date: Long,

    val application: ResourceEvent.Application,

    val service: String?,

    val version: String?,

    val buildVersion: String?,

    val buildId: String?,

    val ddtags: String?,

    val session: ResourceEvent.ResourceEventSession,

    val source: ResourceEvent.ResourceEventSource?,

    val view: ResourceEventView,

    val usr: UserInfo?,

    val account: ResourceEvent.Account?,

    val connectivity: Connectivity?,

    val display: ResourceEvent.Display?,

    val synthetics: Synthetics?,

    val ciTest: CiTest?,

    val os: Os2?,

    val device: ResourceEvent.Device?,

    val dd: ResourceEvent.Dd,

    val context: Context2?,

    val action: ResourceEvent.Action?,

    val container: Container?,

    val resource: ResourceInfo
) {
    /**
     * The text is labelled ResourceEvent rather than with this class's own name, fields appear in
     * constructor order, and null fields print as null.
     */
    override fun toString(): String =
        "ResourceEvent(date=" + date + ", application=" + application + ", service=" + service +
            ", version=" + version + ", buildVersion=" + buildVersion + ", buildId=" + buildId +
            ", ddtags=" + ddtags + ", session=" + session + ", source=" + source + ", view=" + view +
            ", usr=" + usr + ", account=" + account + ", connectivity=" + connectivity +
            ", display=" + display + ", synthetics=" + synthetics + ", ciTest=" + ciTest +
            ", os=" + os + ", device=" + device + ", dd=" + dd + ", context=" + context +
            ", action=" + action + ", container=" + container + ", resource=" + resource + ")"
}
