/*
 * Holds the constraint data of one view as four groups of fields, plus an id and a map, and fills
 * every group with fixed starting values when it is constructed. Both methods read values the
 * constructor sets. applyToLayoutParams writes only the Layout group into a MarginParams. clone
 * reads all four groups and the id. The copy comes from a fresh constructor call whose values are
 * then overwritten, so any field clone skips keeps its constructor value in the copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintSet.Layout;
import androidx.constraintlayout.widget.ConstraintSet.Transform;

/**
 * Constraint data kept for a single view, which can be copied and applied
 * to the view's layout params.
 */
public final
class ConstraintEntry {

	public final Transform motion;

	public final ConstraintAttributes transform;

	public final LayoutAttributes propertySet;

	public final Layout layout;

	/**
	 * Starts as a new empty map for each entry. clone does not copy it, so a copy always starts
	 * with its own empty map.
	 */
	public HashMap customAttributes;

	/**
	 * Not set by the constructor, so it starts at 0. clone carries it over as its last step.
	 */
	public int id;

	/**
	 * Many starting values here are -1, NaN or Integer.MIN_VALUE rather than Java's zero defaults,
	 * which is why each is set explicitly. Layout.b and Layout.c are not set here.
	 */
	public ConstraintEntry() {
		transform = new ConstraintAttributes();
		propertySet = new LayoutAttributes();
		layout = new Layout();
		motion = new Transform();
		customAttributes = new HashMap();

		ConstraintAttributes constraintAttributes = transform;
		constraintAttributes.style = 0;
		constraintAttributes.count = 0;
		constraintAttributes.ratio = 1.0F;
		constraintAttributes.offset = Float.NaN;
		LayoutAttributes layoutAttributes = propertySet;
		layoutAttributes.layoutId = -1;
		layoutAttributes.maxValue = 0;
		layoutAttributes.priority = -1;
		layoutAttributes.scale = Float.NaN;
		layoutAttributes.alpha = Float.NaN;
		layoutAttributes.offset = Float.NaN;
		layoutAttributes.unit = -1;
		layoutAttributes.tag = null;
		layoutAttributes.resourceId = -1;
		Layout layoutDefaults = layout;
		layoutDefaults.a = false;
		layoutDefaults.d = -1;
		layoutDefaults.e = -1;
		layoutDefaults.f = -1.0F;
		layoutDefaults.g = true;
		layoutDefaults.h = -1;
		layoutDefaults.i = -1;
		layoutDefaults.j = -1;
		layoutDefaults.k = -1;
		layoutDefaults.l = -1;
		layoutDefaults.m = -1;
		layoutDefaults.n = -1;
		layoutDefaults.o = -1;
		layoutDefaults.p = -1;
		layoutDefaults.q = -1;
		layoutDefaults.r = -1;
		layoutDefaults.s = -1;
		layoutDefaults.t = -1;
		layoutDefaults.u = -1;
		layoutDefaults.v = -1;
		layoutDefaults.w = 0.5F;
		layoutDefaults.x = 0.5F;
		layoutDefaults.y = null;
		layoutDefaults.z = -1;
		layoutDefaults.A = 0;
		layoutDefaults.B = 0.0F;
		layoutDefaults.C = -1;
		layoutDefaults.D = -1;
		layoutDefaults.E = -1;
		layoutDefaults.F = 0;
		layoutDefaults.G = 0;
		layoutDefaults.H = 0;
		layoutDefaults.I = 0;
		layoutDefaults.J = 0;
		layoutDefaults.K = 0;
		layoutDefaults.L = 0;
		layoutDefaults.M = Integer.MIN_VALUE;
		layoutDefaults.N = Integer.MIN_VALUE;
		layoutDefaults.O = Integer.MIN_VALUE;
		layoutDefaults.P = Integer.MIN_VALUE;
		layoutDefaults.Q = Integer.MIN_VALUE;
		layoutDefaults.R = Integer.MIN_VALUE;
		layoutDefaults.S = Integer.MIN_VALUE;
		layoutDefaults.T = -1.0F;
		layoutDefaults.U = -1.0F;
		layoutDefaults.V = 0;
		layoutDefaults.W = 0;
		layoutDefaults.X = 0;
		layoutDefaults.Y = 0;
		layoutDefaults.Z = 0;
		layoutDefaults.a0 = 0;
		layoutDefaults.b0 = 0;
		layoutDefaults.c0 = 0;
		layoutDefaults.d0 = 1.0F;
		layoutDefaults.e0 = 1.0F;
		layoutDefaults.f0 = -1;
		layoutDefaults.g0 = 0;
		layoutDefaults.h0 = -1;
		layoutDefaults.l0 = false;
		layoutDefaults.m0 = false;
		layoutDefaults.n0 = true;
		layoutDefaults.o0 = 0;
		Transform transform = motion;
		transform.a = 0.0F;
		transform.b = 0.0F;
		transform.c = 0.0F;
		transform.d = 1.0F;
		transform.e = 1.0F;
		transform.f = Float.NaN;
		transform.g = Float.NaN;
		transform.h = -1;
		transform.i = 0.0F;
		transform.j = 0.0F;
		transform.k = 0.0F;
		transform.l = false;
		transform.m = 0.0F;


	}


