/*
 * Takes the metadata, topics store, rpc holder, context and executor, but neither keeps nor uses
 * them.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in for firebase-messaging's TopicsSubscriber. */
public class TopicsSubscriber {
    public TopicsSubscriber(Metadata metadata, TopicsStore store, PairHolder rpc, Context context, ScheduledThreadPoolExecutor executor) {
    }
}
