/*
 * Constructing one calls System.nanoTime(); the class holds no fields.
 */
package com.bridefen.common;

public class NanoClock {

    public NanoClock() {
        System.nanoTime();
    }

}
