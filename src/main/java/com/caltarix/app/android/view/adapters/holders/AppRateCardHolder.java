/*
 * Shows a card in the trips list that asks whether the user likes the app, with like and dislike
 * buttons. The icon and the two texts are resolved through the special-day interactor from a
 * default icon and text keys, while the button labels come from plain localized strings. Either
 * button opens the feedback screen with a different destination and sends a matching tracking
 * event. The card also names the divider drawable used next to it.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.FS;
import com.caltarix.app.android.navigator.AppRateFeedBackNavigator;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.presenter.contracts.views.holder.AppRateCardHolderInterface;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.opodo.reisen.R;

public class AppRateCardHolder extends BaseRecyclerViewHolder<String> implements AppRateCardHolderInterface,
    DividerProviderViewHolder {

  private ImageView icon;

  private TextView title;

  private TextView subtitle;

  private Button buttonLike;

  private Button buttonNotLike;

  private TrackerController mTracker;

  private SpecialDayInteractor specialDayInteractor;

  public static AppRateCardHolder newInstance(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.apprate_mytrips_card, parent, false);
    return new AppRateCardHolder(view);
  }

  private AppRateCardHolder(View itemView) {
    super(itemView);
    icon = itemView.findViewById(R.id.apprate_mytrips_icon);
    title = itemView.findViewById(R.id.tv_apprate_mytrips_title);
    subtitle = itemView.findViewById(R.id.tv_apprate_mytrips_subtitle);
    buttonLike = itemView.findViewById(R.id.btn_like);
    buttonNotLike = itemView.findViewById(R.id.btn_not_like);
    // Both collaborators come from the injector provided by the base holder. The special-day
    // interactor gets its resources controller from the activity found by scanning the item view's
    // context.
    mTracker = dependencyInjector.provideTrackerController();
    specialDayInteractor =
        dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(
            ContextExtensionsKt.scanForActivity(itemView.getContext())));
  }

  /**
   * The String model is ignored, and every bind sets the same content from resource keys and
   * reinstalls the listeners.
   */
  @Override
  public void bind(int currentPosition, String s) {
    FS.Resources_setImageResource(icon,
        specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.ic_rate_app));
    title.setText(specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_title"));
    subtitle.setText(specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_subtitle"));
    buttonLike.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_good"));
    buttonNotLike.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_bad"));
    // Setting the listeners replaces any left from an earlier bind, so rebinding a recycled holder
    // adds no duplicate handlers.
    setListeners();
  }

  private void setListeners() {
    buttonLike.setOnClickListener((View v) -> {
      // The intent targets the feedback navigator activity and is started from the holder's
      // context. The destination extra selects the thanks screen here and the improvement screen
      // on the other button.
      Intent intent = new Intent(getContext().getApplicationContext(), AppRateFeedBackNavigator.class);
      intent.putExtra("destination", "thanks");
      getContext().startActivity(intent);
      // Tracking runs after the activity is started, with rate_ok here and rate_can_improve on the
      // other button as the label.
      mTracker.trackEvent("/A_app/mytrips/home/", "my_trips", "rate_app", "rate_ok");
    });
    buttonNotLike.setOnClickListener((View v) -> {
      Intent intent = new Intent(getContext().getApplicationContext(), AppRateFeedBackNavigator.class);
      intent.putExtra("destination", "help_improve");
      getContext().startActivity(intent);
      mTracker.trackEvent("/A_app/mytrips/home/", "my_trips", "rate_app", "rate_can_improve");
    });
  }

  @Override
  public int getDividerDrawable() {
    return com.caltarix.ui.R.drawable.card_list_divider;
  }
}
