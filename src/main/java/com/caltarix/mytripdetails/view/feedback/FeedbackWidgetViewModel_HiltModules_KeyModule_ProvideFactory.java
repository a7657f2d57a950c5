/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get boxes the constant true, and create returns
 * one shared factory held in InstanceHolder.
 */
package com.caltarix.mytripdetails.view.feedback;

import dagger.internal.Factory;

public final class FeedbackWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackWidgetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which happens inside create.
     */
    private static final FeedbackWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
