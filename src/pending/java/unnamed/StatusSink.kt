package unnamed

/** The Datadog login status plugin's sink: the plugin state that DatadogPluginEnablement reads as main's LoginStatusSource. */
typealias StatusSink = LoginStatusSource
