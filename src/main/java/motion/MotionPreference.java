/*
 * The two motion levels that a MotionResolver can report for a context.
 */
package motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
