// Stand-in for Datadog session replay's touch privacy manager (session replay is not served): the type the tree's
// mapping context holds, no member called.
package com.datadog.android.sessionreplay.internal

class TouchPrivacyManager
