// Stand-in for Google Play services com.google.android.gms.tasks.Tasks: finished tasks, either
// successful or failed with an exception.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        // The result is dropped here; Play services keeps it for getResult.
        return new CompletedTask<>(null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(e);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {

        private final Exception exception;

        CompletedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }
    }
}