	public final void applyToLayoutParams(MarginParams params) {
		Layout layout = this.layout;
		params.e = layout.h;
		params.f = layout.i;
		params.g = layout.j;
		params.h = layout.k;
		params.i = layout.l;
		params.j = layout.m;
		params.k = layout.n;
		params.l = layout.o;
		params.m = layout.p;
		params.n = layout.q;
		params.o = layout.r;
		params.s = layout.s;
		params.t = layout.t;
		params.u = layout.u;
		params.v = layout.v;
		params.leftMargin = layout.F;
		params.rightMargin = layout.G;
		params.topMargin = layout.H;
		params.bottomMargin = layout.I;
		params.A = layout.R;
		params.B = layout.Q;
		params.x = layout.N;
		params.z = layout.P;
		params.E = layout.w;
		params.F = layout.x;
		params.p = layout.z;
		params.q = layout.A;
		params.r = layout.B;
		params.G = layout.y;
		params.T = layout.C;
		params.U = layout.D;
		params.I = layout.T;
		params.H = layout.U;
		params.K = layout.W;
		params.J = layout.V;
		params.W = layout.l0;
		params.X = layout.m0;
		params.L = layout.X;
		params.M = layout.Y;
		params.P = layout.Z;
		params.Q = layout.a0;
		params.N = layout.b0;
		params.O = layout.c0;
		params.R = layout.d0;
		params.S = layout.e0;
		params.V = layout.E;
		params.c = layout.f;
		params.a = layout.d;
		params.b = layout.e;
		params.width = layout.b;
		params.height = layout.c;
		// Y is overwritten only when k0 is set. With k0 null, the params keep whatever Y they
		// already had.
		String str = layout.k0;
		if (str != null) params.Y = str;

		params.Z = layout.o0;

		// Start and end margins go through the setters, after the left and right margin fields
		// have been written.
		params.setMarginStart(layout.K);
		params.setMarginEnd(layout.J);

		params.a();
	}

