package com.soltador.core.mvp.solitary.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltador.core.data.GenericSpinnerModel;
import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Spinner adapter for GenericSpinnerModel. The closed spinner uses R.layout.spinner and the
 * dropdown rows use R.layout.spinner_item; both show the item text in R.id.name.
 */
public class RefSpinnerAdapter extends ArrayAdapter<GenericSpinnerModel> {

    private final Context _context;
    private LayoutInflater _layoutInflater;

    public RefSpinnerAdapter(Context context) {
        // Resource id 0 because both views are inflated in this class, never by ArrayAdapter
        // itself.
        super(context, 0);
        this._context = context;
        _layoutInflater = LayoutInflater.from(context);
    }

    private static class ViewHolder
    {
        public TextView mNameView;

    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = _layoutInflater.inflate(R.layout.spinner_item, parent, false);
            holder = new ViewHolder();

            // findViewById() is expensive, so the result is kept in the holder
            holder.mNameView = convertView.findViewById(R.id.name);

            // Cache the viewHolder object inside the fresh view
            convertView.setTag(holder);
        } else {
            // View already defined, we can reuse objects
            holder = (ViewHolder) convertView.getTag();
        }

        // get item using position
        GenericSpinnerModel item = getItem(position);

        // A null item leaves the row's text as it was.
        if (item != null) {
            // Easy, now we can simply set the data taken from the model
            holder.mNameView.setText(item.getText());
        }

        return convertView;
    }

    /**
     * Closed spinner view. Unlike the dropdown, it looks up the TextView on every call instead of
     * caching it in a holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GenericSpinnerModel item = getItem(position);
        if(convertView==null){
            convertView = _layoutInflater.inflate(R.layout.spinner,null);
        }
        TextView spinner_text = convertView.findViewById(R.id.name);
        spinner_text.setText(item.getText());
        return convertView;
    }



}
