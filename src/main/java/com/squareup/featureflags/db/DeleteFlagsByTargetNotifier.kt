package com.squareup.featureflags.db

internal object DeleteFlagsByTargetNotifier : Function1<Function1<String, Unit>, Unit> {
    /**
     * Reports feature_flags as changed so observed queries on that table re-run.
     */
    override operator fun invoke(callback: (String) -> Unit) = callback("feature_flags")
}
