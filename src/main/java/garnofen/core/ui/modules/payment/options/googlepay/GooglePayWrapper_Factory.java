/*
 * Produces a new GooglePayWrapper on every get() or newInstance() call, while create() hands back
 * one shared factory held in a nested class that the JVM initializes on first use.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import dagger.internal.Factory;

public final class GooglePayWrapper_Factory implements Factory<GooglePayWrapper> {
  @Override
  public GooglePayWrapper get() {
    return newInstance();
  }

  public static GooglePayWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayWrapper newInstance() {
    return new GooglePayWrapper();
  }

  public static final class InstanceHolder {
    private static final GooglePayWrapper_Factory INSTANCE = new GooglePayWrapper_Factory();

    private InstanceHolder() {
    }
  }
}
