/*
 * Holds menu identifier fields, each assigned in the static initializer the hexadecimal value
 * spelled out in its own name, all beginning with 0x7f0d. Since the fields are blank finals set in
 * that block, callers read them at run time rather than inlining the numbers.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class MenuRes{
    
    /**
     * The values fall in two spans, 0x7f0d001e through 0x7f0d002c and 0x7f0d02c6 through
     * 0x7f0d02e4, and neither span is filled completely.
     */
    public static final int menu_7f0d02cd;
    
    public static final int menu_7f0d002b;
    
    public static final int menu_7f0d002a;
    
    public static final int menu_7f0d0026;
    
    public static final int menu_7f0d02d5;
    
    public static final int menu_7f0d02ca;
    
    public static final int menu_7f0d02c8;
    
    public static final int menu_7f0d002c;
    
    public static final int menu_7f0d02cc;
    
    public static final int menu_7f0d0027;
    
    public static final int menu_7f0d02e4;
    
    public static final int menu_7f0d02dd;
    
    public static final int menu_7f0d001f;
    
    public static final int menu_7f0d0023;
    
    public static final int menu_7f0d02de;
    
    public static final int menu_7f0d02da;
    
    public static final int menu_7f0d02cb;
    
    public static final int menu_7f0d02e3;
    
    public static final int menu_7f0d02c6;
    
    public static final int menu_7f0d02d6;
    
    public static final int menu_7f0d0022;
    
    public static final int menu_7f0d0025;
    
    public static final int menu_7f0d02c7;
    
    public static final int menu_7f0d02e1;
    
    public static final int menu_7f0d0029;
    
    public static final int menu_7f0d0028;
    
    public static final int menu_7f0d02d8;
    
    public static final int menu_7f0d001e;
    
    static{
        // Each field receives exactly one assignment here; declaration order is kept, and since
        // every right-hand side is a literal, the order has no effect.
        menu_7f0d02cd = 0x7f0d02cd;
        menu_7f0d002b = 0x7f0d002b;
        menu_7f0d002a = 0x7f0d002a;
        menu_7f0d0026 = 0x7f0d0026;
        menu_7f0d02d5 = 0x7f0d02d5;
        menu_7f0d02ca = 0x7f0d02ca;
        menu_7f0d02c8 = 0x7f0d02c8;
        menu_7f0d002c = 0x7f0d002c;
        menu_7f0d02cc = 0x7f0d02cc;
        menu_7f0d0027 = 0x7f0d0027;
        menu_7f0d02e4 = 0x7f0d02e4;
        menu_7f0d02dd = 0x7f0d02dd;
        menu_7f0d001f = 0x7f0d001f;
        menu_7f0d0023 = 0x7f0d0023;
        menu_7f0d02de = 0x7f0d02de;
        menu_7f0d02da = 0x7f0d02da;
        menu_7f0d02cb = 0x7f0d02cb;
        menu_7f0d02e3 = 0x7f0d02e3;
        menu_7f0d02c6 = 0x7f0d02c6;
        menu_7f0d02d6 = 0x7f0d02d6;
        menu_7f0d0022 = 0x7f0d0022;
        menu_7f0d0025 = 0x7f0d0025;
        menu_7f0d02c7 = 0x7f0d02c7;
        menu_7f0d02e1 = 0x7f0d02e1;
        menu_7f0d0029 = 0x7f0d0029;
        menu_7f0d0028 = 0x7f0d0028;
        menu_7f0d02d8 = 0x7f0d02d8;
        // Smallest value in the class, 0x7f0d001e, or 2131558430 in decimal.
        menu_7f0d001e = 0x7f0d001e;
    }
}
