/* Stand-in for a library history source interface: the entries before a key, and readiness. */
package unnamed;

import java.util.List;

public interface ItemSource {
    List<Object> combineWithHistory(Integer key);

    boolean isReady();
}
