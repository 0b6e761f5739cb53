/*
 * Callback that receives a BaseQuickAdapter and a position within it for item clicks.
 */
package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickCallback {
    void onItemClick(BaseQuickAdapter adapter, int position);
}
