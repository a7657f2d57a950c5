/*
 * Binds the pay-later vehicle availability bottom sheet layout: a details button, an info text, a
 * drag image, a main container, a CarBlockViewFull and an included payment options block. inflate
 * runs the layout inflater and then bind, which resolves the six children in a fixed order and
 * stops at the first missing one. The included block is turned into a
 * CtPayLaterPaymentOptionsBinding as soon as it is found. Its three radio views are therefore
 * checked before the outer lookups for payLaterMainContainer and the later views. Callers reach
 * rdbPayLater and rdbPayToday through the layoutPaymentOptions field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import com.google.android.material.button.MaterialButton;

public final class CtPayLaterVehicleAvailabityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayLaterSheetViewDetails;

  @NonNull
  public final CtPayLaterPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final LinearLayout payLaterMainContainer;

  @NonNull
  public final TextView txtPayLaterInfo;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  @NonNull
  public final ImageView viewDragSheet;

  private CtPayLaterVehicleAvailabityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayLaterSheetViewDetails,
      @NonNull CtPayLaterPaymentOptionsBinding layoutPaymentOptions,
      @NonNull LinearLayout payLaterMainContainer, @NonNull TextView txtPayLaterInfo,
      @NonNull CarBlockViewFull viewCarBlock, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.btnPayLaterSheetViewDetails = btnPayLaterSheetViewDetails;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.payLaterMainContainer = payLaterMainContainer;
    this.txtPayLaterInfo = txtPayLaterInfo;
    this.viewCarBlock = viewCarBlock;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on inflate and addView runs afterwards, so passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_pay_later_vehicle_availabity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPayLaterSheetViewDetails;
      MaterialButton btnPayLaterSheetViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLaterSheetViewDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentOptions;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      // The nested bind searches only inside the included view. If one of its radio views is
      // absent, it throws with that view's id, and the outer views after this point are never
      // checked.
      CtPayLaterPaymentOptionsBinding binding_layoutPaymentOptions = CtPayLaterPaymentOptionsBinding.bind(layoutPaymentOptions);

      id = R.id.payLaterMainContainer;
      LinearLayout payLaterMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterMainContainer == null) {
        break missingId;
      }

      id = R.id.txtPayLaterInfo;
      TextView txtPayLaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayLaterInfo == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      // The cast to this custom view type happens at this assignment. A different view class under
      // this id raises ClassCastException, not the missing-view error.
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new CtPayLaterVehicleAvailabityBottomSheetBinding((LinearLayout) rootView,
          btnPayLaterSheetViewDetails, binding_layoutPaymentOptions, payLaterMainContainer,
          txtPayLaterInfo, viewCarBlock, viewDragSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
