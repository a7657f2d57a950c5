/*
 * Builds DrawerDeckPageViewModel objects for Dagger from fifteen providers: a SavedStateHandle,
 * one UncollapsedDrawerMetricsSourceImpl, and thirteen use cases covering drawer state, tutorial
 * flags, booking visits and tracking. create() only wraps the providers in a factory, and get()
 * resolves every provider and forwards the results to newInstance. newInstance is the single place
 * that calls the view model constructor. The providers appear in the same order in the fields, the
 * constructor, create(), get() and newInstance, and that order must be kept in all five when a
 * dependency is added or removed. Nothing is cached, so each get() builds a new view model.
 */
package com.caltarix.drawer.presentation.drawerdeckpage;

import androidx.lifecycle.SavedStateHandle;

import com.caltarix.drawer.domain.usecase.EmitDrawersStateUseCase;
import com.caltarix.drawer.domain.usecase.GetDidShowDrawerTutorialUseCase;
import com.caltarix.drawer.domain.usecase.GetDrawerByIdUseCase;
import com.caltarix.drawer.domain.usecase.GetDrawersStatesUseCase;
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase;
import com.caltarix.drawer.domain.usecase.SaveBookingVisitedUseCase;
import com.caltarix.drawer.domain.usecase.SaveDidShowDrawerTutorialUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerAutoExpansionUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpBottomUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpIdleUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerCloseActionUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerOnLoadStateUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerTapSwipeActionUseCase;
import com.caltarix.drawer.presentation.uisource.uncollapseddrawermetrics.UncollapsedDrawerMetricsSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can hold this object and call get() whenever it
 * needs a view model. The factory keeps no state besides its fifteen final provider fields.
 */
public final class DrawerDeckPageViewModel_Factory implements Factory<DrawerDeckPageViewModel> {
  /**
   * Asked on every get(), so each new view model receives whatever handle this provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each use-case provider from here down to the last tracking one is resolved once per get()
   * call, in declaration order, and its result goes to the matching constructor position.
   */
  private final Provider<EmitDrawersStateUseCase> emitDrawersStateUseCaseProvider;

  private final Provider<GetDrawerByIdUseCase> getDrawerByIdUseCaseProvider;

  private final Provider<SaveDidShowDrawerTutorialUseCase> saveDidShowDrawerTutorialUseCaseProvider;

  private final Provider<GetDidShowDrawerTutorialUseCase> getDidShowDrawerTutorialUseCaseProvider;

  private final Provider<SaveBookingVisitedUseCase> saveBookingVisitedUseCaseProvider;

  /**
   * Typed to the concrete UncollapsedDrawerMetricsSourceImpl rather than an interface, so the
   * binding that feeds it must supply that class. The field name differs from the type, and the
   * value is passed on unchanged as drawerDisplayMetricsSource.
   */
  private final Provider<UncollapsedDrawerMetricsSourceImpl> drawerDisplayMetricsSourceProvider;

  private final Provider<GetNumberOfDrawersUseCase> getNumberOfDrawersUseCaseProvider;

  private final Provider<GetDrawersStatesUseCase> getDrawersStatesUseCaseProvider;

  /**
   * The six tracking providers keep the sequence on-load state, tap or swipe, close,
   * auto-expansion, bump bottom, bump idle, and every member below repeats it position for
   * position.
   */
  private final Provider<TrackDrawerOnLoadStateUseCase> trackDrawerOnLoadStateUseCaseProvider;

  private final Provider<TrackDrawerTapSwipeActionUseCase> trackDrawerTapSwipeActionUseCaseProvider;

  private final Provider<TrackDrawerCloseActionUseCase> trackDrawerCloseActionUseCaseProvider;

  private final Provider<TrackDrawerAutoExpansionUseCase> trackDrawerAutoExpansionUseCaseProvider;

  private final Provider<TrackDrawerBumpBottomUseCase> trackDrawerBumpBottomUseCaseProvider;

