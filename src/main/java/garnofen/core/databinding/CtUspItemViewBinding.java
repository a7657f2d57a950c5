/*
 * Gives typed access to the eleven children of a USP item layout whose root is a LinearLayout:
 * title, logo and divider plus several title and description text pairs. The inflate overloads
 * inflate the layout, attach it only on request, and pass the root to bind. bind finds each child
 * by id in a fixed order and builds the binding only if every one is present; the first one
 * missing ends the search with an exception naming it.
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
 * Binds R.layout.ct_usp_item_view.
 */
public final class CtUspItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargesDescriptionTv;

  @NonNull
  public final TextView chargesTitleTv;

  @NonNull
  public final TextView cleanDescriptionTv;

  @NonNull
  public final TextView cleanTitleTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView supportDescriptionTv;

  @NonNull
  public final TextView supportTv;

  /**
   * title and titleTv are separate ids, and bind needs both.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private CtUspItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargesDescriptionTv, @NonNull TextView chargesTitleTv,
      @NonNull TextView cleanDescriptionTv, @NonNull TextView cleanTitleTv,
      @NonNull TextView descriptionTv, @NonNull View landingUspDivider, @NonNull ImageView logo,
      @NonNull TextView supportDescriptionTv, @NonNull TextView supportTv, @NonNull TextView title,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chargesDescriptionTv = chargesDescriptionTv;
    this.chargesTitleTv = chargesTitleTv;
    this.cleanDescriptionTv = cleanDescriptionTv;
    this.cleanTitleTv = cleanTitleTv;
    this.descriptionTv = descriptionTv;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.supportDescriptionTv = supportDescriptionTv;
    this.supportTv = supportTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ct_usp_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspItemViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails it still holds that child's id
    // for the error message.
    int id;
    // Lookups follow this order; if both descriptionTv and titleTv are missing, only descriptionTv
    // is reported.
    missingId: {
      id = R.id.chargesDescriptionTv;
      TextView chargesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.chargesTitleTv;
      TextView chargesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesTitleTv == null) {
        break missingId;
      }

      id = R.id.cleanDescriptionTv;
      TextView cleanDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cleanTitleTv;
      TextView cleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.supportDescriptionTv;
      TextView supportDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (supportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up right after supportTv and before titleTv; each id is searched among the
      // descendants of rootView, not the root itself.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new CtUspItemViewBinding((LinearLayout) rootView, chargesDescriptionTv, chargesTitleTv,
          cleanDescriptionTv, cleanTitleTv, descriptionTv, landingUspDivider, logo,
          supportDescriptionTv, supportTv, title, titleTv);
    }
    // getResourceName turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
