/*
 * Heads one expandable section of the junk list and owns its JunkChildItem children. Its check
 * state goes two ways: setChecked and addSubItem push it down to the children, and isChecked reads
 * it back from them. getSize adds up the children unless the owner has set a size. The display
 * flags are plain fields that the owner sets and that only take effect on the next bind. Check-box
 * taps go to JunkAdapter.toggleSection, and whether a tap on the row expands it comes from the
 * holder's expandable flag, which bind copies from this item.
 */
package com.vellaria.speed.booster.ui.clean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.util.SizeFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the junk list. Its children are the junk found for it; the section is checked
 * when every child is. A section without children (large files) shows the size set on it.
 * Layout types: 0 junk files, 1 large files (no check box), 2 app caches.
 */
public class JunkSectionItem extends AbstractExpandableItem<JunkSectionItem.SectionViewHolder, JunkChildItem> {

    private final String id;
    private final String name;
    @DrawableRes
    private final int icon;
    private int layoutType;
    /**
     * Starts true, so children added before any setChecked call arrive selected.
     */
    private boolean checked = true;
    private boolean showHint;
    private boolean expandable = true;
    private int arrowVisibility = View.VISIBLE;
    private boolean roundBackground;
    /**
     * Starts true, which keeps the size and check box hidden until the owner calls
     * setScanning(false).
     */
    private boolean scanning = true;
    /**
     * -1 means no size has been set; any value from 0 up replaces the children's sum, so
     * setSize(0) shows zero even when the section has children.
     */
    private long size = -1;

    public JunkSectionItem(String id, String name, @DrawableRes int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Checks or unchecks every child, and the children added later.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (mSubItems != null) {
            for (JunkChildItem child : mSubItems) {
                child.setSelected(checked);
            }
        }
    }

    public boolean isChecked() {
        // The stored flag counts only while there are no children; after that, one unselected
        // child out of three makes the section read unchecked even if checked is true.
        if (mSubItems == null || mSubItems.isEmpty()) {
            return checked;
        }
        for (JunkChildItem child : mSubItems) {
            if (!child.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setArrowVisibility(int arrowVisibility) {
        this.arrowVisibility = arrowVisibility;
    }

    public void setRoundBackground(boolean roundBackground) {
        this.roundBackground = roundBackground;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The size set on the section, else the sum of its children.
     */
    public long getSize() {
        if (size >= 0) {
            return size;
        }
        // With no set size the children are summed, so children of 2 MB and 3 MB give 5 MB, and no
        // children give 0.
        long total = 0;
        if (mSubItems != null) {
            for (JunkChildItem child : mSubItems) {
                total += child.getSize();
            }
        }
        return total;
    }

    /**
     * Ignores any set size, so a section that has only a set size and no children reports 0
     * selected.
     */
    public long getSelectedSize() {
        long total = 0;
        if (mSubItems != null) {
            for (JunkChildItem child : mSubItems) {
                if (child.isSelected()) {
                    total += child.getSize();
                }
            }
        }
        return total;
    }

    /**
     * The check state is left as it was, so children added after clearing take the last state set.
     */
    public void clearSubItems() {
        if (mSubItems != null) {
            mSubItems.clear();
        }
    }

    /**
     * A new child takes the section's check state.
     */
    @Override
    public JunkSectionItem addSubItem(JunkChildItem subItem) {
        // mSubItems stays null until the first child is added, which is why the readers above
        // check for null.
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        // Replaces whatever selection the child had before, and for an app this also reaches its
        // model.
        subItem.setSelected(checked);
        mSubItems.add(subItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JunkSectionItem && id.equals(((JunkSectionItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_section;
    }

    @Override
    public SectionViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SectionViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SectionViewHolder holder, int position, List<Object> payloads) {
        // Copied on every bind because holders are reused across sections with different settings.
        holder.expandable = expandable;
        // A round-background section hides every part of its content; INVISIBLE rather than GONE
        // keeps the row's layout the same size.
        int contentVisibility = roundBackground ? View.INVISIBLE : View.VISIBLE;
        holder.icon.setVisibility(contentVisibility);
        holder.name.setVisibility(contentVisibility);
        holder.icon.setImageResource(icon);
        holder.name.setText(name);
        holder.hint.setVisibility(showHint && !roundBackground ? View.VISIBLE : View.GONE);
        holder.size.setVisibility(scanning || roundBackground ? View.INVISIBLE : View.VISIBLE);
        holder.size.setText(SizeFormatter.format(getSize()));
        holder.arrow.setVisibility(roundBackground ? View.INVISIBLE : arrowVisibility);
        // The arrow is turned 180 degrees while the section is open and drawn upright while it is
        // closed.
        holder.arrow.setRotation(isExpanded() ? 180 : 0);
        // The check box is hidden while scanning, on round backgrounds and for layout type 1, but
        // its click listener is still set below.
        holder.check.setVisibility(scanning || roundBackground || layoutType == 1 ? View.INVISIBLE : View.VISIBLE);
        holder.check.setImageResource(isChecked() ? R.drawable.checked : R.drawable.check);
        holder.check.setOnClickListener(v -> ((JunkAdapter) adapter).toggleSection(this));
    }

    static class SectionViewHolder extends ExpandableViewHolder {

        final ImageView icon;
        final TextView name;
        final TextView hint;
        final TextView size;
        final ImageView arrow;
        final ImageView check;
        boolean expandable = true;

        SectionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            hint = view.findViewById(R.id.tv_hint);
            size = view.findViewById(R.id.tv_size);
            arrow = view.findViewById(R.id.iv_arrow);
            check = view.findViewById(R.id.iv_check);
        }

        /**
         * When expandable is false, tapping the row neither opens nor closes it.
         */
        @Override
        protected boolean isViewExpandableOnClick() {
            return expandable;
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return expandable;
        }
    }
}
