/*
 * Groups child transitions, kept in transitions, and drives them as one. Most setters and the
 * capture, pause, resume, target and cancel calls pass straight to each child. startTransition
 * either starts every child at once or, when playTogether is false, chains each child to start
 * after the one before it. flags records which settings have been set, so addTransition can apply
 * them to children added later. clone copies every child and points its parent at the new set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSetImpl extends DrawableCallbackHolder {
    /**
     * Set to the number of children each time startTransition registers the shared listener.
     */
    public int transitionCount;
    public ArrayList transitions = new ArrayList();
    /**
     * true starts all children together; false chains them in list order.
     */
    public boolean playTogether = true;
    public boolean started = false;
    /**
     * Bit 1 marks an interpolator, 2 ordered transitions, 4 a path motion and 8 a propagation that
     * addTransition must copy to new children.
     */
    public int flags = 0;

    public TransitionSetImpl() {
    }

    @Override // unnamed.DrawableCallbackHolder
    public final DrawableCallbackHolder removeListener(ItemListener2 listener) {
        super.removeListener(listener);
        return this;
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setDurationValue(long duration) {
        // Stored on the set only; createAnimators later adds it to the children's durations.
        this.durationValue = duration;
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setDelay(long delay) {
        this.delay = delay;
        // A negative delay is stored but not passed on, so the children keep their own. The same
        // check governs addTransition.
        if (delay >= 0 && this.transitions != null) {
            int numTransitions = this.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                ((DrawableCallbackHolder) this.transitions.get(i)).setDelay(delay);
            }
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setPropagation(ChannelFactory transitionPropagation) {
        this.propagation = transitionPropagation;
        this.flags |= 8;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).setPropagation(transitionPropagation);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setInterpolator(TimeInterpolator interpolator) {
        this.flags |= 1;
        if (this.transitions != null) {
            int numTransitions = this.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                ((DrawableCallbackHolder) this.transitions.get(i)).setInterpolator(interpolator);
            }
        }
        // Stored after the children are updated; addTransition reads it when bit 1 of flags is
        // set.
        this.interpolator = interpolator;
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setPathMotion(SosAlertManager pathMotion) {
        super.setPathMotion(pathMotion);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((DrawableCallbackHolder) this.transitions.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void setTransitionsOrdered() {
        this.flags |= 2;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).setTransitionsOrdered();
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void startTransition() {
        // An empty set still reports start and then end at once, so its listeners see both events.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        // One listener, pointing back at this set, is added to every child before any child
        // starts.
        TransitionStateListener listener = new TransitionStateListener();
        listener.transition = this;
        Iterator it = this.transitions.iterator();
        while (it.hasNext()) {
            DrawableCallbackHolder transition = (DrawableCallbackHolder) it.next();
            transition.addListener(listener);
        }
        this.transitionCount = this.transitions.size();
        // In together mode, all children are started in list order within this one call.
        if (this.playTogether) {
            Iterator it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                DrawableCallbackHolder transition2 = (DrawableCallbackHolder) it2.next();
                transition2.startTransition();
            }
            return;
        }
        // Sequential mode: for children A, B and C, A gets a listener that starts B and B gets one
        // that starts C; only A is started here.
        for (int i = 1; i < this.transitions.size(); i++) {
            DrawableCallbackHolder previousTransition = (DrawableCallbackHolder) this.transitions.get(i - 1);
            DrawableCallbackHolder nextTransition = (DrawableCallbackHolder) this.transitions.get(i);
            previousTransition.addListener(new TransitionStateListener(nextTransition));
        }
        DrawableCallbackHolder firstTransition = (DrawableCallbackHolder) this.transitions.get(0);
        // A null first child means nothing is started.
        if (firstTransition != null) {
            firstTransition.startTransition();
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void createAnimators(ViewGroup sceneRoot, FlatBufferBuffer startValues, FlatBufferBuffer endValues, ArrayList startValuesList, ArrayList endValuesList) {
        // The set's duration is added to its children: to every child when playing together, and
        // only to the first when sequential. With 100 on the set, a child of 250 becomes 350 and a
        // child of 0 becomes 100.
        long startDelay = this.durationValue;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            DrawableCallbackHolder transition = (DrawableCallbackHolder) this.transitions.get(i);
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long duration = transition.durationValue;
                if (duration > 0) {
                    transition.setDurationValue(duration + startDelay);
                } else {
                    transition.setDurationValue(startDelay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void pauseView(View sceneRoot) {
        super.pauseView(sceneRoot);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).pauseView(sceneRoot);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void resumeView(View sceneRoot) {
        super.resumeView(sceneRoot);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).resumeView(sceneRoot);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void captureStartValues(TransitionValues transitionValues) {
        // Start values go only to children that accept the view, and each such child is recorded
        // in targetedTransitions. Nothing happens if the set itself rejects the view.
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                DrawableCallbackHolder transition = (DrawableCallbackHolder) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void captureEndValues(TransitionValues transitionValues) {
        // Unlike the start and final captures, end values go to every child with no target check.
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).captureEndValues(transitionValues);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void captureFinalValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                DrawableCallbackHolder transition = (DrawableCallbackHolder) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureFinalValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void clearTargetView(View sceneRoot) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).clearTargetView(sceneRoot);
        }
        // Children are cleared before the view is removed from this set's own targets.
        targets.remove(sceneRoot);
    }

    /**
     * Adds a child, makes this set its parent and copies the delay when it is 0 or more. It then
     * applies each setting whose bit is set in flags.
     */
    public final void addTransition(DrawableCallbackHolder transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long delay = this.delay;
        if (delay >= 0) {
            transition.setDelay(delay);
        }
        // Apply settings already changed on this set to the new child
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.setTransitionsOrdered();
        }
        if ((this.flags & 4) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((this.flags & 8) != 0) {
            transition.setPropagation(propagation);
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void addTarget(View target) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).addTarget(target);
        }
        // Every child gets the target, as well as the set itself.
        targets.add(target);
    }

    @Override // unnamed.DrawableCallbackHolder
    public final void cancelAll() {
        // The set cancels its own work before each child's.
        super.cancelAll();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((DrawableCallbackHolder) this.transitions.get(i)).cancelAll();
        }
    }

    @Override // unnamed.DrawableCallbackHolder
    public final DrawableCallbackHolder clone() {
        // A fresh list keeps the copy from sharing the original's children. Each child is cloned
        // and re-parented to the copy.
        TransitionSetImpl clone = (TransitionSetImpl) super.clone();
        clone.transitions = new ArrayList();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            DrawableCallbackHolder cloneTransition = ((DrawableCallbackHolder) this.transitions.get(i)).clone();
            clone.transitions.add(cloneTransition);
            cloneTransition.parent = clone;
        }
        return clone;
    }

    @Override // unnamed.DrawableCallbackHolder
    public final String describe(String indent) {
        String result = super.describe(indent);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child's description goes on its own line, indented two spaces deeper than
            // indent; nested sets indent their children further.
            result = new StringBuilder().append(result).append("\n").append(((DrawableCallbackHolder) this.transitions.get(i)).describe(new StringBuilder().append(indent).append("  ").toString())).toString();
        }
        return result;
    }
}
