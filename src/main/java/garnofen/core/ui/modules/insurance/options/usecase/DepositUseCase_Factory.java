/*
 * Dagger factory with no dependencies: every get() returns a new DepositUseCase, which keeps no
 * fields, so instances are interchangeable.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import dagger.internal.Factory;

public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  public DepositUseCase_Factory() {
  }

  @Override
  public DepositUseCase get() {
    return newInstance();
  }

  public static DepositUseCase_Factory create() {
    return new DepositUseCase_Factory();
  }

  public static DepositUseCase newInstance() {
    return new DepositUseCase();
  }
}
