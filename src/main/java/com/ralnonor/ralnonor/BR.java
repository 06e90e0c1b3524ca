/*
 * Declares the single binding id constant, _all, fixed at 0.
 */
package com.ralnonor.ralnonor;

public class BR {
    public static final int _all = 0;
}
