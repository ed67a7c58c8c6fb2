// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), always complete.
package com.google.android.gms.tasks;

public class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task onSuccessTask(SuccessContinuation continuation) {
        // Runs at once; Play services dispatches it asynchronously.
        return continuation.then(result);
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
