/*
 * Callback contract that hands a received list of items to implementers.
 */
package app.callback;

import java.util.List;

public interface ItemsListener {
    /**
     * Raw List, so element types go unchecked.
     */
    void onItemsReceived(List items);
}
