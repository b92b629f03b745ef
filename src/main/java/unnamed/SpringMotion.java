/*
 * Computes the position and velocity of a damped spring moving toward finalPosition, using the
 * closed-form solution for the overdamped, critically damped and underdamped cases. The
 * characteristic roots or damped frequency are computed on the first solveAt call and cached
 * behind solved, so later changes to stiffness or dampingRatio take effect only if solved is
 * cleared. Each call writes into the one result object and returns it.
 */
package unnamed;

public final class SpringMotion {
    public double velocity;
    public double offset;
    public double decayRootNegative;
    public double decayRootPositive;
    /**
     * Used as the undamped angular frequency in the formulas, in radians per second since solveAt
     * converts time to seconds.
     */
    public double stiffness = 38.72983346207417;
    public double dampedFrequency;
    public double dampingRatio = 0.5;
    public boolean solved = false;
    /**
     * Double.MAX_VALUE marks the target as unset; solveAt refuses to run until it is replaced.
     */
    public double finalPosition = Double.MAX_VALUE;
    /**
     * Every solveAt call overwrites and returns this same instance, so callers must copy any
     * values they keep.
     */
    public final SpringState result = new SpringState(0);

    public SpringMotion() {
    }

    public SpringMotion(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    // Closed-form solution of the damped spring after deltaT milliseconds
    public final SpringState solveAt(double initialPosition, double initialVelocity, long deltaT) {
        // With the default ratio 0.5 only dampedFrequency is set here: stiffness times the square
        // root of 0.75, about 0.866 times stiffness.
        if (!solved) {
            if (finalPosition == Double.MAX_VALUE) {
                ThrowHelper.failState("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            if (dampingRatio > 1) {
                this.decayRootNegative = -dampingRatio * stiffness - (Math.sqrt(dampingRatio * dampingRatio - 1) * stiffness);
                this.decayRootPositive = -dampingRatio * stiffness + (Math.sqrt(dampingRatio * dampingRatio - 1) * stiffness);
            }
            else if (dampingRatio >= 0 && dampingRatio < 1) {
                dampedFrequency = stiffness * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            solved = true;
        }

        // Works on displacement from the target and time in seconds. Example: deltaT 16 gives t
        // 0.016, and position 10 with target 0 gives Y 10.
        double Y = initialPosition - finalPosition;
        double velocity;
        double newPosition;
        double t = deltaT / 1000.0;
        if(dampingRatio > 1) {
            // The velocity variable first holds the coefficient of the second exponential, then is
            // replaced by the derivative of position; the critical branch reuses it the same way
            // for the coefficient of t.
            velocity = (decayRootNegative * Y - initialVelocity)/(decayRootNegative-decayRootPositive);
            newPosition = (Y-velocity) * Math.pow(Math.E, decayRootNegative*t) + velocity * Math.pow(Math.E, decayRootPositive*t);
            velocity = (Y - velocity) * decayRootNegative * Math.pow(Math.E, decayRootNegative*t) + velocity * decayRootPositive * Math.pow(Math.E, decayRootPositive*t);
        } else if(dampingRatio == 1) {
            velocity = stiffness * Y + initialVelocity;
            newPosition = (Y + velocity*t) * Math.pow(Math.E, -stiffness * t);
            velocity = velocity * Math.pow(Math.E, -stiffness * t) + newPosition * -stiffness;
        } else {
            velocity = (1/dampedFrequency) * (dampingRatio * stiffness * Y + initialVelocity);
            newPosition = (Y * Math.cos(dampedFrequency * t) + velocity * Math.sin(dampedFrequency * t)) * Math.pow(Math.E, -dampingRatio * stiffness * t);
            velocity = (-dampedFrequency * Y * Math.sin(dampedFrequency * t) + velocity * dampedFrequency * Math.cos(dampedFrequency * t)) * Math.pow(Math.E, -dampingRatio * stiffness * t) - stiffness * newPosition * dampingRatio;
        }
        // The target is added back and both values are narrowed to float.
        newPosition = newPosition + finalPosition;
        SpringState craaaaaaaazzzzzzzzzzy = result;
        craaaaaaaazzzzzzzzzzy.value = (float) newPosition;
        craaaaaaaazzzzzzzzzzy.velocity = (float) velocity;
        return craaaaaaaazzzzzzzzzzy;
    }
}
