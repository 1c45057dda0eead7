package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ListCatalogResponseBuilder extends Message.Builder<ListCatalogResponse, ListCatalogResponseBuilder> {
    public String cursor;
    public List objects = Internal.newMutableList();
    public List errors = Internal.newMutableList();

    @Override
    public final ListCatalogResponse build() {
        return new ListCatalogResponse(objects, cursor, errors, buildUnknownFields());
    }
}
