/*
 * Holds a one-element array of attribute ids; unlike the int fields elsewhere, an array is not a
 * compile-time constant, so readers fetch it at run time.
 */
package com.torvotia.general;

public final class R$styleable {
    public static final int[] attributeIds = {2130903470};
}
