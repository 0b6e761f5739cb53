// Stand-in for the BaseRecyclerViewAdapterHelper library's adapter (not served by any registry
// here): a RecyclerView adapter over a list and one item layout, with only the members the app
// calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.ItemChildClickListener;
import listener.ItemClickCallback;

/**
 * Unlike the library, which also offers header, footer, empty and load-more views, this stub has
 * none of them. An adapter position is therefore a data index, so getItem(position) and the click
 * callbacks use it directly.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutResId;
    private List<Object> data;
    private Context context;
    public ItemClickCallback onItemClickListener;
    private ItemChildClickListener childClickListener;
    private final List<Integer> childClickIds = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public BaseQuickAdapter(int layoutResId, List<?> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : (List<Object>) data;
    }

    protected abstract void convert(BaseViewHolder holder, Object item);

    protected void convert(BaseViewHolder holder, Object item, List<Object> payloads) {
    }

    protected void onHolderCreated(BaseViewHolder holder) {
    }

    public Context getContext() {
        return context;
    }

    public List<Object> getData() {
        return data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @SuppressWarnings("unchecked")
    public void setList(List<?> list) {
        data = list == null ? new ArrayList<>() : (List<Object>) list;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(ItemChildClickListener listener, int... viewIds) {
        childClickListener = listener;
        for (int id : viewIds) {
            childClickIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, position);
            }
        });
        for (int id : childClickIds) {
            View child = holder.getView(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (childClickListener != null && position != RecyclerView.NO_POSITION) {
                        childClickListener.onItemChildClick(this, position);
                    }
                });
            }
        }
        onHolderCreated(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, data.get(position));
        } else {
            convert(holder, data.get(position), payloads);
        }
    }
}
