package com.torvotia.general.ad;

/**
 * Empty marker interface; it declares no methods to implement.
 */
public interface AdMarker {
}
