/*
 * Holds one static provider that returns true on every call and keeps no state.
 */
package com.obrenex.flightcheckout.impl.ui;

public final class FlightCheckoutViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
