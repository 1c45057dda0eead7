package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Orders a list of sizes by how near they are to a target resolution. */
public interface ValueCallback {
    List sortByResolution(ArrayList list);
}
