/*
 * Binds the partner simple widget layout: a ConstraintLayout root holding an ImageView and two
 * TextViews. inflate builds R.layout.ct_partner_simple_widget, optionally attaches it and calls
 * bind. bind takes the root as widgetContainerCover and then resolves the three children by id in
 * order. If any child is absent, no binding is built and a NullPointerException names the missing
 * id.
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

public final class CtPartnerSimpleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView rather than a child view.
   */
  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerSimpleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetContainerCover, @NonNull ImageView widgetImage,
      @NonNull TextView widgetSubTitle, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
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
  public static CtPartnerSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ct_partner_simple_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSimpleWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first step, before any id is assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup; every break follows an
      // assignment to id, so id is always set when the error path reads it.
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

      return new CtPartnerSimpleWidgetBinding((ConstraintLayout) rootView, widgetContainerCover,
          widgetImage, widgetSubTitle, widgetTitle);
    }
    // This runs only after a break, with id naming the first of widgetImage, widgetSubTitle or
    // widgetTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
