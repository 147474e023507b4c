/*
 * Holds two static shared instances that are created once when the class loads.
 */
package unnamed;

public abstract class CommonInstances
{
    public static final SharedComponent sharedComponent = new SharedComponent();
    public static final ThreadPerTaskExecutor localeListItem = new ThreadPerTaskExecutor(3);
}
