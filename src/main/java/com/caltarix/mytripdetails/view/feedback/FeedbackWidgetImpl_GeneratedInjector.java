/*
 * Declares the hook that field-injects a FeedbackWidgetImpl instance.
 */
package com.caltarix.mytripdetails.view.feedback;

public interface FeedbackWidgetImpl_GeneratedInjector {
  void injectFeedbackWidgetImpl(FeedbackWidgetImpl feedbackWidgetImpl);
}
