package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraStreamConfig {
    public final List<CameraStreamConfig2> outputs;

    public CameraStreamConfig(List<CameraStreamConfig2> list) {
        list.getClass();
        this.outputs = list;
        CameraStreamConfig2 first = CollectionsKt.first(list);
        if (!list.isEmpty()) {
            Iterator<CameraStreamConfig2> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().format != first.format) {
                    Logger6.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return ProtoHelpers2.appendListAndString(new StringBuilder("CameraStream.Config(outputs="), this.outputs, ", imageSourceConfig=null)");
    }
}
