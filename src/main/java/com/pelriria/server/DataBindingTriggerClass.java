/*
 * Declares an empty public class that defines no fields or methods.
 */
package com.pelriria.server;

public class DataBindingTriggerClass {
}
