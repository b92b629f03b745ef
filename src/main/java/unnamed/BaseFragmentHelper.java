/*
 * Abstract ComponentBase and ComponentContract, built by passing null, null and 0 upward.
 */
package unnamed;

public abstract class BaseFragmentHelper extends ComponentBase implements ComponentContract {

  protected BaseFragmentHelper() {
    super(null, null, 0);
  }
}
