/*
 * Static setters by which Hilt supplies PricingBreakdownFragment with a prime funnel resources
 * provider, a resources controller and a localizables interface. Each setter writes its argument
 * directly into the fragment field of the same name, which it can reach only because that field is
 * not private. Repeated calls simply replace the value.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider;

import dagger.MembersInjector;

public final class PricingBreakdownFragment_MembersInjector implements MembersInjector<PricingBreakdownFragment> {
  @Override
  public void injectMembers(PricingBreakdownFragment instance) {
  }

  public static void injectPrimeFunnelResourcesProvider(PricingBreakdownFragment instance,
      PrimeFunnelResourcesProvider primeFunnelResourcesProvider) {
    instance.primeFunnelResourcesProvider = primeFunnelResourcesProvider;
  }

  public static void injectResourcesController(PricingBreakdownFragment instance,
      ResourcesController resourcesController) {
    instance.resourcesController = resourcesController;
  }

  public static void injectLocalizable(PricingBreakdownFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
