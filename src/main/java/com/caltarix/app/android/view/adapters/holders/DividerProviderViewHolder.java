package com.caltarix.app.android.view.adapters.holders;

/**
 * A row that tells the list which divider to draw under it.
 */
public interface DividerProviderViewHolder {
  int getDividerDrawable();
}
