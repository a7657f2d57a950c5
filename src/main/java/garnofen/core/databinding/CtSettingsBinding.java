/*
 * Holds typed references to the toolbar, country row, country value text and links container of an
 * inflated ct_settings tree. Either inflate overload builds the tree and passes it to bind, which
 * also accepts trees inflated elsewhere. bind checks the four children in a fixed order, throws
 * naming the first one it cannot find, and otherwise returns a binding whose final fields keep
 * pointing at that same tree.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_settings: settingsToolbar, settingsCountryRow, settingsCountryValue, settingsLinks.
 */
public final class CtSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * This is a LinearLayout child distinct from the root. Callers get the row container itself, not
   * any click handling, which this class does not set.
   */
  @NonNull
  public final LinearLayout settingsCountryRow;

  @NonNull
  public final TextView settingsCountryValue;

  /**
   * Only the container is bound. Any child views inside it are not looked up here, so callers
   * reach them through this LinearLayout.
   */
  @NonNull
  public final LinearLayout settingsLinks;

  private CtSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar settingsToolbar, @NonNull LinearLayout settingsCountryRow, @NonNull TextView settingsCountryValue, @NonNull LinearLayout settingsLinks) {
    this.rootView = rootView;
    this.settingsToolbar = settingsToolbar;
    this.settingsCountryRow = settingsCountryRow;
    this.settingsCountryValue = settingsCountryValue;
    this.settingsLinks = settingsLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added on the
    // next line, which fails if parent is null.
    View root = inflater.inflate(R.layout.ct_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if both the toolbar and settingsLinks are missing,
      // the message names settingsToolbar.
      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settingsCountryRow;
      LinearLayout settingsCountryRow = ViewBindings.findChildViewById(rootView, id);
      if (settingsCountryRow == null) {
        break missingId;
      }

      id = R.id.settingsCountryValue;
      TextView settingsCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsCountryValue == null) {
        break missingId;
      }

      id = R.id.settingsLinks;
      LinearLayout settingsLinks = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinks == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all four lookups have succeeded. A different
      // root type throws a ClassCastException.
      return new CtSettingsBinding((LinearLayout) rootView, settingsToolbar, settingsCountryRow, settingsCountryValue, settingsLinks);
    }
    // For example, with the toolbar and country row present but settingsCountryValue missing, id
    // is R.id.settingsCountryValue and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
