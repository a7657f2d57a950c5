/*
 * Supplies the BookingConfirmationView through a Dagger Factory whose get() delegates to the
 * static provideView. That method calls the module's provideView and wraps the result in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection instead of
 * later.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideViewFactory implements Factory<BookingConfirmationView> {
  private final BookingConfirmationModule module;

  public BookingConfirmationModule_ProvideViewFactory(BookingConfirmationModule module) {
    this.module = module;
  }

  @Override
  public BookingConfirmationView get() {
    return provideView(module);
  }

  public static BookingConfirmationModule_ProvideViewFactory create(BookingConfirmationModule module) {
    return new BookingConfirmationModule_ProvideViewFactory(module);
  }

  public static BookingConfirmationView provideView(BookingConfirmationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
