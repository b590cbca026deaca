/*
 * Holds two interpolator identifiers, each assigned in the static block the value its name spells
 * out.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class InterpolatorRes{
    
    public static final int interpolator_7f0b001b;
    
    public static final int interpolator_7f0b0006;
    
    static{
        interpolator_7f0b001b = 0x7f0b001b;
        interpolator_7f0b0006 = 0x7f0b0006;
    }
}
