package unnamed;

/** SharedCallbacks.collectResults' block: registers its transforms on the argument. */
public interface MappingFunction {
    Object update(Object argument);
}
