/*
 * Lists a user's frequent flyer cards in a RecyclerView, and each row shows the carrier name, logo
 * and membership number with an edit button. The list passed in is held directly, so addNewItem
 * and removeItem change the caller's list and then redraw every row. Tapping edit hands the card's
 * data and position to the hosting activity, which must implement FrequentFlyerCodesNavigator.
 * getFrequentFlyerCodes turns the current cards back into domain objects.
 */
package com.caltarix.app.android.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator;
import com.caltarix.app.android.view.FrequentFlyerCodesView;
import com.caltarix.data.entity.extensions.UICarrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.opodo.reisen.R;

import java.util.ArrayList;
import java.util.List;

public class FrequentFlyerAdapter extends RecyclerView.Adapter<FrequentFlyerAdapter.ViewHolder> {

  private final CaltarixImageLoader mImageLoader;

  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView airlineView;

    TextView code;

    TextView airline;

    ImageView editView;

    View cardView;

    public ViewHolder(View itemView) {
      super(itemView);
      this.airlineView = itemView.findViewById(R.id.imageViewFFCAirline);
      this.editView = itemView.findViewById(R.id.imageViewEdit);
      this.code = itemView.findViewById(R.id.textViewFFCcode);
      this.airline = itemView.findViewById(R.id.textViewFFCairline);
      this.cardView = itemView.findViewById(R.id.cardViewFFC);
    }
  }

  private final List<FrequentFlyerCodesView.CardBean> items;

  private final Activity activity;

  public FrequentFlyerAdapter(List<FrequentFlyerCodesView.CardBean> items, Activity activity) {
    this.items = items;
    this.activity = activity;
    // The image loader is taken once per adapter from the injector reached through the activity.
    this.mImageLoader = ContextExtensionsKt.getDependencyInjector(activity).provideImageLoader();
  }

  @Override
  public FrequentFlyerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.widget_frequent_flyer_code, parent, false);
    return new FrequentFlyerAdapter.ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    holder.airline.setText(items.get(position).getCarrier().getName());
    // The carrier logo loads from its URL, with the placeholder icon as the fallback.
    mImageLoader.load(holder.airlineView, items.get(position).getCarrier().getImageUrl(),
        com.caltarix.ui.R.drawable.ff_carrier_icon_placeholder);
    holder.code.setText(items.get(position).getFrequentFlyer().getFrequentFlyerNumber());
    // The edit screen receives a list that holds only this row's carrier.
    final List<UICarrier> carriers = new ArrayList<>();
    carriers.add(items.get(position).getCarrier());
    // The listener captures position at bind time. Because add and remove call
    // notifyDataSetChanged, every row is rebound and its captured position stays current. The cast
    // throws ClassCastException if the activity does not implement the navigator.
    holder.editView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((FrequentFlyerCodesNavigator) activity).showDetail(items.get(position).getFrequentFlyer(), carriers, position);
      }
    });
  }

  /**
   * Appends a card built from the id, code and carrier to the end of the shared list, so the
   * backing list must allow adds.
   */
  public void addNewItem(long id, String code, UICarrier carrier) {
    FrequentFlyerCodesView.CardBean cardBean = new FrequentFlyerCodesView.CardBean(id, code, carrier);
    items.add(cardBean);
    notifyDataSetChanged();
  }

  /**
   * position must be within the list, otherwise List.remove throws IndexOutOfBoundsException.
   */
  public void removeItem(int position) {
    items.remove(position);
    notifyDataSetChanged();
  }

  public List<UserFrequentFlyer> getFrequentFlyerCodes() {
    // Builds one new UserFrequentFlyer per card in list order, copying the carrier code and the
    // flyer number and id. An empty list gives an empty result.
    List<UserFrequentFlyer> userFrequentFlyers = new ArrayList<>();
    for (FrequentFlyerCodesView.CardBean cardBean : items) {
      UserFrequentFlyer userFrequentFlyer = new UserFrequentFlyer();
      userFrequentFlyer.setAirlineCode(cardBean.getCarrier().getCode());
      userFrequentFlyer.setFrequentFlyerNumber(cardBean.getFrequentFlyer().getFrequentFlyerNumber());
      userFrequentFlyer.setFrequentFlyerId(cardBean.getFrequentFlyer().getFrequentFlyerId());
      userFrequentFlyers.add(userFrequentFlyer);
    }
    return userFrequentFlyers;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
