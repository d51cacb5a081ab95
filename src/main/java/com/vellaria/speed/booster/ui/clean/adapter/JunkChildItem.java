/*
 * Turns one junk finding into a child row of the junk list and derives everything the row shows
 * from whichever model it holds. The size is worked out once in the constructor: stored sizes for
 * apps and APKs, and file sizes for everything else, using the paths from getPaths. Selection is
 * set from outside, by JunkSectionItem when the child is added or its section is toggled, and by
 * JunkAdapter.toggleChild when its check box is tapped. bindViewHolder only reads that state, so
 * the row changes only when the adapter binds it again.
 */
package com.vellaria.speed.booster.ui.clean.adapter;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.JunkFileModel;
import com.vellaria.speed.booster.model.JunkGroupModel;
import com.vellaria.speed.booster.model.cleanup.JunkItem;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.SizeFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One finding of the junk scan under its section: an app's cache, a junk file or folder, a group
 * of known junk paths or an APK. The size is measured when the item is made. An app's selection
 * is kept on its model, which the cache clean reads.
 */
public class JunkChildItem extends AbstractFlexibleItem<JunkChildItem.ChildViewHolder> {

    /**
     * The item's only identity: equals and hashCode use nothing else, so two items with the same
     * id count as one row whatever junk they hold.
     */
    private final String id;
    private final JunkItem junk;
    /**
     * Fixed at construction, so a file that later grows or disappears keeps its old size here
     * until a new item is built.
     */
    private final long size;
    /**
     * Only the value 2 matters in this class: it lets app caches and APKs show their own icon, and
     * any other value gives the generic file icon.
     */
    private int layoutType;
    private boolean selected;

    public JunkChildItem(String id, JunkItem junk) {
        this.id = id;
        this.junk = junk;
        this.size = measure(junk);
    }

    /**
     * Apps and APKs use the size their model already carries and touch no file; other junk sums
     * its paths, so a group whose two paths measure 4 KB and 12 KB gives 16 KB.
     */
    private static long measure(JunkItem junk) {
        if (junk instanceof InstalledAppModel) {
            return ((InstalledAppModel) junk).getSize();
        }
        if (junk instanceof ApkInfoModel) {
            return ((ApkInfoModel) junk).apkSize;
        }
        long total = 0;
        for (String path : getPaths(junk)) {
            total += FileUtils.getSize(new File(path));
        }
        return total;
    }

    /**
     * The paths a clean of this item deletes; an app's cache has none.
     */
    static List<String> getPaths(JunkItem junk) {
        // The checks run in order, so the first matching model type decides; a group whose paths
        // are null falls through to the empty list.
        if (junk instanceof JunkFileModel) {
            return Collections.singletonList(((JunkFileModel) junk).path);
        }
        if (junk instanceof JunkGroupModel && ((JunkGroupModel) junk).paths != null) {
            // This is the model's own list, not a copy, so a caller that changes it changes the
            // group.
            return ((JunkGroupModel) junk).paths;
        }
        if (junk instanceof ApkInfoModel) {
            return Collections.singletonList(((ApkInfoModel) junk).apkPath);
        }
        // Apps and groups without paths end here with a fresh empty list, so callers never get
        // null.
        return new ArrayList<>();
    }

    public JunkItem getJunk() {
        return junk;
    }

    public long getSize() {
        return size;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * The list draws its first and last children like the others, so these marks are not kept.
     */
    public void setFirst(boolean first) {
    }

    public void setLast(boolean last) {
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only an app's model gets the flag as well; for other junk the selection lives on this item
     * alone and is lost when the item is rebuilt.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (junk instanceof InstalledAppModel) {
            ((InstalledAppModel) junk).setSelected(selected);
        }
    }

    private String getName() {
        if (junk instanceof InstalledAppModel) {
            return ((InstalledAppModel) junk).getAppName();
        }
        if (junk instanceof JunkGroupModel) {
            return ((JunkGroupModel) junk).group;
        }
        // Files and APKs are named by the last part of their first path, so "/a/b/x.log" shows
        // "x.log"; with no paths the name is empty.
        List<String> paths = getPaths(junk);
        return paths.isEmpty() ? "" : new File(paths.get(0)).getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JunkChildItem && id.equals(((JunkChildItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_child;
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ChildViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ChildViewHolder holder, int position, List<Object> payloads) {
        // App caches and APKs show the app's icon, the other junk a file icon.
        ApplicationInfo info = null;
        if (junk instanceof InstalledAppModel) {
            info = ((InstalledAppModel) junk).getApplicationInfo();
        } else if (junk instanceof ApkInfoModel) {
            info = ((ApkInfoModel) junk).applicationInfo;
        }
        // An APK or app cache under a child whose layout type is not 2 still falls back to the
        // file icon.
        if (info != null && layoutType == 2) {
            // The icon is loaded from the package manager on every bind, on the thread that binds
            // the row.
            holder.icon.setImageDrawable(info.loadIcon(holder.itemView.getContext().getPackageManager()));
        } else {
            holder.icon.setImageResource(R.drawable.ic_file_other);
        }
        holder.name.setText(getName());
        holder.size.setText(SizeFormatter.format(size));
        holder.check.setImageResource(selected ? R.drawable.checked : R.drawable.check);
        // The listener captures this item rather than a position and is set again on every bind,
        // so a recycled row always reports the item it shows now.
        holder.check.setOnClickListener(v -> ((JunkAdapter) adapter).toggleChild(this));
    }

    /**
     * Looks up the row's four views once when the row is inflated, so binding does no searching.
     */
    static class ChildViewHolder extends FlexibleViewHolder {

        final ImageView icon;
        final TextView name;
        final TextView size;
        final ImageView check;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            size = view.findViewById(R.id.tv_size);
            check = view.findViewById(R.id.iv_check);
        }
    }
}
