/*
 * Holds the static footer row of the bookings list, inflated from its layout with no data of its
 * own.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opodo.reisen.R;

public class FooterHolder extends BaseRecyclerViewHolder<Void> {

  public static FooterHolder newInstance(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_booking_footer, parent, false);
    return new FooterHolder(view);
  }

  private FooterHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(int currentPosition, Void model) {
    // Nothing to bind
  }
}
