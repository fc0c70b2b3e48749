/*
 * Binds each RagasItem in the list to a row inflated from the given layout, filling five text
 * views with the raga name, the Hindustani and Carnatic labels, a fixed heading and the catalytic
 * text. getView reuses a recycled row when one is passed in and reads the view references cached
 * in its tag by RagaHolder instead of searching the row again.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListArrayAdapter extends ArrayAdapter<RagasItem> {

	Context context;
	int layoutResourceId;
	ArrayList<RagasItem> ragasItems = null;

	public ListArrayAdapter(Context context, int layoutResourceId,
			ArrayList<RagasItem> ragasItems) {
		super(context, layoutResourceId, ragasItems);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.ragasItems = ragasItems;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		RagaHolder holder = null;

		if (row == null) {
			// The context is cast to Activity to reach its inflater, so the adapter must be built
			// with an Activity context or this cast throws.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new RagaHolder();

			holder.txtRaga = row.findViewById(R.id.textView1);
			holder.txtHindustani = row.findViewById(R.id.textView2);
			holder.txtCarnatic = row.findViewById(R.id.textView3);
			holder.txtCatalyticTitle = row.findViewById(R.id.textView4);
			holder.txtCatalytic = row.findViewById(R.id.textView5);
			// Storing the holder as the tag is what lets the else branch skip findViewById on
			// reused rows.
			row.setTag(holder);
		} else {
			holder = (RagaHolder) row.getTag();
		}

		RagasItem ragasItem = getItem(position);
		holder.txtRaga.setText(ragasItem.raga);
		holder.txtHindustani.setText("Hindustani - " + ragasItem.hindustani );
		holder.txtCarnatic.setText("Carnatic - " + ragasItem.carnatic);
		holder.txtCatalyticTitle.setText("Catalytic Feature of the raga");
		holder.txtCatalytic.setText(ragasItem.catalytic);
		return row;
	}

	static class RagaHolder {
		TextView txtRaga;
		TextView txtHindustani;
		TextView txtCarnatic;
		TextView txtCatalyticTitle;
		TextView txtCatalytic;
	}
}
