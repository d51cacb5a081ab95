package com.vellaria.speed.booster.rx.list;

import com.vellaria.speed.booster.info.PackageNamed;
import com.vellaria.speed.booster.rx.filter.PackageNameFilter;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as an RxJava Function that takes a whole list and returns a new list holding only the
 * elements that PackageNameFilter allows, in their original order. Its Iterable return type suits
 * flatMapIterable, which then emits the kept items one at a time.
 */
public class ListPackageFilter<T extends PackageNamed> implements Function<List<T>, Iterable<? extends T>> {

    private static final ListPackageFilter INSTANCE = new ListPackageFilter();

    public static <T extends PackageNamed> ListPackageFilter<T> getInstance() {
        return INSTANCE;
    }


    @Override
    public Iterable<? extends T> apply(List<T> ts) throws Exception {
        // Builds a new list instead of removing from ts, so the caller's list is left unchanged;
        // an empty input gives an empty result, and a null input throws.
        List<T> result = new ArrayList<>();
        for (T m : ts) {
            if (PackageNameFilter.getInstance().test(m)) {
                result.add(m);
            }
        }
        return result;
    }
}
