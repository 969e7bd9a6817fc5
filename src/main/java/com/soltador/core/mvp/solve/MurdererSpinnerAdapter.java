/*
 * Supplies MurdererModel items to a spinner, showing each item's text. The closed spinner uses the
 * spinner layout, while drop-down rows use spinner_item and keep their name view in a ViewHolder
 * tag for reuse.
 */
package com.soltador.core.mvp.solve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltador.core.data.MurdererModel;
import com.meltebex.ii_partidas_y_soluciones.R;

public class MurdererSpinnerAdapter extends ArrayAdapter<MurdererModel> {

	private final Context _context;
	private LayoutInflater _layoutInflater;

	public MurdererSpinnerAdapter(@NonNull Context context) {
		// The layout id 0 is never used, because getView and getDropDownView inflate their own
		// layouts.
		super(context, 0);
		_context = context;
		_layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and given a holder; a recycled row supplies its holder from
		// the tag.
		if (convertView == null) {
			convertView = _layoutInflater.inflate(R.layout.spinner_item, parent, false);
			holder = new ViewHolder();
			holder.mNameView = convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MurdererModel item = getItem(position);
		// A null item leaves the row's earlier text in place.
		if (item != null) {
			holder.mNameView.setText(item.getText());
		}
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MurdererModel item = getItem(position);

		if (convertView == null) {
			// The closed view is inflated with no parent and has no holder, so the name view is
			// found again on each call.
			convertView = _layoutInflater.inflate(R.layout.spinner, null);
		}
		TextView textView = convertView.findViewById(R.id.name);
		textView.setText(item.getText());

		return convertView;
	}

	/**
	 * Keeps the drop-down row's name view so it is looked up once per inflated row.
	 */
	private static class ViewHolder {
		public TextView mNameView;
	}
}
