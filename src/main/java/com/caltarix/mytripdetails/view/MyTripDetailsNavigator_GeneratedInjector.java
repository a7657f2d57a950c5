/*
 * Implemented by the activity's component to inject the fields of a MyTripDetailsNavigator.
 */
package com.caltarix.mytripdetails.view;

public interface MyTripDetailsNavigator_GeneratedInjector {
  void injectMyTripDetailsNavigator(MyTripDetailsNavigator myTripDetailsNavigator);
}
