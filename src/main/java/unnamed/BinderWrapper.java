/*
 * Exposes a publicly assignable IBinder through the BinderInterface asBinder method.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface
{
	public IBinder binder;

	@Override
	public final IBinder asBinder()
	{
		return binder;
	}
}
