/*
 * Final subclass that adds nothing to ViewWrapperBase; all its behaviour is inherited.
 */
package unnamed;

public final class ViewWrapper extends ViewWrapperBase
{
}
