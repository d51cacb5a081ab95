/*
 * Row holder that keeps a data binding and uses the binding's root as the item view, so adapters
 * reach row views through the binding.
 */
package com.vellaria.speed.booster.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
