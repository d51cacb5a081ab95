/*
 * Ties a value to one fragment's view lifetime by registering a lifecycle callback on the
 * fragment's parent FragmentManager at construction. The first view destruction of that fragment
 * clears the value and unregisters the callback. A holder therefore serves one view only, and a
 * recreated view needs a new holder.
 */
package com.vellaria.speed.booster.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value, typically a view binding, for as long as the fragment's view lives, and drops
 * it when the view is destroyed so the fragment doesn't keep dead views.
 */
public class FragmentScopedHolder<T> {

    private T value;

    public FragmentScopedHolder(Fragment fragment, T value) {
        this.value = value;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // Passing false reports only fragments held directly by this manager, and the identity
        // check below picks out this fragment among its siblings.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f == fragment) {
                    FragmentScopedHolder.this.value = null;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
    }

    /**
     * Null once the fragment's view has been destroyed.
     */
    public T getValue() {
        return value;
    }
}
