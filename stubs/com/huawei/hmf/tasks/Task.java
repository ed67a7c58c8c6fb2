// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks), which no public registry serves.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/** A finished result or failure, handed to the listeners on the main thread once they are added. */
public class Task<T> {
    private OnSuccessListener<? super T> successListener;
    private OnFailureListener failureListener;

    public Task(T result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null && successListener != null) {
                successListener.onSuccess(result);
            } else if (error != null && failureListener != null) {
                failureListener.onFailure(error);
            }
        });
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        successListener = listener;
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }
}
