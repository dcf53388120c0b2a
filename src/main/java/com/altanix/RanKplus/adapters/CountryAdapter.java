/*
 * Shows each CountryModel in a spinner by its getName value instead of the text ArrayAdapter would
 * give it. The closed view and the open list take the same two steps: reuse or inflate the row,
 * then overwrite its text.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altanix.RanKplus.model.CountryModel;

import java.util.ArrayList;

/**
 * Spinner adapter over a layout whose root is a TextView; each row and drop-down row shows the
 * place's name.
 */
public class CountryAdapter extends ArrayAdapter<CountryModel> {

    public CountryAdapter(Context context, int layout, ArrayList<CountryModel> list) {
        super(context, layout, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // ArrayAdapter has already filled the row with the item's toString; this replaces that
        // text, so getItem(position) must not be null.
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
