/*
 * Implements TransitionImpl's untyped operations for DrawableCallbackHolder transitions; canHandle
 * reports whether an object is one. Each method casts its Object arguments and then groups
 * transitions into TransitionSetImpl instances, walks sets recursively to add or swap targets, or
 * attaches epicenter, cancel and end listeners. addTargets and updateTargets recurse through
 * nested sets and act only on the leaf transitions.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransitionImpl extends TransitionImpl {
	
	@Override
	public final void addTarget(View view, Object obj) {
		((DrawableCallbackHolder) obj).addTarget(view);
	}
	
	/**
	 * A null transition is ignored. A set recurses into each child, and a leaf receives every view
	 * in the list only if it has no target ids and no targets yet.
	 */
	@Override
	public final void addTargets(Object obj, ArrayList arrayList) {
		DrawableCallbackHolder transition = (DrawableCallbackHolder) obj;
		if (transition != null) {
			int i = 0;
			if (transition instanceof TransitionSetImpl) {
				TransitionSetImpl transitionSet = (TransitionSetImpl) transition;
				int transitionCount = transitionSet.transitions.size();
				while (i < transitionCount) {
					addTargets((i < 0 || i >= transitionSet.transitions.size()) ? null : (DrawableCallbackHolder) transitionSet.transitions.get(i), arrayList);
					i++;
				}
			} else if (!TransitionImpl.isNullOrEmpty(transition.targetIds) || !TransitionImpl.isNullOrEmpty(transition.targets)) {
			} else {
				int size = arrayList.size();
				while (i < size) {
					transition.addTarget((View) arrayList.get(i));
					i++;
				}
			}
		}
	}
	
	@Override
	public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
		AbstractSceneTransitions.beginDelayedTransition(viewGroup, (DrawableCallbackHolder) obj);
	}
	
	@Override
	public final boolean canHandle(Object obj) {
		return obj instanceof DrawableCallbackHolder;
	}
	
	/**
	 * A null transition clones to null instead of failing.
	 */
	@Override
	public final Object cloneTransition(Object obj) {
		if (obj != null) {
			return ((DrawableCallbackHolder) obj).clone();
		}
		return null;
	}
	
	/**
	 * Examples: (a, b, c) gives set{set{a, b}, c} with the inner set's playTogether cleared;
	 * (null, b, null) gives b; (a, null, c) gives set{a, c}; three nulls give null.
	 */
	@Override
	public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
		DrawableCallbackHolder drawableCallbackHolder = (DrawableCallbackHolder) obj;
		DrawableCallbackHolder drawableCallbackHolder2 = (DrawableCallbackHolder) obj2;
		DrawableCallbackHolder drawableCallbackHolder3 = (DrawableCallbackHolder) obj3;
		if (drawableCallbackHolder != null) {
			if (drawableCallbackHolder2 != null) {
				TransitionSetImpl transitionSet = new TransitionSetImpl();
				transitionSet.addTransition(drawableCallbackHolder);
				transitionSet.addTransition(drawableCallbackHolder2);
				transitionSet.playTogether = false;
				// The new set replaces the first transition, so the third step wraps the pair
				// rather than a alone.
				drawableCallbackHolder = transitionSet;
			}
		} else if (drawableCallbackHolder2 != null) {
			drawableCallbackHolder = drawableCallbackHolder2;
		} else {
			drawableCallbackHolder = null;
		}
		if (drawableCallbackHolder3 != null) {
			TransitionSetImpl transitionSet2 = new TransitionSetImpl();
			if (drawableCallbackHolder != null) {
				transitionSet2.addTransition(drawableCallbackHolder);
			}
			transitionSet2.addTransition(drawableCallbackHolder3);
			return transitionSet2;
		}
		return drawableCallbackHolder;
	}
	
	@Override
	public final Object sequenceTransitions(Object obj, Object obj2) {
		TransitionSetImpl transitionSet = new TransitionSetImpl();
		if (obj != null) {
			transitionSet.addTransition((DrawableCallbackHolder) obj);
		}
		transitionSet.addTransition((DrawableCallbackHolder) obj2);
		return transitionSet;
	}
	
	@Override
	public final void setEpicenterTarget(Object obj, final View view, final ArrayList arrayList) {
		((DrawableCallbackHolder) obj).addListener(new EpicenterTargetListener(view, arrayList));
	}
	
	@Override
	public final void setSharedElementTargets(Object obj, Object obj2, final ArrayList arrayList, Object obj3, final ArrayList arrayList2) {
		((DrawableCallbackHolder) obj).addListener(new PendingStoreWrite(this, obj2, arrayList, obj3, arrayList2));
	}
	
	@Override
	public final void captureEpicenter(View view, Object obj) {
		if (view != null) {
			DrawableCallbackHolder drawableCallbackHolder = (DrawableCallbackHolder) obj;
			Rect rect = new Rect();
			TransitionImpl.captureBounds(view, rect);
			drawableCallbackHolder.setEpicenterCallback(new EpicenterRectListener(rect, (byte) 0));
		}
	}
	
	@Override
	public final void setEpicenterRect(Object obj, final Rect outRect) {
		((DrawableCallbackHolder) obj).setEpicenterCallback(new EpicenterRectListener(outRect, (byte) 1));
	}
	
	@Override
	public final void setCancelSignal(Object obj, OnCommitCallback onCommitCallback, final Action action) {
		// The same action is registered both as a cancellation callback and as a transition
		// listener.
		DrawableCallbackHolder transition = (DrawableCallbackHolder) obj;
		onCommitCallback.addCallback(new CancelSignalListener(transition, action));
		transition.addListener(new RunnableListener(action));
	}
	
	@Override
	public final void setTargetsChild(Object obj, View view, ArrayList arrayList) {
		TransitionSetImpl transitionSet = (TransitionSetImpl) obj;
		ArrayList arrayList2 = transitionSet.targets;
		arrayList2.clear();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			TransitionImpl.addTargetView((View) arrayList.get(i), arrayList2);
		}
		arrayList2.add(view);
		arrayList.add(view);
		addTargets(transitionSet, arrayList);
	}
	
	@Override
	public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
		TransitionSetImpl transitionSet = (TransitionSetImpl) obj;
		if (transitionSet != null) {
			ArrayList arrayList3 = transitionSet.targets;
			arrayList3.clear();
			arrayList3.addAll(arrayList2);
			updateTargets(transitionSet, arrayList, arrayList2);
		}
	}
	
	@Override
	public final Object wrapTransition(Object obj) {
		if (obj == null) {
			return null;
		}
		TransitionSetImpl transitionSet = new TransitionSetImpl();
		transitionSet.addTransition((DrawableCallbackHolder) obj);
		return transitionSet;
	}
	
	/**
	 * A leaf without target ids is changed only when its targets are exactly the old list in any
	 * order. Its new views are added first, then the old ones are removed from the end. For
	 * example, targets [v1, v2] with old list [v2, v1] are swapped, but old list [v1] leaves them
	 * alone. A null new list counts as empty.
	 */
	public final void updateTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
		DrawableCallbackHolder transition = (DrawableCallbackHolder) obj;
		if (transition instanceof TransitionSetImpl) {
			TransitionSetImpl transitionSet = (TransitionSetImpl) transition;
			int size = transitionSet.transitions.size();
			for (int i = 0; i < size; i++) {
				updateTargets((i < 0 || i >= transitionSet.transitions.size()) ? null : (DrawableCallbackHolder) transitionSet.transitions.get(i), arrayList, arrayList2);
			}
		} else if (TransitionImpl.isNullOrEmpty(transition.targetIds)) {
			ArrayList arrayList3 = transition.targets;
			if (arrayList3.size() == arrayList.size() && arrayList3.containsAll(arrayList)) {
				int i2 = arrayList2 == null ? 0 : arrayList2.size();
				for (int i3 = 0; i3 < i2; i3++) {
					transition.addTarget((View) arrayList2.get(i3));
				}
				for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
					transition.removeTarget((View) arrayList.get(size2));
				}
			}
		}
	}
}
