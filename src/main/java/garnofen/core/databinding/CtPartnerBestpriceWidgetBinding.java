/*
 * Binds the partner best-price widget layout: a ConstraintLayout root holding a MaterialButton, an
 * ImageView and four TextViews. inflate inflates R.layout.ct_partner_bestprice_widget and hands
 * the view to bind. bind resolves six children by id and uses the root itself as
 * widgetContainerCover. A binding exists only when every child is found; otherwise bind throws,
 * naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtPartnerBestpriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bestPriceCTA;

  @NonNull
  public final TextView bestPriceLabel;

  @NonNull
  public final TextView vehiclePriceValue;

  /**
   * This is the same object as rootView, not a separate child, so changes made through it apply to
   * the whole widget.
   */
  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  /**
   * The constructor receives the root twice, once as rootView and once as widgetContainerCover.
   */
  private CtPartnerBestpriceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bestPriceCTA, @NonNull TextView bestPriceLabel,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetContainerCover,
      @NonNull ImageView widgetImage, @NonNull TextView widgetSubTitle,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.bestPriceCTA = bestPriceCTA;
    this.bestPriceLabel = bestPriceLabel;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_partner_bestprice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block to the error
    // path.
    missingId: {
      id = R.id.bestPriceCTA;
      MaterialButton bestPriceCTA = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceCTA == null) {
        break missingId;
      }

      id = R.id.bestPriceLabel;
      TextView bestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceLabel == null) {
        break missingId;
      }

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, and id is left unchanged, so the error
      // path can never name this view; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the first three lookups.
      ConstraintLayout widgetContainerCover = (ConstraintLayout) rootView;

      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new CtPartnerBestpriceWidgetBinding((ConstraintLayout) rootView, bestPriceCTA,
          bestPriceLabel, vehiclePriceValue, widgetContainerCover, widgetImage, widgetSubTitle,
          widgetTitle);
    }
    // For example, with bestPriceCTA and bestPriceLabel present but vehiclePriceValue absent, the
    // block exits at the third check and the message names vehiclePriceValue; the root cast and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
