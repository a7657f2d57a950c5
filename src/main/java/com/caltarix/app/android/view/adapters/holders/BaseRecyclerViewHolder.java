package com.caltarix.app.android.view.adapters.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.injector.Injector;

/**
 * A list row bound to a model of type T, with the app's service locator and texts at hand.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

  protected final Injector dependencyInjector;

  protected final GetLocalizablesInterface getLocalizablesInteractor;

  public BaseRecyclerViewHolder(View itemView) {
    super(itemView);
    dependencyInjector = ContextExtensionsKt.getDependencyInjector(itemView.getContext());
    getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
  }

  protected Context getContext() {
    return itemView.getContext();
  }

  public abstract void bind(int currentPosition, T model);
}
