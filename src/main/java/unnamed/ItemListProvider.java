package unnamed;

import java.util.ArrayList;

public interface ItemListProvider {
    ArrayList getItems();
}
