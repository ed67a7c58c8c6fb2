// Stand-in for Firebase Messaging's subscribe-to-topic step (a SuccessContinuation, as R8 merged it; the int is the merged class id).
package g8;

import com.google.firebase.messaging.FirebaseMessaging;

public class c_2 {
    private final String topic;

    public c_2(int id, String topic) {
        this.topic = topic;
    }

    public v6.g_2 a(Object messaging) {
        ((FirebaseMessaging) messaging).topics.add(topic);
        return new v6.g_2(null);
    }
}
