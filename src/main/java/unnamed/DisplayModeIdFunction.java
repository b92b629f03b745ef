/*
 * Adapts a static DeviceInfo call to ToIntFunction by casting each argument to Display.Mode; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import android.view.Display;

import com.yandex.runtime.device.internal.DeviceInfo;

import java.util.function.ToIntFunction;

public final class DisplayModeIdFunction implements ToIntFunction {
  @Override
  public final int applyAsInt(Object displayMode) {
    return DeviceInfo.a((Display.Mode)displayMode);
  }
}
