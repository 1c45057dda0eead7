// Stand-in for Datadog session replay's legacy drawable-to-color mapper, built with its extension mappers (R8's
// `sessionreplay.utils.b`; session replay is not served): the tree's `ListBackedCollection` extends it (the pending
// recorder builds that below API 29, as the Android M mapper), calling only the constructor, which keeps the list.
package com.datadog.android.sessionreplay.utils;

import java.util.List;

public class b {
    public final List list;

    public b(List list) {
        this.list = list;
    }
}
