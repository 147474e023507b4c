package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in for firebase-messaging's TopicsSubscriber. */
public class TopicSubscriber {
    public TopicSubscriber(Metadata metadata, TopicStore store, PairHolder rpc, Context context, ScheduledThreadPoolExecutor executor) {
    }
}
