/*
 * Component-side hook that fills the injected members of an AccommodationWebViewActivity.
 */
package com.caltarix.accommodation.widget.presentation.webview;

public interface AccommodationWebViewActivity_GeneratedInjector {
  void injectAccommodationWebViewActivity(AccommodationWebViewActivity accommodationWebViewActivity);
}
