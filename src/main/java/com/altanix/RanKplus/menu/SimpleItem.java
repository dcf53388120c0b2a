/*
 * An icon-and-title drawer row whose colours follow its checked state. The with-methods set the
 * selected and normal tints and return this, so they chain after the constructor. bindViewHolder
 * applies the text tint to the title and the icon tint as a colour filter, and a change of checked
 * state shows only after the adapter rebinds the row.
 */
package com.altanix.RanKplus.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.altanix.RanKplus.databinding.ItemOptionBinding;

/**
 * A drawer row with an icon and a title (layout item_option), tinted by whether it is selected.
 */
public class SimpleItem extends DrawerItem<SimpleItem.ViewHolder> {

    /**
     * Any tint that is never set stays 0, which as an ARGB colour is fully transparent.
     */
    private int selectedItemIconTint;
    private int selectedItemTextTint;

    private int normalItemIconTint;
    private int normalItemTextTint;

    private final Drawable icon;
    private final String title;

    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView requires.
        return new ViewHolder(ItemOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder) {
        holder.binding.title.setText(title);
        holder.binding.icon.setImageDrawable(icon);
        // Both tints are set on every bind, since setSelected rebinds the same holder after the
        // checked state changes.
        holder.binding.title.setTextColor(isChecked ? selectedItemTextTint : normalItemTextTint);
        holder.binding.icon.setColorFilter(isChecked ? selectedItemIconTint : normalItemIconTint);
    }

    /**
     * Returns the same item so the tint setters can be chained.
     */
    public SimpleItem withSelectedIconTint(int selectedItemIconTint) {
        this.selectedItemIconTint = selectedItemIconTint;
        return this;
    }

    public SimpleItem withSelectedTextTint(int selectedItemTextTint) {
        this.selectedItemTextTint = selectedItemTextTint;
        return this;
    }

    public SimpleItem withIconTint(int normalItemIconTint) {
        this.normalItemIconTint = normalItemIconTint;
        return this;
    }

    public SimpleItem withTextTint(int normalItemTextTint) {
        this.normalItemTextTint = normalItemTextTint;
        return this;
    }

    static class ViewHolder extends DrawerAdapter.ViewHolder {

        private final ItemOptionBinding binding;

        ViewHolder(ItemOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
