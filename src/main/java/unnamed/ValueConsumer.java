package unnamed;

import androidx.core.util.Consumer;

/** androidx.core's Consumer under the name the copies use. */
public interface ValueConsumer extends Consumer {
}
