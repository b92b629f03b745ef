/*
 * Lazily creates one shared AppServiceSingleton and hands the same object to every caller of
 * getInstance.
 */
package unnamed;

public final class AppServiceSingleton extends LifecycleScopes {
   public static volatile AppServiceSingleton INSTANCE;
   public static final DispatchExecutor companion = new DispatchExecutor((byte) 0);
   public final ThreadingHelper store = new ThreadingHelper();

   /**
    * Double-checked locking: the unlocked read serves later calls without locking, and the null
    * check repeated under the class lock stops a thread that waited on the lock from building a
    * second instance.
    */
   public static final AppServiceSingleton getInstance() {
      if (INSTANCE != null) {
         return INSTANCE;
      } else {
         synchronized (AppServiceSingleton.class) {
            if (AppServiceSingleton.INSTANCE == null) {
               AppServiceSingleton.INSTANCE = new AppServiceSingleton();
            }

            return AppServiceSingleton.INSTANCE;
         }
      }
   }
}
