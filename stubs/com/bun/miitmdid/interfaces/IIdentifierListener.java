// Stand-in for the MSA device-id SDK's com.bun.miitmdid.interfaces.IIdentifierListener. Not served
// by any registry.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
