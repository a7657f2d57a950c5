/*
 * Holds typed references to the hotels awareness widget's views, each found once by id so callers
 * need no lookups. inflate attaches the layout's views to the given parent and then runs bind on
 * that parent. bind looks up each required view in turn and either builds the binding or throws
 * with the name of the first id it could not find.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.prime.R;

/**
 * Binds prime_hotels_awareness_widget, merged into its ConstraintLayout: background, dynamicImage,
 * nightsBadge, primeLogo, image, title, discountDescription, discountAmount, checkbox.
 */
public final class PrimeHotelsAwarenessWidgetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final TextView nightsBadge;

  @NonNull
  public final ImageView primeLogo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView discountDescription;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PrimeHotelsAwarenessWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView dynamicImage, @NonNull TextView nightsBadge, @NonNull ImageView primeLogo,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView discountDescription,
      @NonNull TextView discountAmount, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.background = background;
    this.dynamicImage = dynamicImage;
    this.nightsBadge = nightsBadge;
    this.primeLogo = primeLogo;
    this.image = image;
    this.title = title;
    this.discountDescription = discountDescription;
    this.discountAmount = discountAmount;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeHotelsAwarenessWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so a null parent fails here
    // with "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with the parent as root attaches the layout's views to it, so bind must search the
    // parent itself.
    inflater.inflate(R.layout.prime_hotels_awareness_widget, parent);
    return bind(parent);
  }

  /**
   * The view must be a ConstraintLayout whose children hold all nine ids; otherwise the cast below
   * fails or a NullPointerException names the missing id.
   */
  @NonNull
  public static PrimeHotelsAwarenessWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block; the code after it runs only on such a break.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dynamicImage;
      ImageView dynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImage == null) {
        break missingId;
      }

      id = R.id.nightsBadge;
      TextView nightsBadge = ViewBindings.findChildViewById(rootView, id);
      if (nightsBadge == null) {
        break missingId;
      }

      id = R.id.primeLogo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.discountDescription;
      TextView discountDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new PrimeHotelsAwarenessWidgetBinding((ConstraintLayout) rootView, background, dynamicImage,
          nightsBadge, primeLogo, image, title, discountDescription, discountAmount, checkbox);
    }
    // getResourceName turns the failing id into its package:type/name form, so a missing title
    // view is named by its id name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
