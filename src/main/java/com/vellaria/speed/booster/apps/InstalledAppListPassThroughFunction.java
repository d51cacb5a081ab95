/*
 * Stateless singleton with a raw type. It casts its input to List, passes the list to
 * AppListUseCase.passThroughList, and returns that same list. Any input that is not a List throws
 * ClassCastException.
 */
package com.vellaria.speed.booster.apps;

import io.reactivex.functions.Function;

import java.util.List;

public final class InstalledAppListPassThroughFunction implements Function {
  public static final InstalledAppListPassThroughFunction INSTANCE = new InstalledAppListPassThroughFunction();

  private InstalledAppListPassThroughFunction() {
  }

  @Override
  public final Object apply(Object value) throws Exception {
    List list = (List) value;
    AppListUseCase.passThroughList(list);
    return list;
  }
}
