/*
 * Holds one raw identifier field, set in the static initializer to 0x7f100002.
 */
package app.resources;

/**
 * Resource ID constants.
 */
public final class RawRes{
    
    public static final int raw_7f100002;
    
    static{
        raw_7f100002 = 0x7f100002;
    }
}
