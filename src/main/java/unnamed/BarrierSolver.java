/*
 * Links a u8 widget's node this.h to nodes of the widgets listed in its q0 array, then resolves
 * this.h from them. d() picks, by s0 (0 to 3), which node (d.h, d.i, e.h or e.i) of each listed
 * widget to link. It links each one both ways, records a code in this.h.e, and links this.h
 * forward to its own widget's two nodes. a(qm) reads the list d() filled, sets this.h to their
 * minimum or maximum g plus u0, and e() copies this.h.g to the widget's Y or Z, so d() must run
 * before a(), and a() before e().
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierSolver extends mr1 {
    @Override
    public final void d() {
        wh constraintWidget = this.b;
        // Widgets that are not u8 leave this.h untouched.
        if (constraintWidget instanceof u8) {
            wm barrierNode = this.h;
            barrierNode.b = true;
            u8 constraintBarrier = (u8) constraintWidget;
            int mBarrierType = constraintBarrier.s0;
            boolean allowsGoneWidget = constraintBarrier.t0;
            ArrayList<wm> dependencies = barrierNode.l;
            // One counter is shared by whichever loop runs, each starting from 0 and stopping at
            // r0 entries of q0.
            int i = 0;
            if (mBarrierType != 0) {
                if (mBarrierType == 1) {
                    // s0 values 1, 2, 3 and 0 set e to 5, 6, 7 and 4; any other s0 returns without
                    // linking anything.
                    barrierNode.e = 5;
                    while (i < constraintBarrier.r0) {
                        wh constraintWidget2 = constraintBarrier.q0[i];
                        // A listed widget whose g0 equals 8 is skipped unless t0 is true.
                        if (allowsGoneWidget || constraintWidget2.g0 != 8) {
                            wm start = constraintWidget2.d.i;
                            // Each link is written on both sides: this.h goes into the node's k
                            // list, and the node goes into this.h.l, which a() later scans.
                            start.k.add(barrierNode);
                            dependencies.add(start);
                        }
                        i += 1;
                    }
                    // After the listed widgets, this.h is linked forward to both horizontal nodes
                    // of its own widget.
                    addTarget(this.b.d.h);
                    addTarget(this.b.d.i);
                    return;
                } else if (mBarrierType == 2) {
                    barrierNode.e = 6;
                    while (i < constraintBarrier.r0) {
                        wh constraintWidget3 = constraintBarrier.q0[i];
                        if (allowsGoneWidget || constraintWidget3.g0 != 8) {
                            wm start2 = constraintWidget3.e.h;
                            start2.k.add(barrierNode);
                            dependencies.add(start2);
                        }
                        i += 1;
                    }
                    addTarget(this.b.e.h);
                    addTarget(this.b.e.i);
                    return;
                } else if (mBarrierType == 3) {
                    barrierNode.e = 7;
                    while (i < constraintBarrier.r0) {
                        wh constraintWidget4 = constraintBarrier.q0[i];
                        if (allowsGoneWidget || constraintWidget4.g0 != 8) {
                            wm end = constraintWidget4.e.i;
                            end.k.add(barrierNode);
                            dependencies.add(end);
                        }
                        i += 1;
                    }
                    addTarget(this.b.e.h);
                    addTarget(this.b.e.i);
                    return;
                } else {
                    return;
                }
            }
            barrierNode.e = 4;
            while (i < constraintBarrier.r0) {
                wh constraintWidget5 = constraintBarrier.q0[i];
                if (allowsGoneWidget || constraintWidget5.g0 != 8) {
                    wm start3 = constraintWidget5.d.h;
                    start3.k.add(barrierNode);
                    dependencies.add(start3);
                }
                i += 1;
            }
            addTarget(this.b.d.h);
            addTarget(this.b.d.i);
        }
    }

    /**
     * Same two-sided link as the loops but in the other direction: target joins this.h.k and
     * this.h joins target.l.
     */
    public final void addTarget(wm target) {
        wm barrierNode = this.h;
        barrierNode.k.add(target);
        target.l.add(barrierNode);
    }

    @Override
    public final void e() {
        wh constraintWidget = this.b;
        if (constraintWidget instanceof u8) {
            int mBarrierType = ((u8) constraintWidget).s0;
            wm barrierNode = this.h;
            // s0 of 0 or 1 writes the result to Y; 2, 3 and any other value write Z.
            if (!(mBarrierType == 0 || mBarrierType == 1)) {
                constraintWidget.Z = barrierNode.g;
            } else {
                constraintWidget.Y = barrierNode.g;
            }
        }
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void f() {
        // Clears c and calls c() on this.h.
        this.c = null;
        this.h.c();
    }

    @Override
    public final void a(qm system) {
        u8 constraintBarrier = (u8) this.b;
        int mBarrierType = constraintBarrier.s0;
        wm barrierNode = this.h;
        ArrayList<wm> dependencies = barrierNode.l;
        int size = dependencies.size();
        int max = 0;
        // min starts at -1 as an unset marker, so the first g replaces it, while max starts at 0,
        // so all-negative values leave max at 0; with no links min stays -1 and max 0.
        int min = -1;
        for (int index = 0; index < size; index++) {
            int value = ((wm) dependencies.get(index)).g;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Types 0 and 2 use min, others max: with g values 12, 5, 30 and u0 = 8, type 0 gives 13
        // and type 1 gives 38.
        if (mBarrierType == 0 || mBarrierType == 2) {
            barrierNode.d(constraintBarrier.u0 + min);
        } else {
            barrierNode.d(constraintBarrier.u0 + max);
        }
    }

    public BarrierSolver(wh widget) {
        super(widget);
    }
}
