package unnamed;

import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class AssetEncodedBlockIndexTableBuilder extends Message.Builder {
    public List entries = Internal.newMutableList();

    @Override
    public final Message build() {
        return new AssetEncodedBlockIndexTable(entries, buildUnknownFields());
    }
}
