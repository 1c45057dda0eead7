package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryPathToRootNode;
import com.squareup.wire.Message;

/** Builder of CategoryPathToRootNode: the fields newBuilder() hands over, built back through the constructor. */
public final class CategoryPathToRootNodeBuilder extends Message.Builder<CategoryPathToRootNode, CategoryPathToRootNodeBuilder> {
  public String categoryId;
  public String categoryName;

  @Override
  public CategoryPathToRootNode build() {
    return new CategoryPathToRootNode(categoryId, categoryName, buildUnknownFields());
  }
}
