/*
 * Binds the partner simple-added widget layout: a ConstraintLayout root with an ImageView and two
 * TextViews. Both inflate overloads inflate R.layout.ct_partner_simple_added_widget and pass it to
 * bind. bind resolves the three children by id and uses the root itself as
 * ctSimpleAddedWidgetLayout. bind returns a binding only when every lookup succeeds and otherwise
 * throws, naming the missing view.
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

public final class CtPartnerSimpleAddedWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  /**
   * This is the same object as rootView, exposed a second time under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  @NonNull
  public final TextView widgetCarRemove;

  private CtPartnerSimpleAddedWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageWidget,
      @NonNull ConstraintLayout ctSimpleAddedWidgetLayout, @NonNull TextView widgetAddedTitle,
      @NonNull TextView widgetCarRemove) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
    this.widgetCarRemove = widgetCarRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ct_partner_simple_added_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkImageWidget == null) {
        break missingId;
      }

      // The root doubles as this field and is cast between the first and second lookups, so a
      // wrong root type surfaces as ClassCastException only after checkImageWidget has been found.
      ConstraintLayout ctSimpleAddedWidgetLayout = (ConstraintLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      id = R.id.widgetCarRemove;
      TextView widgetCarRemove = ViewBindings.findChildViewById(rootView, id);
      if (widgetCarRemove == null) {
        break missingId;
      }

      return new CtPartnerSimpleAddedWidgetBinding((ConstraintLayout) rootView, checkImageWidget,
          ctSimpleAddedWidgetLayout, widgetAddedTitle, widgetCarRemove);
    }
    // id names the lookup that failed: checkImageWidget, widgetAddedTitle or widgetCarRemove,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
