package unnamed;

/** Stand-in for emoji2's EmojiCompat$InitCallback (also run as a Runnable). */
public abstract class InitCallback implements Runnable {
    @Override
    public void run() {
    }

    public void execute() {
    }
}
