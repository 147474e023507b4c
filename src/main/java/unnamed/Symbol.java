/*
 * Holds a name as a marker object whose toString wraps it in angle brackets, so "DONE" prints as
 * <DONE>.
 */
package unnamed;

/** kotlinx's internal Symbol. */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
