/*
 * Base type that ShuZiBus.register accepts as a bus subscriber.
 */
package com.pelriria.base.bus;

public abstract class BusCallback {
}
