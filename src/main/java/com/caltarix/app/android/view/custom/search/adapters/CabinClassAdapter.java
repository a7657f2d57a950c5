/*
 * Lists cabin class options in a RecyclerView and tracks one selected row by index, mirroring it
 * into each model's selected flag so that the check icon follows the selection.
 */
package com.caltarix.app.android.view.custom.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.presentation.bookingflow.search.model.CabinClassUiModel;
import com.opodo.reisen.R;

import java.util.List;

public class CabinClassAdapter extends RecyclerView.Adapter<CabinClassAdapter.ViewHolder> {

	private static final int DEFAULT_SELECTED_POSITION = 0;
	private final List<CabinClassUiModel> models;
	/**
	 * Starts at 0, so getSelectedModel returns the first model until another row is chosen; on an
	 * empty list that call throws IndexOutOfBoundsException.
	 */
	private int selectedPosition;

	public CabinClassAdapter(List<CabinClassUiModel> models) {
		this.models = models;
		this.selectedPosition = DEFAULT_SELECTED_POSITION;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(R.layout.cabin_class_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

		final CabinClassUiModel model = models.get(position);

		viewHolder.title.setText(model.getTitle());
		viewHolder.itemView.setOnClickListener(view -> onRowClicked(position));
		viewHolder.check.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	/**
	 * Compares CabinClass values by reference; each match is selected in turn, so the last match
	 * wins, and no match leaves the current selection as it was.
	 */
	public void select(CabinClass passengerCabinClass) {

		for (int i = 0; i < getItemCount(); i++) {
			CabinClass uiCabinClass = models.get(i).getCabinClass();

			if (uiCabinClass == passengerCabinClass) {
				onRowClicked(i);
			}

		}

	}

	public CabinClassUiModel getSelectedModel() {
		return models.get(selectedPosition);
	}

	private void onRowClicked(int newSelectedPosition) {
		// Choosing the row that is already selected returns early and skips a full rebind.
		if (selectedPosition == newSelectedPosition) {
			return;
		}
		models.get(selectedPosition).setSelected(false);
		selectedPosition = newSelectedPosition;
		models.get(selectedPosition).setSelected(true);
		// A full refresh is used because two rows change at once: the old row loses its check and
		// the new row gains one.
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		public TextView title;
		public ImageView check;

		public ViewHolder(View view) {
			super(view);
			title = view.findViewById(com.appsflyer.R.id.title);
			check = view.findViewById(R.id.check);
		}
	}
}
