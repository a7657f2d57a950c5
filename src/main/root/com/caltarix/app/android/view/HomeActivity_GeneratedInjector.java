package com.caltarix.app.android.view;

/**
 * The launcher's injected members are filled in through this single method.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
