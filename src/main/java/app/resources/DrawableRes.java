/*
 * Holds four drawable identifier fields, each set in the static initializer to the value its name
 * spells out; all begin with 0x7f02.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class DrawableRes{
    
    public static final int drawable_7f020006;
    
    public static final int drawable_7f02001b;
    
    public static final int drawable_7f02001a;
    
    public static final int drawable_7f020005;
    
    static{
        drawable_7f020006 = 0x7f020006;
        drawable_7f02001b = 0x7f02001b;
        drawable_7f02001a = 0x7f02001a;
        drawable_7f020005 = 0x7f020005;
    }
}
