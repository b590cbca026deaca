/*
 * Holds integer identifiers as public static final int fields, each set in the static initializer
 * to the hexadecimal value its own name spells out, so attr_7f0401eb holds 0x7f0401eb. Every value
 * here begins with 0x7f04, which keeps them distinct from the values in the sibling constant
 * classes, whose values begin with other prefixes. The class has no methods. Other code reads the
 * fields by name, and the first such read triggers the static block, so callers always see the
 * assigned numbers.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class AttrRes{
    
    /**
     * 0x7f0401eb is 2130969067 in decimal: 0x7f000000 is 2130706432, 0x40000 adds 262144 and 0x1eb
     * adds 491.
     */
    public static final int attr_7f0401eb;
    
    public static final int attr_7f0400e4;
    
    public static final int attr_7f0400dc;
    
    public static final int attr_7f0403a4;
    
    public static final int attr_7f0403a1;
    
    public static final int attr_7f0400a4;
    
    public static final int attr_7f040282;
    
    public static final int attr_7f0402b5;
    
    public static final int attr_7f0402bb;
    
    public static final int attr_7f040165;
    
    public static final int attr_7f0402ce;
    
    public static final int attr_7f0403ec;
    
    public static final int attr_7f040163;
    
    public static final int attr_7f0403fb;
    
    public static final int attr_7f0400e5;
    
    public static final int attr_7f0402ba;
    
    public static final int attr_7f040432;
    
    public static final int attr_7f040167;
    
    public static final int attr_7f0400b1;
    
    public static final int attr_7f0402b4;
    
    public static final int attr_7f0403a3;
    
    public static final int attr_7f040295;
    
    public static final int attr_7f04003a;
    
    public static final int attr_7f04007c;
    
    public static final int attr_7f040296;
    
    public static final int attr_7f040294;
    
    public static final int attr_7f040166;
    
    public static final int attr_7f0403a2;
    
    public static final int attr_7f0402b1;
    
    public static final int attr_7f0400e8;
    
    public static final int attr_7f040283;
    
    public static final int attr_7f040345;
    
    public static final int attr_7f0403d8;
    
    public static final int attr_7f0402bd;
    
    public static final int attr_7f04004f;
    
    public static final int attr_7f04007d;
    
    /**
     * Largest value in the class; the smallest is attr_7f040032, so every value lies between
     * 0x7f040032 and 0x7f040448.
     */
    public static final int attr_7f040448;
    
    public static final int attr_7f0403a5;
    
    public static final int attr_7f0400eb;
    
    public static final int attr_7f040297;
    
    public static final int attr_7f0400db;
    
    public static final int attr_7f0400c0;
    
    public static final int attr_7f0403fe;
    
    public static final int attr_7f04028f;
    
    public static final int attr_7f0402b6;
    
    /**
     * A field added to this list must also get exactly one assignment in the static block below,
     * since a blank static final left unassigned or assigned twice is a compile error.
     */
    public static final int attr_7f040032;
    
    static{
        // Assigning here rather than at the declarations means the fields are not compile-time
        // constants. Callers read them at run time instead of inlining the numbers, and the fields
        // cannot serve as switch case labels.
        attr_7f0401eb = 0x7f0401eb;
        attr_7f0400e4 = 0x7f0400e4;
        attr_7f0400dc = 0x7f0400dc;
        attr_7f0403a4 = 0x7f0403a4;
        attr_7f0403a1 = 0x7f0403a1;
        attr_7f0400a4 = 0x7f0400a4;
        attr_7f040282 = 0x7f040282;
        attr_7f0402b5 = 0x7f0402b5;
        attr_7f0402bb = 0x7f0402bb;
        attr_7f040165 = 0x7f040165;
        attr_7f0402ce = 0x7f0402ce;
        attr_7f0403ec = 0x7f0403ec;
        attr_7f040163 = 0x7f040163;
        attr_7f0403fb = 0x7f0403fb;
        attr_7f0400e5 = 0x7f0400e5;
        attr_7f0402ba = 0x7f0402ba;
        attr_7f040432 = 0x7f040432;
        attr_7f040167 = 0x7f040167;
        attr_7f0400b1 = 0x7f0400b1;
        attr_7f0402b4 = 0x7f0402b4;
        attr_7f0403a3 = 0x7f0403a3;
        attr_7f040295 = 0x7f040295;
        // Assignments follow declaration order, not numeric order; each is a plain literal, so
        // reordering them changes nothing.
        attr_7f04003a = 0x7f04003a;
        attr_7f04007c = 0x7f04007c;
        attr_7f040296 = 0x7f040296;
        attr_7f040294 = 0x7f040294;
        attr_7f040166 = 0x7f040166;
        attr_7f0403a2 = 0x7f0403a2;
        attr_7f0402b1 = 0x7f0402b1;
        attr_7f0400e8 = 0x7f0400e8;
        attr_7f040283 = 0x7f040283;
        attr_7f040345 = 0x7f040345;
        attr_7f0403d8 = 0x7f0403d8;
        attr_7f0402bd = 0x7f0402bd;
        attr_7f04004f = 0x7f04004f;
        attr_7f04007d = 0x7f04007d;
        attr_7f040448 = 0x7f040448;
        attr_7f0403a5 = 0x7f0403a5;
        attr_7f0400eb = 0x7f0400eb;
        attr_7f040297 = 0x7f040297;
        attr_7f0400db = 0x7f0400db;
        attr_7f0400c0 = 0x7f0400c0;
        attr_7f0403fe = 0x7f0403fe;
        attr_7f04028f = 0x7f04028f;
        attr_7f0402b6 = 0x7f0402b6;
        attr_7f040032 = 0x7f040032;
    }
}
