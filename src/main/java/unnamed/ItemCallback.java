/*
 * Callback that receives a list of items for an item group on behalf of a controller.
 */
package unnamed;

import java.util.List;

public interface ItemCallback {
    void provideItems(ItemGroup itemGroup, z61 controllerInfo, List items);
}
