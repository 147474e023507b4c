package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Per-thread handler holding animation callbacks and timing state; see {@link #getInstance()}.
 */
public final class AnimationHandler {

	public final SimpleArrayMap callbackRegistry = new SimpleArrayMap(0);
	public final ArrayList pendingCallbacks = new ArrayList();

	/**
	 * The instance is per thread, so its state must only be used from the thread that created it.
	 */
	public final MessageWriter frameCallbackRunnable = new MessageWriter(3, this);

	public ChoreographerHolder rendererHost;
	public final ChoreographerHolder provider;

	public final RunnableLambda timeProvider = new RunnableLambda(0, this);

	public boolean isRunning = false;
	/**
	 * 1.0 leaves timing unscaled.
	 */
	public float timeScale = 1.0F;

	/**
	 * Returns the handler for the current thread, creating it if necessary.
	 */
	public static AnimationHandler getInstance() {
		// Created lazily on the first call from each thread.
		if (instance.get() == null) {
			instance.set(new AnimationHandler(new ChoreographerHolder(3)));
		}
		return (AnimationHandler) instance.get();
	}

	public static final ThreadLocal instance = new ThreadLocal();

	public AnimationHandler(ChoreographerHolder provider) {
		this.provider = provider;
	}
}
