package unnamed

import com.squareup.datadog.plugin.DatadogAttribute

/**
 * The crash reporter as the Datadog upload-error plugin sees it: the attributes its next error
 * report carries, which the plugin sets before each report.
 */
interface DatadogReportConfig : ScopeListener2 {
    val errorAttributes: MutableMap<DatadogAttribute, String>
}
