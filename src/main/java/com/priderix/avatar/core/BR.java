package com.priderix.avatar.core;

/** Binding-variable ids of the core module. Its layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}
