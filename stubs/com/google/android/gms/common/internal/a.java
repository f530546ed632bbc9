/* Stand-in for Play services' GmsClient base (obfuscated name "a"): q() returns the connected service proxy. */
package com.google.android.gms.common.internal;

public class a {
    /** The service proxy once connected, else null. */
    public Object service;

    public Object q() {
        return service;
    }
}
