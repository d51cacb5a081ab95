// Stand-in for Google Play services com.google.android.gms.tasks.Task: the result of an
// asynchronous Firebase call. Tasks.forResult and Tasks.forException make finished ones.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /**
     * The listener is called on the main thread, also when the task has already finished.
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract boolean isSuccessful();
}
