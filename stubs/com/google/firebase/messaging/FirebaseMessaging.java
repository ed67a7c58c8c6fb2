// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging); h = the task that subscribes to topics.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Set<String> topics = new HashSet<>();
    public final Task h = new Task(this);

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
