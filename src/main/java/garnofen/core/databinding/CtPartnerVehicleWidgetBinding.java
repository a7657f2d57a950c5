/*
 * Binds the views of the ct_partner_vehicle_widget layout into one holder whose fields are set
 * once and never change. Both inflate methods end in bind, and a caller with an already inflated
 * root can call bind directly. bind finds each child by id and fails on the first one that is
 * absent. The car summary child is wrapped in its own nested binding, and
 * ctSimpleAddedWidgetLayout is the root itself rather than a child.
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

public final class CtPartnerVehicleWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  @NonNull
  public final CtCarSummaryBinding ctCarSummary;

  @NonNull
  public final LinearLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  private CtPartnerVehicleWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageWidget, @NonNull CtCarSummaryBinding ctCarSummary,
      @NonNull LinearLayout ctSimpleAddedWidgetLayout, @NonNull TextView widgetAddedTitle) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctCarSummary = ctCarSummary;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attaching turned
    // off. Attaching is left to addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_partner_vehicle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkImageWidget == null) {
        break missingId;
      }

      id = R.id.ct_car_summary;
      View ctCarSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctCarSummary == null) {
        break missingId;
      }
      CtCarSummaryBinding binding_ctCarSummary = CtCarSummaryBinding.bind(ctCarSummary);

      // ViewBindings.findChildViewById searches only below the root, so the view carrying this id
      // is the root and is taken by cast. This field and getRoot() therefore return the same
      // object.
      LinearLayout ctSimpleAddedWidgetLayout = (LinearLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      return new CtPartnerVehicleWidgetBinding((LinearLayout) rootView, checkImageWidget,
          binding_ctCarSummary, ctSimpleAddedWidgetLayout, widgetAddedTitle);
    }
    // Only the first missing view is reported. If both checkImageWidget and widgetAddedTitle are
    // absent, id still holds checkImageWidget when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
