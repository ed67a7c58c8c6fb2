// Stand-in for Firebase Messaging's subscribe-to-topic step (a SuccessContinuation, as R8 merged it; the int is the merged class id).
package g8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class c_2 implements SuccessContinuation {
    private final String topic;

    public c_2(int id, String topic) {
        this.topic = topic;
    }

    @Override
    public Task then(Object messaging) {
        ((FirebaseMessaging) messaging).topics.add(topic);
        return new Task(null);
    }
}
