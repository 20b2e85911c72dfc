// Stand-in for the MSA device-id SDK's com.bun.miitmdid.interfaces.IdSupplier. Not served by any
// registry.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
