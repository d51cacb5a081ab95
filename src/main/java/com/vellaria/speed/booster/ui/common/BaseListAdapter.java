/*
 * RecyclerView adapter base that binds each row through data binding and holds a nullable list,
 * which it keeps by reference. Subclasses create the binding, fill it from an item, and define
 * item identity and content equality. updateItemsWithDiff uses identity and equality to compute
 * changes on a pool thread and applies them on the main thread. setItems swaps in the list with a
 * full refresh.
 */
package com.vellaria.speed.booster.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {

    @Nullable
    protected List<T> items;

    // incremented on each diff update so that stale results are dropped
    private int updateVersion = 0;

    public static final int DEFAULT_VIEW_TYPE = 0;


    public BaseListAdapter(@Nullable List<T> list) {
        this.items = list;
    }

    public BaseListAdapter() {
    }

    protected abstract void bindItem(V binding, T item);

    protected abstract boolean areItemsTheSame(T item1, T item2);

    protected abstract boolean areContentsTheSame(T item1, T item2);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Matches with equals through List.indexOf, and gives -1 when there is no list or no match.
     */
    public int indexOfItem(T item) {
        return items != null ? items.indexOf(item) : -1;
    }


    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        // Applies the bound values now rather than on the next frame, so the row holds its data
        // when it is laid out.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);


    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void updateItemsWithDiff(final List<T> newItems) {
        // The version rises on every path, so even the null cases make any diff that is still
        // running stale.
        final int version = ++updateVersion;
        if (items == null) {
            if (newItems == null) {
                return;
            }
            items = newItems;
            // Going from no list to a list leaves nothing to diff, so every row is refreshed.
            notifyDataSetChanged();
        } else if (newItems == null) {
            final int countRemoved = items.size();
            items = null;
            // Going from a list to none reports all old rows as removed; for example, 5 items give
            // a removal of positions 0 to 4.
            notifyItemRangeRemoved(0, countRemoved);
        } else {
            // Both lists are read on a pool thread, so neither should change until the result is
            // applied. Meanwhile items still holds the old list, which matches what the view
            // shows.
            final List<T> old = items;
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return old.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = old.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return BaseListAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = old.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return BaseListAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }


                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // Drops a result that a later call has overtaken. Calls A then B get versions
                    // 1 and 2, so A's result arrives carrying 1 and is ignored, and only B's
                    // result is applied.
                    if (version != updateVersion) {
                        return;
                    }
                    // The new list is swapped in just before dispatching, so the changes sent out
                    // match the sizes that getItemCount reports.
                    items = newItems;
                    diffResult.dispatchUpdatesTo(BaseListAdapter.this);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    public void setItems(List<T> update) {
        // Replaces the list with a full refresh and no diff, and advances the version counter so
        // any pending diff is dropped.
        updateVersion++;
        items = update;
        notifyDataSetChanged();
    }
}
