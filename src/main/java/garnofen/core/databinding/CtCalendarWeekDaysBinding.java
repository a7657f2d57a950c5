/*
 * Wraps only the root LinearLayout of the week day row layout, with no child views to look up.
 * inflate inflates the view unattached, adds it to the parent when attachToParent is true, and
 * then binds it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds ct_calendar_week_days, the row of week day names above the calendar.
 */
public final class CtCalendarWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CtCalendarWeekDaysBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_calendar_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarWeekDaysBinding bind(@NonNull View rootView) {
    // A null root fails at once with the parameter name, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a LinearLayout; any other type throws ClassCastException.
    return new CtCalendarWeekDaysBinding((LinearLayout) rootView);
  }
}
