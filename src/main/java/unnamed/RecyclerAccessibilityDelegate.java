/*
 * Handles accessibility callbacks for the views of the host helper's RecyclerView, and lets a
 * single view carry its own f0 delegate. Each callback looks the view up in a WeakHashMap and
 * forwards to that delegate; when none is found, it falls back to super or to the inherited
 * View.AccessibilityDelegate field a. Node-info setup and action handling also consult the
 * helper's RecyclerView. The layout manager takes part, and per-view delegates handle actions,
 * only when Q() returns false and a layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends f0 {
    public final RecyclerAccessibilityHelper host;
    /**
     * Per-view delegates keyed by View. The weak keys let an otherwise unreachable view be
     * collected and its entry dropped.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public RecyclerAccessibilityDelegate(RecyclerAccessibilityHelper host) {
        this.host = host;
    }

    @Override
    public final boolean a(View host, AccessibilityEvent p1) {
        f0 delegate = (f0) this.delegates.get(host);
        if (delegate != null) {
            return delegate.a(host, p1);
        }
        // Without a delegate, a and f fall back directly to the inherited field a, while the other
        // callbacks fall back to super.
        return (a.dispatchPopulateAccessibilityEvent(host, p1));
    }

    @Override
    public final ObfuscatedHolder b(View p1) {
        f0 delegate = (f0) this.delegates.get(p1);
        if (delegate != null) {
            return delegate.b(p1);
        }
        return super.b(p1);
    }

    @Override
    public final void c(View p1, AccessibilityEvent pms) {
        f0 delegate = (f0) this.delegates.get(p1);
        if (delegate != null) {
            delegate.c(p1, pms);
        } else {
            super.c(p1, pms);
        }
    }

    /**
     * Fills node info in order: the layout manager's W first, then either the view's own delegate
     * or field a, which receives the AccessibilityNodeInfo held in info.nodeInfo. When Q() is true
     * or no layout manager is set, only field a fills the node, and any per-view delegate is
     * skipped.
     */
    @Override
    public final void d(View host, NodeInfoCompat info) {
        AccessibilityNodeInfo ani = info.nodeInfo;
        RecyclerAccessibilityHelper helper = this.host;
        RecyclerView recycler = helper.recyclerView;
        Objects.requireNonNull(recycler);
        if (!recycler.Q()) {
            RecyclerView recycler2 = helper.recyclerView;
            Objects.requireNonNull(recycler2);
            if (recycler2.getLayoutManager() != null) {
                recycler2.getLayoutManager().W(host, info);
                f0 delegate = (f0) this.delegates.get(host);
                if (delegate != null) {
                    delegate.d(host, info);
                    return;
                } else {
                    View.AccessibilityDelegate superClass = this.a;
                    Objects.requireNonNull(superClass);
                    superClass.onInitializeAccessibilityNodeInfo(host, ani);
                    return;
                }
            }
        }
        View.AccessibilityDelegate superClass2 = this.a;
        Objects.requireNonNull(superClass2);
        superClass2.onInitializeAccessibilityNodeInfo(host, ani);
    }

    @Override
    public final void e(View p1, AccessibilityEvent pms) {
        f0 delegate = (f0) this.delegates.get(p1);
        if (delegate != null) {
            delegate.e(p1, pms);
        } else {
            super.e(p1, pms);
        }
    }

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        f0 delegate = (f0) this.delegates.get(viewGroup);
        if (delegate != null) {
            return delegate.f(viewGroup, view, accessibilityEvent);
        }
        return a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    /**
     * When Q() is true or no layout manager is set, super alone decides the result. Otherwise the
     * view's own delegate, or super when the view has none, gets the action first.
     */
    @Override
    public final boolean g(View p1, int p2, Bundle p3) {
        RecyclerAccessibilityHelper helper = this.host;
        RecyclerView recycler = helper.recyclerView;
        Objects.requireNonNull(recycler);
        if (recycler.Q()) {
            return super.g(p1, p2, p3);
        }
        RecyclerView recycler2 = helper.recyclerView;
        Objects.requireNonNull(recycler2);
        if (recycler2.getLayoutManager() == null) {
            return super.g(p1, p2, p3);
        }
        f0 delegate = (f0) this.delegates.get(p1);
        boolean ret;
        if (delegate != null) {
            ret = delegate.g(p1, p2, p3);
            if (ret) return true;
        } else {
            ret = super.g(p1, p2, p3);
            if (ret) return true;
        }
        // the layout manager's state is read but not used
        androidx.recyclerview.widget.g state = recycler2.getLayoutManager().b.d;
        // Reached only when neither the view's delegate nor super handled the action.
        return false;
    }

    @Override
    public final void h(View p1, int p2) {
        f0 delegate = (f0) this.delegates.get(p1);
        if (delegate != null) {
            delegate.h(p1, p2);
        } else {
            super.h(p1, p2);
        }
    }

    @Override
    public final void i(View p1, AccessibilityEvent pms) {
        f0 delegate = (f0) this.delegates.get(p1);
        if (delegate != null) {
            delegate.i(p1, pms);
        } else {
            super.i(p1, pms);
        }
    }
}
