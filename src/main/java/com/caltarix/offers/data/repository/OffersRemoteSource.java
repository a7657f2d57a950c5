/*
 * Serves the offers by calling the supplied function on every request and ignoring the Unit key.
 * Because add keeps nothing, no result is cached and each request reaches the function again.
 */
package com.caltarix.offers.data.repository;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.SimpleSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The market's offers from the server.
 */
public class OffersRemoteSource implements SimpleSource<Unit, Either<MslError, List<?>>> {

  private final Function0<? extends Either<MslError, ? extends List<?>>> netController;

  public OffersRemoteSource(Function0<? extends Either<MslError, ? extends List<?>>> netController) {
    this.netController = netController;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Either<MslError, List<?>> request(Unit key) {
    // The unchecked cast only narrows the wildcard list type. The Either the function produced is
    // returned as it is.
    return (Either<MslError, List<?>>) netController.invoke();
  }

  @Override
  public void add(Unit key, Either<MslError, List<?>> value) {
  }
}
