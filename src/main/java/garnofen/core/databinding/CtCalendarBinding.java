/*
 * Binds the date-range calendar screen: a LinearLayout root with a toolbar, pickup and return
 * containers each holding a title and a value TextView, a horizontal LinearLayout, a CalendarView,
 * a save button inside a FrameLayout, and an included week-days layout exposed as its own binding.
 * inflate ends in bind, which finds each child in a fixed order, delegates the included layout to
 * CtCalendarWeekDaysBinding.bind as its last step, and only then builds the instance. The first
 * missing view aborts the bind with an unchecked exception naming its resource id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.garnofen.calendarview.CalendarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtCalendarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so this layout's root must be of
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarPickupContainer;

  @NonNull
  public final TextView calendarPickupTitle;

  @NonNull
  public final TextView calendarPickupValue;

  @NonNull
  public final LinearLayout calendarRangeHorizontal;

  @NonNull
  public final LinearLayout calendarReturnContainer;

  @NonNull
  public final TextView calendarReturnTitle;

  @NonNull
  public final TextView calendarReturnValue;

  @NonNull
  public final MaterialButton calendarSave;

  @NonNull
  public final FrameLayout calendarSaveContainer;

  @NonNull
  public final MaterialToolbar calendarToolbar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the nested binding rather than the included view; its root is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final CtCalendarWeekDaysBinding txtWeekDaysLayout;

  private CtCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarPickupContainer, @NonNull TextView calendarPickupTitle,
      @NonNull TextView calendarPickupValue, @NonNull LinearLayout calendarRangeHorizontal,
      @NonNull LinearLayout calendarReturnContainer, @NonNull TextView calendarReturnTitle,
      @NonNull TextView calendarReturnValue, @NonNull MaterialButton calendarSave,
      @NonNull FrameLayout calendarSaveContainer, @NonNull MaterialToolbar calendarToolbar,
      @NonNull CalendarView calendarView, @NonNull CtCalendarWeekDaysBinding txtWeekDaysLayout) {
    this.rootView = rootView;
    this.calendarPickupContainer = calendarPickupContainer;
    this.calendarPickupTitle = calendarPickupTitle;
    this.calendarPickupValue = calendarPickupValue;
    this.calendarRangeHorizontal = calendarRangeHorizontal;
    this.calendarReturnContainer = calendarReturnContainer;
    this.calendarReturnTitle = calendarReturnTitle;
    this.calendarReturnValue = calendarReturnValue;
    this.calendarSave = calendarSave;
    this.calendarSaveContainer = calendarSaveContainer;
    this.calendarToolbar = calendarToolbar;
    this.calendarView = calendarView;
    this.txtWeekDaysLayout = txtWeekDaysLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* XML attributes get no parent to build LayoutParams against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the calendar's own root; parent, when given,
    // is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.ct_calendar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase; the message shows the id
      // name, e.g. one ending in id/calendar_pickup_container, not the field name.
      id = R.id.calendar_pickup_container;
      // Each lookup starts from rootView, not from a container found earlier, so a title or value
      // view is found wherever it sits under the root.
      LinearLayout calendarPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupContainer == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_title;
      TextView calendarPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupTitle == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_value;
      TextView calendarPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupValue == null) {
        break missingId;
      }

      id = R.id.calendar_range_horizontal;
      LinearLayout calendarRangeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarRangeHorizontal == null) {
        break missingId;
      }

      id = R.id.calendar_return_container;
      LinearLayout calendarReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnContainer == null) {
        break missingId;
      }

      id = R.id.calendar_return_title;
      TextView calendarReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnTitle == null) {
        break missingId;
      }

      id = R.id.calendar_return_value;
      TextView calendarReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnValue == null) {
        break missingId;
      }

      id = R.id.calendar_save;
      // Declared as MaterialButton, so a plain Button under this id would fail the cast rather
      // than return null.
      MaterialButton calendarSave = ViewBindings.findChildViewById(rootView, id);
      if (calendarSave == null) {
        break missingId;
      }

      id = R.id.calendar_save_container;
      FrameLayout calendarSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarSaveContainer == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar;
      MaterialToolbar calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // Typed as the imported CalendarView class, not android.widget.CalendarView; a view of the
      // platform class under this id fails with ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.txtWeekDaysLayout;
      // Typed as plain View because the nested bind does its own lookups and casts.
      View txtWeekDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDaysLayout == null) {
        break missingId;
      }
      // Runs after every other lookup succeeded; any exception from this nested bind propagates
      // unchanged and carries that layout's message, not this method's.
      CtCalendarWeekDaysBinding txtWeekDaysLayoutBinding = CtCalendarWeekDaysBinding.bind(txtWeekDaysLayout);

      // Reached only after eleven lookups and the nested bind succeed; ClassCastException if the
      // root is not a LinearLayout.
      return new CtCalendarBinding((LinearLayout) rootView, calendarPickupContainer,
          calendarPickupTitle, calendarPickupValue, calendarRangeHorizontal, calendarReturnContainer,
          calendarReturnTitle, calendarReturnValue, calendarSave, calendarSaveContainer,
          calendarToolbar, calendarView, txtWeekDaysLayoutBinding);
    }
    // id holds the failed lookup; getResourceName gives a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that does not catch it crashes on a layout missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
