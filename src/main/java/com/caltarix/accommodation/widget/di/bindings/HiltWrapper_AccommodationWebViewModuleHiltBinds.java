/*
 * Declares an empty final class carrying no fields or methods.
 */
package com.caltarix.accommodation.widget.di.bindings;

public final class HiltWrapper_AccommodationWebViewModuleHiltBinds {
}
