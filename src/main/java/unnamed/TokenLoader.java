/*
 * Each call produces a new TopicsSubscriber for messaging topics. First it gets or creates the
 * process-wide TopicsStore under the TopicsStore class lock. If none is alive, it creates one
 * whose queue is built from the "com.google.android.gms.appid" shared preferences and the
 * executor. The subscriber then receives metadata, the store, a PairHolder wrapping the
 * installations API, the messaging instance and the GmsRpc, plus the context and the executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Builds a new TopicsSubscriber on each call. Only the TopicsStore is shared between calls.
 */
public final class TokenLoader implements Callable {

    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final Metadata metadata;
    public final FirebaseInstallationsApi firebaseInstallations;
    public final FirebaseMessaging messaging;
    public final GmsRpc sessionCache;

    public TokenLoader(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, Metadata metadata, FirebaseInstallationsApi firebaseInstallations, FirebaseMessaging firebaseMessaging, GmsRpc sessionCache) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.metadata = metadata;
        this.firebaseInstallations = firebaseInstallations;
        this.messaging = firebaseMessaging;
        this.sessionCache = sessionCache;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        Metadata metadata = this.metadata;
        FirebaseInstallationsApi firebaseInstallations = this.firebaseInstallations;
        FirebaseMessaging firebaseMessaging = this.messaging;
        GmsRpc sessionCache = this.sessionCache;
        TopicsStore store;
        // The store is shared process-wide through a weak reference.
        synchronized (TopicsStore.class) {
            Reference reference = TopicsStore.instanceRef;
            // The weak reference yields null once the store has been collected, and that sends the
            // call down the rebuild path.
            store = reference != null ? (TopicsStore) reference.get() : null;
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicsStore();
                synchronized (store) {
                    // The queue is assigned while holding the store's own monitor as well as the
                    // class lock.
                    store.queue = PairHolder.createQueue(sharedPreferences, executor);
                }
                // The store is published only after its queue is set. Any later caller that takes
                // the class lock therefore gets a store with a queue.
                TopicsStore.instanceRef = new WeakReference<>(store);
            }
        }
        TopicsSubscriber subscriber = new TopicsSubscriber(metadata, store, new PairHolder(firebaseInstallations, firebaseMessaging, sessionCache, 22, false), context, executor);
        return subscriber;
    }
}
