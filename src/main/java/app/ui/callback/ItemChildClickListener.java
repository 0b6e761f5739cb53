/*
 * Single-method callback receiving a BaseQuickAdapter and an int position.
 */
package app.ui.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {

    void onItemChildClick(BaseQuickAdapter adapter, int position);
}
