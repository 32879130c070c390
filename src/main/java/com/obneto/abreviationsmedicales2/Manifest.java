/*
 * Holds one permission name as a static string constant, C2D_MESSAGE.
 */
package com.obneto.abreviationsmedicales2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.obneto.abreviationsmedicales2.permission.C2D_MESSAGE";
    }
}
