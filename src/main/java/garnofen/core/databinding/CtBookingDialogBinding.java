/*
 * Binds the booking dialog layout to typed fields. The layout has a LinearLayout root holding a
 * CTBookingView, an info card with its text, three link buttons, a remove button, two divider
 * views and an ImageView. Callers either call inflate, which ends in bind, or pass an already
 * inflated view to bind directly. bind looks up every child in a fixed order, stops at the first
 * missing one, and otherwise hands all found views to the private constructor. Every field is
 * final and set once, so an instance never changes which views it points at.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.booking.CTBookingView;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so each public field is non-null and lies inside the same root;
 * holding an instance keeps that whole view tree reachable.
 */
public final class CtBookingDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTBookingView bookingSummaryView;

  @NonNull
  public final Button btnRemoveBooking;

  @NonNull
  public final View dividerRemoveBooking;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button linkBookingDetails;

  @NonNull
  public final Button linkManageBooking;

  @NonNull
  public final Button linkViewVoucher;

  @NonNull
  public final View linkViewVoucherDivider;

  @NonNull
  public final ImageView viewDragSheet;

  private CtBookingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CTBookingView bookingSummaryView, @NonNull Button btnRemoveBooking,
      @NonNull View dividerRemoveBooking, @NonNull MaterialCardView infoCard,
      @NonNull TextView infoText, @NonNull Button linkBookingDetails,
      @NonNull Button linkManageBooking, @NonNull Button linkViewVoucher,
      @NonNull View linkViewVoucherDivider, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.bookingSummaryView = bookingSummaryView;
    this.btnRemoveBooking = btnRemoveBooking;
    this.dividerRemoveBooking = dividerRemoveBooking;
    this.infoCard = infoCard;
    this.infoText = infoText;
    this.linkBookingDetails = linkBookingDetails;
    this.linkManageBooking = linkManageBooking;
    this.linkViewVoucher = linkViewVoucher;
    this.linkViewVoucherDivider = linkViewVoucherDivider;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams against, so the root's
    // layout_* XML attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent;
    // passing parent still lets the inflater build the root's LayoutParams from XML. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.ct_booking_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first null wins: if btnRemoveBooking and infoText are both absent, the block exits at
      // btnRemoveBooking, so the message names that id and infoText is never searched.
      id = R.id.bookingSummaryView;
      // findChildViewById searches the root's descendants but not the root itself and returns null
      // when nothing matches; a match of another class fails the assignment with
      // ClassCastException instead.
      CTBookingView bookingSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryView == null) {
        break missingId;
      }

      id = R.id.btnRemoveBooking;
      Button btnRemoveBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBooking == null) {
        break missingId;
      }

      id = R.id.dividerRemoveBooking;
      View dividerRemoveBooking = ViewBindings.findChildViewById(rootView, id);
      if (dividerRemoveBooking == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linkBookingDetails;
      Button linkBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (linkBookingDetails == null) {
        break missingId;
      }

      id = R.id.linkManageBooking;
      Button linkManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (linkManageBooking == null) {
        break missingId;
      }

      id = R.id.linkViewVoucher;
      Button linkViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (linkViewVoucher == null) {
        break missingId;
      }

      id = R.id.linkViewVoucherDivider;
      View linkViewVoucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (linkViewVoucherDivider == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the passed view to be a
      // LinearLayout, otherwise ClassCastException is thrown in place of the missing-view error.
      return new CtBookingDialogBinding((LinearLayout) rootView, bookingSummaryView,
          btnRemoveBooking, dividerRemoveBooking, infoCard, infoText, linkBookingDetails,
          linkManageBooking, linkViewVoucher, linkViewVoucherDivider, viewDragSheet);
    }
    // id still holds the first failed lookup; getResourceName turns it into a package:type/entry
    // string, e.g. one ending in id/linkViewVoucher.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a failed bind surfaces as a crash unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
