// Stand-in for a Datadog session replay utility class that takes a list (R8's `sessionreplay.utils.b`; session
// replay is not served): the constructor the tree's `ListBackedCollection` calls, which keeps the list; no member called.
package com.datadog.android.sessionreplay.utils;

import java.util.List;

public class b {
    public final List list;

    public b(List list) {
        this.list = list;
    }
}
