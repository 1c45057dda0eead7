package unnamed;

import com.squareup.protos.wire.connect.v2.common.Product;
import com.squareup.protos.wire.connect.v2.common.SourceApplication;
import com.squareup.wire.Message;

/** Builder of SourceApplication: the fields newBuilder() hands over, built back through the constructor. */
public final class SourceApplicationBuilder extends Message.Builder<SourceApplication, SourceApplicationBuilder> {
  public Product product;
  public String application_id;
  public String name;

  @Override
  public SourceApplication build() {
    return new SourceApplication(product, application_id, name, buildUnknownFields());
  }
}
