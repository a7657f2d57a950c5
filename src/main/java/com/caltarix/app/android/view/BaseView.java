/*
 * Fragment base of the legacy screens. onAttach fetches the service locator and the tracker from
 * the context. onCreateView then inflates the layout and calls the subclass hooks in a fixed
 * order: presenter, components, texts, listeners.
 */
package com.caltarix.app.android.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.injector.Injector;

/**
 * A screen of the legacy MVP views: it inflates its layout, gets its presenter and wires its views.
 */
public abstract class BaseView<P> extends Fragment {

  /**
   * Set in onCreateView before initComponent, so every later hook can use it.
   */
  protected P mPresenter;

  protected Injector dependencyInjector;

  protected TrackerController mTracker;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Done on attach so that the injector and tracker exist before onCreateView and its hooks run.
    dependencyInjector = ContextExtensionsKt.getDependencyInjector(context);
    mTracker = dependencyInjector.provideTrackerController();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(getFragmentLayout(), container, false);
    // The presenter comes first so that the components and listeners wired next can refer to it.
    mPresenter = getPresenter();
    initComponent(view);
    initOneCMSText(view);
    setListeners();
    return view;
  }

  public abstract int getFragmentLayout();

  public abstract P getPresenter();

  public abstract void initComponent(View view);

  public abstract void setListeners();

  public abstract void initOneCMSText(View view);
}
