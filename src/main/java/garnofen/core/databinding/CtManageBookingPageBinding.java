/*
 * Binds the manage-booking page layout: a LinearLayout root holding a toolbar, a FrameLayout
 * container, a BookingDetailsView and a MaterialButton. Both inflate overloads inflate
 * R.layout.ct_manage_booking_page and pass the result to bind, which looks up the four children in
 * a fixed order and returns a binding only when all four are present. A missing child aborts with
 * a NullPointerException naming that view's resource id, so a layout edit that drops or renames an
 * id fails at bind time rather than at a later field access.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.manageBooking.BookingDetailsView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtManageBookingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar bookingPageToolbar;

  @NonNull
  public final FrameLayout bookingPaymentDetailsContainer;

  /**
   * This is a custom view type; if the layout declares another class under this id, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final BookingDetailsView bookingReceipt;

  @NonNull
  public final MaterialButton manageBooking;

  private CtManageBookingPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar bookingPageToolbar,
      @NonNull FrameLayout bookingPaymentDetailsContainer,
      @NonNull BookingDetailsView bookingReceipt, @NonNull MaterialButton manageBooking) {
    this.rootView = rootView;
    this.bookingPageToolbar = bookingPageToolbar;
    this.bookingPaymentDetailsContainer = bookingPaymentDetailsContainer;
    this.bookingReceipt = bookingReceipt;
    this.manageBooking = manageBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens through addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.ct_manage_booking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtManageBookingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.booking_page_toolbar;
      MaterialToolbar bookingPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingPageToolbar == null) {
        break missingId;
      }

      id = R.id.booking_payment_details_container;
      FrameLayout bookingPaymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bookingReceipt;
      BookingDetailsView bookingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (bookingReceipt == null) {
        break missingId;
      }

      id = R.id.manageBooking;
      MaterialButton manageBooking = ViewBindings.findChildViewById(rootView, id);
      if (manageBooking == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all four lookups have succeeded.
      return new CtManageBookingPageBinding((LinearLayout) rootView, bookingPageToolbar,
          bookingPaymentDetailsContainer, bookingReceipt, manageBooking);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
