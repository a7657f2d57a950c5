/*
 * Gives typed access to the MaterialCardView and title TextView in ct_conditions_item. inflate
 * builds the view tree and defers to bind. bind finds the card first and then the title, and only
 * when both exist does it construct the holder around the LinearLayout root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import garnofen.core.R;

/**
 * Binds ct_conditions_item: termsHeaderCard, conditionsItemTitle.
 */
public final class CtConditionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView termsHeaderCard;

  @NonNull
  public final TextView conditionsItemTitle;

  private CtConditionsItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView termsHeaderCard, @NonNull TextView conditionsItemTitle) {
    this.rootView = rootView;
    this.termsHeaderCard = termsHeaderCard;
    this.conditionsItemTitle = conditionsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. The explicit addView below does the
    // attaching, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_conditions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtConditionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still set to the missing
    // view. For example, if the card is found but the title is not, the throw is reached with id
    // equal to R.id.conditionsItemTitle.
    missingId: {
      id = R.id.termsHeaderCard;
      MaterialCardView termsHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (termsHeaderCard == null) {
        break missingId;
      }

      id = R.id.conditionsItemTitle;
      TextView conditionsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsItemTitle == null) {
        break missingId;
      }

      return new CtConditionsItemBinding((LinearLayout) rootView, termsHeaderCard, conditionsItemTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
