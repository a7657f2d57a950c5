/*
 * Lets the component inject the fields of a FastTrackWidgetFragment.
 */
package com.caltarix.fasttrack.timeline.presentation;

public interface FastTrackWidgetFragment_GeneratedInjector {
  void injectFastTrackWidgetFragment(FastTrackWidgetFragment fastTrackWidgetFragment);
}
