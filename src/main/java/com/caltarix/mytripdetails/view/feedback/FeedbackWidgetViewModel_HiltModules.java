/*
 * Holds two Hilt module shapes for the feedback view model: an abstract bind method that takes a
 * FeedbackWidgetViewModelFactory, and a key provider that always returns true.
 */
package com.caltarix.mytripdetails.view.feedback;

public final class FeedbackWidgetViewModel_HiltModules {
  private FeedbackWidgetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FeedbackWidgetViewModelFactory vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
