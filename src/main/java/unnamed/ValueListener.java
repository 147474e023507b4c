/*
 * Callback interface with onValue, which takes an int, and a no-argument onDone.
 */
package unnamed;

public interface ValueListener
{
    void onValue(final int value);
    
    void onDone();
}
