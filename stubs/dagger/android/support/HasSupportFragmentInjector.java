// Stand-in for dagger-android-support 2.23.2 dagger.android.support.HasSupportFragmentInjector,
// typed on AndroidX fragments instead of the old support library's: an activity, parent fragment
// or application that can inject the fragments it holds.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
