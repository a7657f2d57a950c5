/*
 * Component-side hook that fills the injected members of an AccommodationBaseWebViewActivity.
 */
package com.caltarix.accommodation.widget.presentation.webview;

public interface AccommodationBaseWebViewActivity_GeneratedInjector {
  void injectAccommodationBaseWebViewActivity(AccommodationBaseWebViewActivity accommodationBaseWebViewActivity);
}
