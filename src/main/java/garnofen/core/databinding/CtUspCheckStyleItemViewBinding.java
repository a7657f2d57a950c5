/*
 * Gives typed access to the title, logo, divider and four description texts of a check-style USP
 * item layout whose root is a LinearLayout. The inflate overloads inflate the layout without
 * attaching, attach it themselves when asked, and pass the root to bind. bind finds the seven
 * children by id in a fixed order and returns a binding only when all of them exist.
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
 * Binds R.layout.ct_usp_check_style_item_view.
 */
public final class CtUspCheckStyleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after checking each child for null.
   */
  private CtUspCheckStyleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description1, @NonNull TextView description2,
      @NonNull TextView description3, @NonNull TextView description4,
      @NonNull View landingUspDivider, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the layout's own root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.ct_usp_check_style_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload passes null only together with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, which the
    // code after the block reports.
    missingId: {
      id = R.id.description1;
      // Only descendants of rootView are searched, so an id on the root itself is not found.
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = ViewBindings.findChildViewById(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.landingUspDivider;
      View landingUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingUspDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CtUspCheckStyleItemViewBinding((LinearLayout) rootView, description1, description2,
          description3, description4, landingUspDivider, logo, title);
    }
    // getResourceName converts the missing id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
