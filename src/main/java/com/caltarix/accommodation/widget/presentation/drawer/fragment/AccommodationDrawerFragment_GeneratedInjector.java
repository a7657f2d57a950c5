/*
 * Declares one method through which an AccommodationDrawerFragment instance gets its injected
 * members.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment;

public interface AccommodationDrawerFragment_GeneratedInjector {
  void injectAccommodationDrawerFragment(AccommodationDrawerFragment accommodationDrawerFragment);
}
