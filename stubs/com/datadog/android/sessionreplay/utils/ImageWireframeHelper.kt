// Stand-in for Datadog session replay's image wireframe helper (session replay is not served): the type the tree's
// mapping context holds, no member called.
package com.datadog.android.sessionreplay.utils

interface ImageWireframeHelper
