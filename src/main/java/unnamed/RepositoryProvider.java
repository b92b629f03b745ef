/*
 * Supplier that wraps another provider. The Context constructor builds its chain through
 * Providers.provide: the DEFAULT source, then a FactoryHolder with a new AppHost, then an inner
 * RepositoryProvider. get builds a new WorkerFacade on every call.
 */
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkerWrapper;

public final class RepositoryProvider implements AppCallbacks {
	
	public final AppCallbacks provider;
	
	public RepositoryProvider(Context context) {
		AppHost appHost = new AppHost(context, false);
		AppCallbacks provide = Providers.provide(SourceHolder.DEFAULT);
		AppCallbacks provide2 = Providers.provide(new FactoryHolder(appHost, provide));
		this.provider = Providers.provide(new RepositoryProvider(provide2));
	}
	
	public RepositoryProvider(AppCallbacks provider) {
		this.provider = provider;
	}
	
	@Override
	public final Object get() {
		// The held provider must yield a WorkerWrapper, or the cast below fails.
		Object value = this.provider.get();
		return new WorkerFacade((WorkerWrapper) value);
	}
	
}