	/**
	 * Builds the copy with the constructor rather than super.clone, so no
	 * CloneNotSupportedException can arise. It then copies values group by group. Reference fields
	 * such as y and k0 are assigned, so source and copy share the same objects.
	 */
	@Override
	public final Object clone() {
		ConstraintEntry copy = new ConstraintEntry();
		Layout srcLayout = this.layout;
		Layout dstLayout = copy.layout;

		dstLayout.a = srcLayout.a;
		dstLayout.b = srcLayout.b;
		dstLayout.c = srcLayout.c;
		dstLayout.d = srcLayout.d;
		dstLayout.e = srcLayout.e;
		dstLayout.f = srcLayout.f;
		dstLayout.g = srcLayout.g;
		dstLayout.h = srcLayout.h;
		dstLayout.i = srcLayout.i;
		dstLayout.j = srcLayout.j;
		dstLayout.k = srcLayout.k;
		dstLayout.l = srcLayout.l;
		dstLayout.m = srcLayout.m;
		dstLayout.n = srcLayout.n;
		dstLayout.o = srcLayout.o;
		dstLayout.p = srcLayout.p;
		dstLayout.q = srcLayout.q;
		dstLayout.r = srcLayout.r;
		dstLayout.s = srcLayout.s;
		dstLayout.t = srcLayout.t;
		dstLayout.u = srcLayout.u;
		dstLayout.v = srcLayout.v;
		dstLayout.w = srcLayout.w;
		dstLayout.x = srcLayout.x;
		dstLayout.y = srcLayout.y;
		dstLayout.z = srcLayout.z;
		dstLayout.A = srcLayout.A;
		dstLayout.B = srcLayout.B;
		dstLayout.C = srcLayout.C;
		dstLayout.D = srcLayout.D;
		dstLayout.E = srcLayout.E;
		dstLayout.F = srcLayout.F;
		dstLayout.G = srcLayout.G;
		dstLayout.H = srcLayout.H;
		dstLayout.I = srcLayout.I;
		dstLayout.J = srcLayout.J;
		dstLayout.K = srcLayout.K;
		dstLayout.L = srcLayout.L;
		dstLayout.M = srcLayout.M;
		dstLayout.N = srcLayout.N;
		dstLayout.O = srcLayout.O;
		dstLayout.P = srcLayout.P;
		dstLayout.Q = srcLayout.Q;
		dstLayout.R = srcLayout.R;
		dstLayout.S = srcLayout.S;
		dstLayout.T = srcLayout.T;
		dstLayout.U = srcLayout.U;
		dstLayout.V = srcLayout.V;
		dstLayout.W = srcLayout.W;
		dstLayout.X = srcLayout.X;
		dstLayout.Y = srcLayout.Y;
		dstLayout.Z = srcLayout.Z;
		dstLayout.a0 = srcLayout.a0;
		dstLayout.b0 = srcLayout.b0;
		dstLayout.c0 = srcLayout.c0;
		dstLayout.d0 = srcLayout.d0;
		dstLayout.e0 = srcLayout.e0;
		dstLayout.f0 = srcLayout.f0;
		dstLayout.g0 = srcLayout.g0;
		dstLayout.h0 = srcLayout.h0;
		dstLayout.k0 = srcLayout.k0;
		// When the array is copied, Arrays.copyOf gives the copy its own array, so later edits to
		// either array do not reach the other. A null i0, or any non-null j0, leaves the copy's i0
		// null.
		int[] srcIds = srcLayout.i0;
		// the id array is only copied when no id string is set
		if (srcIds == null || srcLayout.j0 != null) dstLayout.i0 = null;
		else {
			dstLayout.i0 = Arrays.copyOf(srcIds, srcIds.length);
		}

		dstLayout.j0 = srcLayout.j0;
		dstLayout.l0 = srcLayout.l0;
		dstLayout.m0 = srcLayout.m0;
		dstLayout.n0 = srcLayout.n0;
		dstLayout.o0 = srcLayout.o0;

		LayoutAttributes srcProps = this.propertySet;
		LayoutAttributes dstProps = copy.propertySet;

		// Only these four propertySet fields are carried over. maxValue, offset, unit, tag and
		// resourceId keep the constructor values in the copy.
		dstProps.layoutId = srcProps.layoutId;
		dstProps.priority = srcProps.priority;
		dstProps.alpha = srcProps.alpha;
		dstProps.scale = srcProps.scale;

		ConstraintAttributes srcTransform = this.transform;
		ConstraintAttributes dstTransform = copy.transform;

		// These are the same four ConstraintAttributes fields the constructor sets.
		dstTransform.style = srcTransform.style;
		dstTransform.ratio = srcTransform.ratio;
		dstTransform.offset = srcTransform.offset;
		dstTransform.count = srcTransform.count;

		Transform srcMotion = this.motion;
		Transform dstMotion = copy.motion;

		// All thirteen Transform fields the constructor sets, a through m, are copied.
		dstMotion.a = srcMotion.a;
		dstMotion.b = srcMotion.b;
		dstMotion.c = srcMotion.c;
		dstMotion.d = srcMotion.d;
		dstMotion.e = srcMotion.e;
		dstMotion.f = srcMotion.f;
		dstMotion.g = srcMotion.g;
		dstMotion.h = srcMotion.h;
		dstMotion.i = srcMotion.i;
		dstMotion.j = srcMotion.j;
		dstMotion.k = srcMotion.k;
		dstMotion.l = srcMotion.l;
		dstMotion.m = srcMotion.m;
		copy.id = this.id;
		return copy;
	}
}
