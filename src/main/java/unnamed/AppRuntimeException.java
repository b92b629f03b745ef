/*
 * Unchecked exception that carries only a message; final, so never subclassed.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
   public AppRuntimeException(String message) {
      super(message);

   }
}
