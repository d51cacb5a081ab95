/*
 * Hands FlexibleAdapter a copy of the section list to display, and keeps the caller's list for
 * totals and selected paths. Toggling a section or a child flips its state, then refreshes every
 * row and calls the optional listener. Sizes are summed from the sections on each call, not
 * cached.
 */
package com.vellaria.speed.booster.ui.clean.adapter;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

/**
 * The junk list: the sections and, when expanded, their children. Check boxes change the
 * selection; every change is reported to the selection listener.
 */
public class JunkAdapter extends FlexibleAdapter<IFlexible> {

    /**
     * The caller's list itself, not the copy given to FlexibleAdapter, so the totals follow the
     * sections the caller holds.
     */
    private final List<JunkSectionItem> sections;
    /**
     * Optional; while it is null, a change only refreshes the rows.
     */
    private Runnable selectionChangedListener;

    public JunkAdapter(List<JunkSectionItem> sections, @Nullable Object listener) {
        super(new ArrayList<>(sections), listener);
        this.sections = sections;
    }

    public void setOnSelectionChangedListener(Runnable listener) {
        this.selectionChangedListener = listener;
    }

    /**
     * Bytes of every selected child.
     */
    public long getSelectedSize() {
        long total = 0;
        for (JunkSectionItem section : sections) {
            total += section.getSelectedSize();
        }
        return total;
    }

    /**
     * Bytes of everything the scan put in the sections.
     */
    public long getRecommendedSize() {
        long total = 0;
        for (JunkSectionItem section : sections) {
            // Only sections that hold children count toward the total.
            if (section.hasSubItems()) {
                total += section.getSize();
            }
        }
        return total;
    }

    /**
     * The paths of the selected children, for the file clean.
     */
    public List<String> getSelectedItems() {
        List<String> paths = new ArrayList<>();
        for (JunkSectionItem section : sections) {
            if (!section.hasSubItems()) {
                continue;
            }
            for (JunkChildItem child : section.getSubItems()) {
                if (child.isSelected()) {
                    // One child can stand for several paths, so all of them are added.
                    paths.addAll(JunkChildItem.getPaths(child.getJunk()));
                }
            }
        }
        return paths;
    }

    /**
     * Package-visible, so only classes in this adapter package can toggle a section.
     */
    void toggleSection(JunkSectionItem section) {
        section.setChecked(!section.isChecked());
        onSelectionChanged();
    }

    void toggleChild(JunkChildItem child) {
        child.setSelected(!child.isSelected());
        onSelectionChanged();
    }

    private void onSelectionChanged() {
        // Refreshes every row instead of only the toggled one.
        notifyDataSetChanged();
        if (selectionChangedListener != null) {
            selectionChangedListener.run();
        }
    }
}
