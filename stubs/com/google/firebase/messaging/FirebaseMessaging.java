// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging); h = the task that subscribes to topics.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Set<String> topics = new HashSet<>();
    public final v6.g_2 h = new v6.g_2(this);

    public static FirebaseMessaging getInstance(z7.g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
