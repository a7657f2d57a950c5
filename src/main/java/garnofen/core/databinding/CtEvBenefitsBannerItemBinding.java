/*
 * Binds the ct_ev_benefits_banner_item layout: a MaterialCardView root holding an icon, a
 * description and a title. The inflate overloads create the view and pass it to bind. bind
 * resolves the three children by id in the order icon, description, title. It returns a binding
 * only when all three exist and otherwise throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtEvBenefitsBannerItemBinding implements ViewBinding {
  /**
   * Private and typed as MaterialCardView, so getRoot returns the card type without a further
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private CtEvBenefitsBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtEvBenefitsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtEvBenefitsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only takes layout params from parent; attaching
    // happens next, if requested.
    View root = inflater.inflate(R.layout.ct_ev_benefits_banner_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtEvBenefitsBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and a null result jumps past the return. With imgIcon
    // present but txtDescription missing, the exception names txtDescription and txtTitle is never
    // searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated top view is not a MaterialCardView.
      return new CtEvBenefitsBannerItemBinding((MaterialCardView) rootView, imgIcon, txtDescription,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
