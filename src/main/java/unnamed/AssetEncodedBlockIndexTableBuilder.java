package unnamed;

import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class AssetEncodedBlockIndexTableBuilder extends Message.Builder<AssetEncodedBlockIndexTable, AssetEncodedBlockIndexTableBuilder> {
    public List entries = Internal.newMutableList();

    @Override
    public final AssetEncodedBlockIndexTable build() {
        return new AssetEncodedBlockIndexTable(entries, buildUnknownFields());
    }
}
