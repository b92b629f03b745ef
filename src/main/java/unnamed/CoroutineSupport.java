package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import welsafen.VestaGP.UsbService2024;

/**
 * Merged helpers. For the adapter link: the frame decoding of the "3.1"/"3.2" adapters, whose
 * 16-byte packets (UsbDataReceiver) carry the identifier low byte at 4, the high byte at 5, the
 * length at 6 and data bytes 0 to 7 at 8 to 15, dispatched like the MD adapter frames
 * (ChannelFactory). For the colour code: the standard viewing conditions of Material's CAM16
 * (D65 white point, the XYZ to cone-response matrix, the luminance of a mid-grey background).
 * As a class it is the base of the side-sheet drag callback, whose edge geometry the subclass
 * supplies.
 */
public abstract class CoroutineSupport {

    /** D65 white point in XYZ, Y = 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 RGB (cone response) matrix. */
    public static final float[][] colorMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** Y of a background of L* 50, the default of the viewing conditions. */
    public static float backgroundLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        double ft = fy * fy * fy;
        double kappa = 24389.0 / 27.0;
        double epsilon = 216.0 / 24389.0;
        double y = ft > epsilon ? ft : (116.0 * fy - 16.0) / kappa;
        return (float) (y * 100.0);
    }

    /** Decodes a "3.x" adapter packet into the hex field array (see ChannelFactory). */
    public static String[] decodePacket(byte[] packet) {
        return ChannelFactory.decodeRaw(packet);
    }

    /** Dispatches a decoded packet like a frame of the MD adapters. */
    public static void dispatchPacket(UsbService2024 service, String[] fields) {
        ChannelFactory.dispatch(service, fields);
    }

    // The side-sheet geometry of the subclass (SideSheetDragCallback).

    public abstract int getEdgeOffset(CoordinatorLayout coordinatorLayout);

    public abstract int getDirection();

    public abstract boolean isFlingOutward(float velocity);

    public abstract boolean shouldHide(View view);

    public abstract boolean isHorizontalFling(float xvel, float yvel);

    public abstract boolean isSettleTarget(View view, float pointX);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin, int rightMargin);

    public abstract int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getDragFraction(int left);

    public abstract int getMinOffset();

    public abstract int getHiddenOffset();

    public abstract int getOuterOffset();

    public abstract int getExpandedOffset();

    public abstract int getChildOffset(View child);
}
