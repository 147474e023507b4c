/*
 * Passes a GeneratedMessageLite config unchanged to the BaseWrapper constructor.
 */
package unnamed;

public final class WrappedBase extends BaseWrapper {
	public WrappedBase(GeneratedMessageLite config) {
		super(config);
	}
}
