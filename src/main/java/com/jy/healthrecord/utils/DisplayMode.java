/*
 * Enumerates three display modes, AUTO, POINT and RATE, with no fields or methods.
 */
package com.jy.healthrecord.utils;

/**
 * 显示模式。
 */
public enum DisplayMode {
    AUTO,
    POINT,
    RATE
}
