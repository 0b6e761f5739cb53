/*
 * The constructor builds a BaseQuickAdapter over the option strings and keeps it in adapter;
 * onCreateView only wraps it in a vertical RecyclerView. On a tap, the handler stores the position
 * in selectedIndex, redraws every row so only that row gets the highlight drawable, and then calls
 * the listener.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;

import java.util.List;


/** A list of options; a tap selects one and goes to the listener, which closes the dialog. */
public class OptionDialog extends DialogFragment {
    /**
     * Starts at 0, so the first option is highlighted before any tap.
     */
    public int selectedIndex;
    public int savedIndex;
    public RecyclerView.Adapter adapter;

    public OptionDialog(List<String> options, Listener listener) {
        BaseQuickAdapter list = new BaseQuickAdapter(R.layout.item_choice, options) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                ((TextView) holder.itemView).setText((String) item);
                // indexOf finds the first equal string, so with duplicate options only the first
                // copy can be highlighted; 0 clears the background.
                holder.itemView.setBackgroundResource(getData().indexOf(item) == selectedIndex ? R.drawable.shape_cff58e0_c14 : 0);
            }
        };
        list.onItemClickListener = (a, position) -> {
            selectedIndex = position;
            // A full refresh, so the previously highlighted row also loses its background.
            a.notifyDataSetChanged();
            listener.onPositionClicked(position);
        };
        adapter = list;
    }

    /** Receives the position picked in the list. */
    public interface Listener {
        void onPositionClicked(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        RecyclerView view = new RecyclerView(inflater.getContext());
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter);
        return view;
    }
}
