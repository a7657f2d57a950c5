/*
 * Wraps a linear-layout row made of an icon image view and a text view, keeping typed references
 * for callers that fill in a row. Both inflate overloads feed bind, which resolves the icon and
 * then the text. A missing child aborts with a NullPointerException that names it, so no partially
 * bound instance is ever returned.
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

/**
 * Binds R.layout.ct_landing_dynamic_usp_item.
 */
public final class CtLandingDynamicUspItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicUspIcon;

  @NonNull
  public final TextView dynamicUspItem;

  private CtLandingDynamicUspItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicUspIcon, @NonNull TextView dynamicUspItem) {
    this.rootView = rootView;
    this.dynamicUspIcon = dynamicUspIcon;
    this.dynamicUspItem = dynamicUspItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout parameters. Attaching is left to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicUspIcon;
      // The generic lookup casts to ImageView at this assignment. A view with this id of another
      // type throws ClassCastException.
      ImageView dynamicUspIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspIcon == null) {
        break missingId;
      }

      // Switching id here means a row that has the icon but lacks the text reports dynamicUspItem.
      id = R.id.dynamicUspItem;
      TextView dynamicUspItem = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspItem == null) {
        break missingId;
      }

      // Both children are non-null at this point. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new CtLandingDynamicUspItemBinding((LinearLayout) rootView, dynamicUspIcon,
          dynamicUspItem);
    }
    // Only reached through a break, with id set to the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
