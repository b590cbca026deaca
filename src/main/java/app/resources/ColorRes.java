/*
 * Holds color identifier fields, each set in the static initializer to the value its name spells
 * out, all beginning with 0x7f06.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class ColorRes{
    
    public static final int color_7f0600d1;
    
    public static final int color_7f06009c;
    
    public static final int color_7f0600cd;
    
    public static final int color_7f0600b6;
    
    public static final int color_7f0600ce;
    
    public static final int color_7f06005d;
    
    static{
        // In decimal this is 2131099857: 2130706432 plus 393216 for 0x60000 plus 209 for 0xd1.
        color_7f0600d1 = 0x7f0600d1;
        color_7f06009c = 0x7f06009c;
        color_7f0600cd = 0x7f0600cd;
        color_7f0600b6 = 0x7f0600b6;
        color_7f0600ce = 0x7f0600ce;
        color_7f06005d = 0x7f06005d;
    }
}