  private final Provider<TrackDrawerBumpIdleUseCase> trackDrawerBumpIdleUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency, and any error from a provider surfaces only later, in get().
   */
  public DrawerDeckPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmitDrawersStateUseCase> emitDrawersStateUseCaseProvider,
      Provider<GetDrawerByIdUseCase> getDrawerByIdUseCaseProvider,
      Provider<SaveDidShowDrawerTutorialUseCase> saveDidShowDrawerTutorialUseCaseProvider,
      Provider<GetDidShowDrawerTutorialUseCase> getDidShowDrawerTutorialUseCaseProvider,
      Provider<SaveBookingVisitedUseCase> saveBookingVisitedUseCaseProvider,
      Provider<UncollapsedDrawerMetricsSourceImpl> drawerDisplayMetricsSourceProvider,
      Provider<GetNumberOfDrawersUseCase> getNumberOfDrawersUseCaseProvider,
      Provider<GetDrawersStatesUseCase> getDrawersStatesUseCaseProvider,
      Provider<TrackDrawerOnLoadStateUseCase> trackDrawerOnLoadStateUseCaseProvider,
      Provider<TrackDrawerTapSwipeActionUseCase> trackDrawerTapSwipeActionUseCaseProvider,
      Provider<TrackDrawerCloseActionUseCase> trackDrawerCloseActionUseCaseProvider,
      Provider<TrackDrawerAutoExpansionUseCase> trackDrawerAutoExpansionUseCaseProvider,
      Provider<TrackDrawerBumpBottomUseCase> trackDrawerBumpBottomUseCaseProvider,
      Provider<TrackDrawerBumpIdleUseCase> trackDrawerBumpIdleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.emitDrawersStateUseCaseProvider = emitDrawersStateUseCaseProvider;
    this.getDrawerByIdUseCaseProvider = getDrawerByIdUseCaseProvider;
    this.saveDidShowDrawerTutorialUseCaseProvider = saveDidShowDrawerTutorialUseCaseProvider;
    this.getDidShowDrawerTutorialUseCaseProvider = getDidShowDrawerTutorialUseCaseProvider;
    this.saveBookingVisitedUseCaseProvider = saveBookingVisitedUseCaseProvider;
    this.drawerDisplayMetricsSourceProvider = drawerDisplayMetricsSourceProvider;
    this.getNumberOfDrawersUseCaseProvider = getNumberOfDrawersUseCaseProvider;
    this.getDrawersStatesUseCaseProvider = getDrawersStatesUseCaseProvider;
    this.trackDrawerOnLoadStateUseCaseProvider = trackDrawerOnLoadStateUseCaseProvider;
    this.trackDrawerTapSwipeActionUseCaseProvider = trackDrawerTapSwipeActionUseCaseProvider;
    this.trackDrawerCloseActionUseCaseProvider = trackDrawerCloseActionUseCaseProvider;
    this.trackDrawerAutoExpansionUseCaseProvider = trackDrawerAutoExpansionUseCaseProvider;
    this.trackDrawerBumpBottomUseCaseProvider = trackDrawerBumpBottomUseCaseProvider;
    this.trackDrawerBumpIdleUseCaseProvider = trackDrawerBumpIdleUseCaseProvider;
  }

  @Override
  public DrawerDeckPageViewModel get() {
    // Each get() calls all fifteen providers once, left to right as Java evaluates arguments, then
    // builds a new view model. For example, two calls give two distinct view models and thirty
    // provider calls in total. If a provider throws, the later providers are not called and no
    // view model is created.
    return newInstance(savedStateHandleProvider.get(), emitDrawersStateUseCaseProvider.get(), getDrawerByIdUseCaseProvider.get(), saveDidShowDrawerTutorialUseCaseProvider.get(), getDidShowDrawerTutorialUseCaseProvider.get(), saveBookingVisitedUseCaseProvider.get(), drawerDisplayMetricsSourceProvider.get(), getNumberOfDrawersUseCaseProvider.get(), getDrawersStatesUseCaseProvider.get(), trackDrawerOnLoadStateUseCaseProvider.get(), trackDrawerTapSwipeActionUseCaseProvider.get(), trackDrawerCloseActionUseCaseProvider.get(), trackDrawerAutoExpansionUseCaseProvider.get(), trackDrawerBumpBottomUseCaseProvider.get(), trackDrawerBumpIdleUseCaseProvider.get());
  }

  /**
   * Does nothing beyond the constructor: it takes the same fifteen providers in the same order and
   * calls none of them.
   */
  public static DrawerDeckPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmitDrawersStateUseCase> emitDrawersStateUseCaseProvider,
      Provider<GetDrawerByIdUseCase> getDrawerByIdUseCaseProvider,
      Provider<SaveDidShowDrawerTutorialUseCase> saveDidShowDrawerTutorialUseCaseProvider,
      Provider<GetDidShowDrawerTutorialUseCase> getDidShowDrawerTutorialUseCaseProvider,
      Provider<SaveBookingVisitedUseCase> saveBookingVisitedUseCaseProvider,
      Provider<UncollapsedDrawerMetricsSourceImpl> drawerDisplayMetricsSourceProvider,
      Provider<GetNumberOfDrawersUseCase> getNumberOfDrawersUseCaseProvider,
      Provider<GetDrawersStatesUseCase> getDrawersStatesUseCaseProvider,
      Provider<TrackDrawerOnLoadStateUseCase> trackDrawerOnLoadStateUseCaseProvider,
      Provider<TrackDrawerTapSwipeActionUseCase> trackDrawerTapSwipeActionUseCaseProvider,
      Provider<TrackDrawerCloseActionUseCase> trackDrawerCloseActionUseCaseProvider,
      Provider<TrackDrawerAutoExpansionUseCase> trackDrawerAutoExpansionUseCaseProvider,
      Provider<TrackDrawerBumpBottomUseCase> trackDrawerBumpBottomUseCaseProvider,
      Provider<TrackDrawerBumpIdleUseCase> trackDrawerBumpIdleUseCaseProvider) {
    return new DrawerDeckPageViewModel_Factory(savedStateHandleProvider, emitDrawersStateUseCaseProvider, getDrawerByIdUseCaseProvider, saveDidShowDrawerTutorialUseCaseProvider, getDidShowDrawerTutorialUseCaseProvider, saveBookingVisitedUseCaseProvider, drawerDisplayMetricsSourceProvider, getNumberOfDrawersUseCaseProvider, getDrawersStatesUseCaseProvider, trackDrawerOnLoadStateUseCaseProvider, trackDrawerTapSwipeActionUseCaseProvider, trackDrawerCloseActionUseCaseProvider, trackDrawerAutoExpansionUseCaseProvider, trackDrawerBumpBottomUseCaseProvider, trackDrawerBumpIdleUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved objects, for callers that already have them and
   * need no providers. Arguments are matched to the constructor by position only, so a reordered
   * parameter list must be mirrored in get() and in the constructor call below.
   */
  public static DrawerDeckPageViewModel newInstance(SavedStateHandle savedStateHandle,
      EmitDrawersStateUseCase emitDrawersStateUseCase, GetDrawerByIdUseCase getDrawerByIdUseCase,
      SaveDidShowDrawerTutorialUseCase saveDidShowDrawerTutorialUseCase,
      GetDidShowDrawerTutorialUseCase getDidShowDrawerTutorialUseCase,
      SaveBookingVisitedUseCase saveBookingVisitedUseCase,
      UncollapsedDrawerMetricsSourceImpl drawerDisplayMetricsSource,
      GetNumberOfDrawersUseCase getNumberOfDrawersUseCase,
      GetDrawersStatesUseCase getDrawersStatesUseCase,
      TrackDrawerOnLoadStateUseCase trackDrawerOnLoadStateUseCase,
      TrackDrawerTapSwipeActionUseCase trackDrawerTapSwipeActionUseCase,
      TrackDrawerCloseActionUseCase trackDrawerCloseActionUseCase,
      TrackDrawerAutoExpansionUseCase trackDrawerAutoExpansionUseCase,
      TrackDrawerBumpBottomUseCase trackDrawerBumpBottomUseCase,
      TrackDrawerBumpIdleUseCase trackDrawerBumpIdleUseCase) {
    // No argument is checked or wrapped here; all fifteen go to the constructor as received.
    return new DrawerDeckPageViewModel(savedStateHandle, emitDrawersStateUseCase, getDrawerByIdUseCase, saveDidShowDrawerTutorialUseCase, getDidShowDrawerTutorialUseCase, saveBookingVisitedUseCase, drawerDisplayMetricsSource, getNumberOfDrawersUseCase, getDrawersStatesUseCase, trackDrawerOnLoadStateUseCase, trackDrawerTapSwipeActionUseCase, trackDrawerCloseActionUseCase, trackDrawerAutoExpansionUseCase, trackDrawerBumpBottomUseCase, trackDrawerBumpIdleUseCase);
  }
}
