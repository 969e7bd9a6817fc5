package com.soltador.core.mvp.newgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltador.core.data.DifficultyModel;
import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Spinner adapter over DifficultyModel items. Each row shows getName().
 */
public class DifficultySpinnerAdapter extends ArrayAdapter<DifficultyModel> {

	private LayoutInflater _layoutInflater;

	public DifficultySpinnerAdapter(@NonNull Context context) {
		super(context, 0);
		_layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = _layoutInflater.inflate(R.layout.spinner_item, parent, false);
		}
		TextView textView = convertView.findViewById(R.id.name);
		textView.setText(getItem(position).getName());
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = _layoutInflater.inflate(R.layout.spinner, null);
		}
		TextView textView = convertView.findViewById(R.id.name);
		textView.setText(getItem(position).getName());
		return convertView;
	}
}
