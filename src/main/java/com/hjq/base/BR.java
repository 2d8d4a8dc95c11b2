/*
 * Variable ids for data binding; _all (0) means every property.
 */
package com.hjq.base;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
