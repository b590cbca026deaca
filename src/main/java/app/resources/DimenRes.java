/*
 * Holds dimension identifier fields as public static final ints, each given in the static
 * initializer the hexadecimal value its name spells out, so dimen_7f070268 holds 0x7f070268. All
 * values begin with 0x7f07, so none can equal a value in the sibling classes. The fields are blank
 * finals filled by the static block, so they are read at run time rather than inlined into
 * callers. Access to any of them first runs that block.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class DimenRes{
    
    /**
     * In decimal this is 2131165800: 2130706432 plus 458752 for 0x70000 plus 616 for 0x268.
     */
    public static final int dimen_7f070268;
    
    public static final int dimen_7f07009b;
    
    public static final int dimen_7f070099;
    
    public static final int dimen_7f0702ae;
    
    public static final int dimen_7f0702d6;
    
    public static final int dimen_7f0702a7;
    
    public static final int dimen_7f070087;
    
    public static final int dimen_7f070269;
    
    public static final int dimen_7f070325;
    
    public static final int dimen_7f07027d;
    
    public static final int dimen_7f07032a;
    
    public static final int dimen_7f070280;
    
    public static final int dimen_7f07025f;
    
    public static final int dimen_7f070286;
    
    public static final int dimen_7f0702bc;
    
    public static final int dimen_7f07025a;
    
    public static final int dimen_7f0702bd;
    
    public static final int dimen_7f07009c;
    
    public static final int dimen_7f0702f9;
    
    public static final int dimen_7f07027f;
    
    public static final int dimen_7f0702bf;
    
    public static final int dimen_7f070267;
    
    public static final int dimen_7f07008c;
    
    public static final int dimen_7f07032f;
    
    public static final int dimen_7f070276;
    
    public static final int dimen_7f07032e;
    
    public static final int dimen_7f0702ad;
    
    public static final int dimen_7f07026d;
    
    public static final int dimen_7f070078;
    
    public static final int dimen_7f070081;
    
    public static final int dimen_7f07026e;
    
    public static final int dimen_7f07026c;
    
    public static final int dimen_7f070266;
    
    public static final int dimen_7f0702a9;
    
    public static final int dimen_7f070275;
    
    public static final int dimen_7f07032d;
    
    public static final int dimen_7f070258;
    
    public static final int dimen_7f07026a;
    
    public static final int dimen_7f0702a6;
    
    public static final int dimen_7f070304;
    
    /**
     * Largest value in this class; together with dimen_7f07006e, the smallest, it bounds every
     * value here to 0x7f07006e through 0x7f070330.
     */
    public static final int dimen_7f070330;
    
    public static final int dimen_7f0702d8;
    
    public static final int dimen_7f0702bb;
    
    public static final int dimen_7f070284;
    
    public static final int dimen_7f07007d;
    
    public static final int dimen_7f070082;
    
    public static final int dimen_7f0702d5;
    
    public static final int dimen_7f070319;
    
    public static final int dimen_7f0702af;
    
    public static final int dimen_7f0702f7;
    
    public static final int dimen_7f070259;
    
    public static final int dimen_7f07026f;
    
    public static final int dimen_7f070096;
    
    public static final int dimen_7f070095;
    
    public static final int dimen_7f0702be;
    
    public static final int dimen_7f07026b;
    
    public static final int dimen_7f07027e;
    
    /**
     * Smallest value in the class, 0x7f07006e, or 2131165294 in decimal.
     */
    public static final int dimen_7f07006e;
    
    static{
        // Each declared field receives its only assignment in this block. Because the values are
        // assigned here and not at the declarations, they are not constant expressions, so they
        // cannot be used as switch case labels or annotation values.
        dimen_7f070268 = 0x7f070268;
        dimen_7f07009b = 0x7f07009b;
        dimen_7f070099 = 0x7f070099;
        dimen_7f0702ae = 0x7f0702ae;
        dimen_7f0702d6 = 0x7f0702d6;
        dimen_7f0702a7 = 0x7f0702a7;
        dimen_7f070087 = 0x7f070087;
        dimen_7f070269 = 0x7f070269;
        dimen_7f070325 = 0x7f070325;
        dimen_7f07027d = 0x7f07027d;
        dimen_7f07032a = 0x7f07032a;
        dimen_7f070280 = 0x7f070280;
        dimen_7f07025f = 0x7f07025f;
        dimen_7f070286 = 0x7f070286;
        dimen_7f0702bc = 0x7f0702bc;
        dimen_7f07025a = 0x7f07025a;
        dimen_7f0702bd = 0x7f0702bd;
        dimen_7f07009c = 0x7f07009c;
        dimen_7f0702f9 = 0x7f0702f9;
        dimen_7f07027f = 0x7f07027f;
        dimen_7f0702bf = 0x7f0702bf;
        dimen_7f070267 = 0x7f070267;
        dimen_7f07008c = 0x7f07008c;
        dimen_7f07032f = 0x7f07032f;
        dimen_7f070276 = 0x7f070276;
        dimen_7f07032e = 0x7f07032e;
        dimen_7f0702ad = 0x7f0702ad;
        dimen_7f07026d = 0x7f07026d;
        dimen_7f070078 = 0x7f070078;
        dimen_7f070081 = 0x7f070081;
        dimen_7f07026e = 0x7f07026e;
        dimen_7f07026c = 0x7f07026c;
        dimen_7f070266 = 0x7f070266;
        dimen_7f0702a9 = 0x7f0702a9;
        dimen_7f070275 = 0x7f070275;
        dimen_7f07032d = 0x7f07032d;
        dimen_7f070258 = 0x7f070258;
        dimen_7f07026a = 0x7f07026a;
        dimen_7f0702a6 = 0x7f0702a6;
        dimen_7f070304 = 0x7f070304;
        dimen_7f070330 = 0x7f070330;
        dimen_7f0702d8 = 0x7f0702d8;
        dimen_7f0702bb = 0x7f0702bb;
        dimen_7f070284 = 0x7f070284;
        dimen_7f07007d = 0x7f07007d;
        dimen_7f070082 = 0x7f070082;
        dimen_7f0702d5 = 0x7f0702d5;
        dimen_7f070319 = 0x7f070319;
        dimen_7f0702af = 0x7f0702af;
        dimen_7f0702f7 = 0x7f0702f7;
        dimen_7f070259 = 0x7f070259;
        dimen_7f07026f = 0x7f07026f;
        dimen_7f070096 = 0x7f070096;
        dimen_7f070095 = 0x7f070095;
        dimen_7f0702be = 0x7f0702be;
        dimen_7f07026b = 0x7f07026b;
        dimen_7f07027e = 0x7f07027e;
        // Last assignment; any field declared above without a matching line in this block makes
        // compilation fail, and a second assignment to the same field does too.
        dimen_7f07006e = 0x7f07006e;
    }
}
