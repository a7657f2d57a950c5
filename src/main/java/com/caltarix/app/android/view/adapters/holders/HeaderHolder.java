/*
 * Shows the section title of the bookings list, switching between the past-trips text and the
 * layout's own text according to the bound flag.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.opodo.reisen.R;

public class HeaderHolder extends BaseRecyclerViewHolder<Boolean> {

  public final TextView header;
  private final CharSequence defaultHeaderText;

  public HeaderHolder newInstance(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_booking_header, parent, false);
    return new HeaderHolder(view);
  }

  public HeaderHolder(View itemView) {
    super(itemView);
    header = itemView.findViewById(com.caltarix.seats.R.id.tvHeader);
    // The layout's text is saved before any bind, so a recycled holder can be set back to it after
    // it has shown the past-trips title.
    defaultHeaderText = header.getText();
  }

  @Override
  public void bind(int currentPosition, Boolean isPast) {
    // isPast is unboxed, so it must not be null.
    if (isPast) {
      header.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_pasttrips"));
    } else {
      header.setText(defaultHeaderText);
    }
  }
}
