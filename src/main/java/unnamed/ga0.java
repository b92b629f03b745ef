/*
 * Abstract node tied to a job held in e. Its c method removes the node with Unsafe
 * compare-and-swap on fields at fixed offsets. If the job's state is this node, the state is
 * swapped to js0.n. Otherwise, when the state is an i80 with a non-null b(), this node's next link
 * is replaced by a wz0 wrapper.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ga0 extends ae0 implements fo, i80 {

	/**
	 * Must be set before k, c or toString runs. Otherwise k calls h90.Z with "job" and throws.
	 */
	public na0 e;

	public final na0 k() {
		final na0 job = this.e;
		if(job == null) {
			h90.Z("job");
			throw null;
		}
		return job;
	}

	// Detaches this node, either from the job state or from the list it is linked into
	@Override public final void c() {
		final na0 jobCast = this.k();
		while(true) {
			// The outer loop rereads the state whenever the swap below loses to a concurrent
			// change.
			final Object state = jobCast.B();
			if(!(state instanceof ga0)) {
				if(state instanceof i80 && ((i80)state).b() != null) {
					while(true) {
						final Object next = this.g();
						// A wz0 successor or a link back to this node ends the call with no
						// change.
						if(next instanceof wz0)
							return;
						if(next == this)
							return;
						final ae0 nextNode = (ae0)next;
						final Unsafe unsafe = y7.a;
						final long removedOffset = ae0.d;
						// The successor's wz0 wrapper is created on first use and stored in the
						// successor at offset ae0.d.
						wz0 removed = (wz0)unsafe.getObjectVolatile(nextNode, removedOffset);
						if(removed == null) {
							removed = new wz0(nextNode);
							unsafe.putObjectVolatile(nextNode, removedOffset, removed);
						}
						final long nextOffset = ae0.b;
						do {
							// Only the thread whose swap succeeds calls e() on the successor. If
							// the link changes, the loop rereads it.
							if(unsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
								nextNode.e();
								return;
							}
						}
						while(unsafe.getObjectVolatile(this, nextOffset) == next);
					}
				}
				return;
			}
			// A different ga0 holds the state, so the method ends with no change.
			if(state != this)
				break;
			final Unsafe unsafe = y7.a;
			final long stateOffset = na0.c;
			final oq empty = js0.n;
			do {
				if(unsafe.compareAndSwapObject(jobCast, stateOffset, state, empty))
					return;
			}
			while(unsafe.getObjectVolatile(jobCast, stateOffset) == state);
		}
	}

	@Override public final boolean isActive() {
		return true;
	}

	@Override public final xr0 b() {
		return null;
	}
	public abstract void m(Throwable cause);

	public boolean l() {
		return true;
	}

	@Override public final String toString() {
		return this.getClass().getSimpleName() + '@' + el.D(this) + "[job@" + el.D(this.k()) + ']';
	}
}
