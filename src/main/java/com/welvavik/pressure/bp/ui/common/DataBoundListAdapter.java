/*
 * Keeps the rows in items and replaces them only in submitList, which compares the old and new
 * lists with DiffUtil and sends the changes to the RecyclerView. onCreateViewHolder and
 * onBindViewHolder are final and call the two abstract hooks, so subclasses only make and fill
 * bindings. Each holder keeps its binding for later binds.
 */
package com.welvavik.pressure.bp.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are bindings. Subclasses make a row's binding in createBinding
 * and fill it in bindItem; submitList replaces the rows, telling the list what changed through
 * areItemsTheSame and areContentsTheSame.
 */
public abstract class DataBoundListAdapter<T, V extends ViewBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder<V>> {

    /**
     * Always the adapter's own copy, never the caller's list, so later changes to a submitted list
     * do not reach the rows.
     */
    private List<T> items = new ArrayList<>();

    /**
     * Replaces the rows with a copy of list (null clears them) and dispatches the changes.
     */
    public void submitList(List<T> list) {
        final List<T> oldItems = items;
        final List<T> newItems = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // The diff runs at once on the calling thread, comparing the old and new snapshots item by
        // item through the subclass hooks.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        // items must hold the new list before dispatch, because the notifications make the
        // RecyclerView call getItemCount and onBindViewHolder, which read items.
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        // position comes from the RecyclerView and is valid for the current items.
        bindItem(holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bindItem(V binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    public static class DataBoundViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        public DataBoundViewHolder(@NonNull V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
