/*
 * Spinner adapter that displays each weapon's text. The closed spinner uses R.layout.spinner and
 * the open list uses R.layout.spinner_item; recycled rows are reused, and the list rows cache
 * their name TextView in a ViewHolder tag.
 */
package com.soltador.core.mvp.solve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltador.core.data.WeaponModel;
import com.meltebex.ii_partidas_y_soluciones.R;

public class WeaponSpinnerAdapter extends ArrayAdapter<WeaponModel> {

    private final Context _context;

    private LayoutInflater _layoutInflater;

    public WeaponSpinnerAdapter(Context context) {
        // The layout resource id is 0 because both view methods inflate their own layouts.
        super(context, 0);

        _context = context;

        _layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row gets a holder stored as its tag; a recycled row reuses that holder, which
        // skips findViewById.
        if (convertView == null) {
            convertView = _layoutInflater.inflate(R.layout.spinner_item, parent, false);

            holder = new ViewHolder();

            holder.mNameView = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WeaponModel item = getItem(position);

        if (item != null) {
            holder.mNameView.setText(item.getText());
        }

        return convertView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WeaponModel item = getItem(position);
        // A recycled view is reused as is; a new one is inflated without a parent, so parent
        // layout params are not applied.
        View view = (convertView == null) ? _layoutInflater.inflate(R.layout.spinner, null) : convertView;

        TextView textView = view.findViewById(R.id.name);
        textView.setText(item.getText());

        return view;
    }


    private static class ViewHolder {
        public TextView mNameView;
    }
}
