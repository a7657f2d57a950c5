package com.obrenex.flightcheckout.impl.ui;

/**
 * Hilt entry point that fills the injected fields of a FlightCheckoutActivity.
 */
public interface FlightCheckoutActivity_GeneratedInjector {
  void injectFlightCheckoutActivity(FlightCheckoutActivity flightCheckoutActivity);
}
