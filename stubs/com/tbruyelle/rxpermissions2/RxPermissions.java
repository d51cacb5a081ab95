// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 2)
// com.tbruyelle.rxpermissions2.RxPermissions: asks for runtime permissions and answers with an
// Observable. Granted permissions are answered at once from ContextCompat.checkSelfPermission;
// the others are asked for through a headless fragment of the activity and answered when the
// system returns the result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Only requestEach is offered here, while the library's RxPermissions also has request,
 * requestEachCombined, isGranted and isRevoked.
 */
public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the permissions when subscribed to and emits one Permission for each, in the order
     * given, then completes. Must be subscribed to on the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // An empty list of permissions gives an Observable that just completes in this stub, while
        // the library's requestEach throws IllegalArgumentException for it.
        return Observable.defer(() -> request(permissions));
    }

    private Observable<Permission> request(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = getPermissionsFragment();
            }
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            // A permission already being asked for waits for that answer.
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            answers.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
