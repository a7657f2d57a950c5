/*
 * Binds the views of the voucher_promocode_details_dialog layout to typed fields. inflate builds
 * the layout and hands its root to bind. bind looks up every required child by ID in field order,
 * stops at the first one it can't find and throws an exception naming that ID. Only when all
 * children are found does the private constructor store them, so every field of a binding is
 * non-null and the root is a LinearLayout.
 */
package com.caltarix.wallet.databinding;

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
import com.caltarix.wallet.R;

/**
 * Each field takes its layout ID in camel case; for example, R.id.min_trip_value_value becomes
 * minTripValueValue.
 */
public final class VoucherPromocodeDetailsDialogBinding implements ViewBinding {
  /**
   * Unlike the public view fields, the root is private and is reached through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView tripTypeLabel;

  @NonNull
  public final TextView tripTypeValue;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final TextView expiryDateValue;

  @NonNull
  public final TextView minTripValueLabel;

  @NonNull
  public final TextView minTripValueValue;

  /**
   * The three containers are required like every other view, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout destinationsAirlinesContainer;

  @NonNull
  public final LinearLayout validDestinationContainer;

  @NonNull
  public final TextView validDestinationsLabel;

  @NonNull
  public final TextView validDestinationsValue;

  @NonNull
  public final LinearLayout validAirlinesContainer;

  @NonNull
  public final TextView validAirlinesLabel;

  @NonNull
  public final TextView validAirlinesValue;

  @NonNull
  public final TextView reedemVoucherStepHeaderLabel;

  @NonNull
  public final TextView stepOneLabel;

  @NonNull
  public final TextView stepTwoLabel;

  @NonNull
  public final TextView stepThreeLabel;

  @NonNull
  public final TextView stepFourLabel;

  @NonNull
  public final Button useVoucherButton;

  /**
   * Private, so instances come only from bind after every view was found. The constructor only
   * stores the references.
   */
  private VoucherPromocodeDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TextView amountLabel, @NonNull TextView amountValue, @NonNull TextView tripTypeLabel, @NonNull TextView tripTypeValue, @NonNull TextView expiryDateLabel, @NonNull TextView expiryDateValue, @NonNull TextView minTripValueLabel, @NonNull TextView minTripValueValue, @NonNull LinearLayout destinationsAirlinesContainer, @NonNull LinearLayout validDestinationContainer, @NonNull TextView validDestinationsLabel, @NonNull TextView validDestinationsValue, @NonNull LinearLayout validAirlinesContainer, @NonNull TextView validAirlinesLabel, @NonNull TextView validAirlinesValue, @NonNull TextView reedemVoucherStepHeaderLabel, @NonNull TextView stepOneLabel, @NonNull TextView stepTwoLabel, @NonNull TextView stepThreeLabel, @NonNull TextView stepFourLabel, @NonNull Button useVoucherButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.tripTypeLabel = tripTypeLabel;
    this.tripTypeValue = tripTypeValue;
    this.expiryDateLabel = expiryDateLabel;
    this.expiryDateValue = expiryDateValue;
    this.minTripValueLabel = minTripValueLabel;
    this.minTripValueValue = minTripValueValue;
    this.destinationsAirlinesContainer = destinationsAirlinesContainer;
    this.validDestinationContainer = validDestinationContainer;
    this.validDestinationsLabel = validDestinationsLabel;
    this.validDestinationsValue = validDestinationsValue;
    this.validAirlinesContainer = validAirlinesContainer;
    this.validAirlinesLabel = validAirlinesLabel;
    this.validAirlinesValue = validAirlinesValue;
    this.reedemVoucherStepHeaderLabel = reedemVoucherStepHeaderLabel;
    this.stepOneLabel = stepOneLabel;
    this.stepTwoLabel = stepTwoLabel;
    this.stepThreeLabel = stepThreeLabel;
    this.stepFourLabel = stepFourLabel;
    this.useVoucherButton = useVoucherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static VoucherPromocodeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPromocodeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are built for the root, but attaching is done
    // separately below. With attachToParent set to true, the parent must not be null.
    View root = inflater.inflate(R.layout.voucher_promocode_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere. bind only finds the views and sets nothing
   * on them.
   */
  @NonNull
  public static VoucherPromocodeDetailsDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was missing.
    int id;
    // The only normal exit from this block is the return at its end; every break goes to the throw
    // below it.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the root's descendants but never the root itself. It returns
      // null when no view has the ID or when rootView is not a ViewGroup.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.trip_type_label;
      TextView tripTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLabel == null) {
        break missingId;
      }

      id = R.id.trip_type_value;
      TextView tripTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeValue == null) {
        break missingId;
      }

      id = R.id.expiry_date_label;
      TextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.expiry_date_value;
      TextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.min_trip_value_label;
      TextView minTripValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (minTripValueLabel == null) {
        break missingId;
      }

      id = R.id.min_trip_value_value;
      TextView minTripValueValue = ViewBindings.findChildViewById(rootView, id);
      if (minTripValueValue == null) {
        break missingId;
      }

      // The containers are looked up as LinearLayouts. A view of another type with this ID fails
      // on the cast with ClassCastException, not with null.
      id = R.id.destinations_airlines_container;
      LinearLayout destinationsAirlinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsAirlinesContainer == null) {
        break missingId;
      }

      id = R.id.valid_destination_container;
      LinearLayout validDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationContainer == null) {
        break missingId;
      }

      id = R.id.valid_destinations_label;
      TextView validDestinationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationsLabel == null) {
        break missingId;
      }

      id = R.id.valid_destinations_value;
      TextView validDestinationsValue = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationsValue == null) {
        break missingId;
      }

      id = R.id.valid_airlines_container;
      LinearLayout validAirlinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesContainer == null) {
        break missingId;
      }

      id = R.id.valid_airlines_label;
      TextView validAirlinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesLabel == null) {
        break missingId;
      }

      id = R.id.valid_airlines_value;
      TextView validAirlinesValue = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesValue == null) {
        break missingId;
      }

      id = R.id.reedem_voucher_step_header_label;
      TextView reedemVoucherStepHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (reedemVoucherStepHeaderLabel == null) {
        break missingId;
      }

      id = R.id.step_one_label;
      TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLabel == null) {
        break missingId;
      }

      id = R.id.step_two_label;
      TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLabel == null) {
        break missingId;
      }

      id = R.id.step_three_label;
      TextView stepThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLabel == null) {
        break missingId;
      }

      id = R.id.step_four_label;
      TextView stepFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepFourLabel == null) {
        break missingId;
      }

      // This is the last lookup, so a missing button throws only after all earlier views were
      // found.
      id = R.id.use_voucher_button;
      Button useVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new VoucherPromocodeDetailsDialogBinding((LinearLayout) rootView, closeButton, title, amountLabel, amountValue, tripTypeLabel, tripTypeValue, expiryDateLabel, expiryDateValue, minTripValueLabel, minTripValueValue, destinationsAirlinesContainer, validDestinationContainer, validDestinationsLabel, validDestinationsValue, validAirlinesContainer, validAirlinesLabel, validAirlinesValue, reedemVoucherStepHeaderLabel, stepOneLabel, stepTwoLabel, stepThreeLabel, stepFourLabel, useVoucherButton);
    }
    // getResourceName gives the full name of the form package:id/use_voucher_button, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without step_four_label passes the first 21 lookups and fails on the
    // 22nd, with a message ending in step_four_label. useVoucherButton is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
