// Stand-in for Play services' SuccessContinuation (com.google.android.gms.tasks.SuccessContinuation).
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
