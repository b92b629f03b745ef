package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Базовый {@link RuntimeException} с указанием {@link Fragment},
 * вызвавшего исключение.
 */
public abstract class FragmentRuntimeException extends RuntimeException {

  /**
   * The fragment that raised the exception, kept alongside the message.
   */
  public final Fragment fragment;

  public FragmentRuntimeException(Fragment fragment, String str) {
    super(str);
    this.fragment = fragment;
  }
}
