package unnamed;

public abstract class DispatcherHolder {

	/**
	 * Set once, when the class is initialized, from EmitFunctionRef.emitRef.
	 */
	public static final SuspendFunction3 DISPATCHER = EmitFunctionRef.emitRef;
}
