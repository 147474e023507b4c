/*
 * Marker interface joining List and RandomAccess, with no methods of its own.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
}
