/*
 * Puts three dependencies into a FlightCheckoutActivity's fields. The constructor keeps one
 * provider for each dependency. injectMembers then asks each provider for a value and hands it to
 * the matching static setter, in the order localizable, shopping cart, credit cards. The static
 * setters write the field directly, so they can also be called on their own with a value obtained
 * without any provider.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.payment.repository.CreditCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets localizable, shoppingCartRepository and creditCardsRepository. Calling injectMembers again overwrites them with
 * the providers' current results.
 */
public final class FlightCheckoutActivity_MembersInjector implements MembersInjector<FlightCheckoutActivity> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<CreditCardsRepository> creditCardsRepositoryProvider;

  public FlightCheckoutActivity_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<CreditCardsRepository> creditCardsRepositoryProvider) {
    this.localizableProvider = localizableProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.creditCardsRepositoryProvider = creditCardsRepositoryProvider;
  }

  @Override
  public void injectMembers(FlightCheckoutActivity instance) {
    // get() is called on each provider at injection time, not when this injector is built.
    injectLocalizable(instance, localizableProvider.get());
    injectShoppingCartRepository(instance, shoppingCartRepositoryProvider.get());
    injectCreditCardsRepository(instance, creditCardsRepositoryProvider.get());
  }

  public static void injectLocalizable(FlightCheckoutActivity instance,
      GetLocalizablesInterface localizable) {
    // The field is assigned directly, so the activity's field has to be visible from this package
    // and cannot be private.
    instance.localizable = localizable;
  }

  public static void injectShoppingCartRepository(FlightCheckoutActivity instance,
      ShoppingCartRepository shoppingCartRepository) {
    instance.shoppingCartRepository = shoppingCartRepository;
  }

  public static void injectCreditCardsRepository(FlightCheckoutActivity instance,
      CreditCardsRepository creditCardsRepository) {
    instance.creditCardsRepository = creditCardsRepository;
  }
}
