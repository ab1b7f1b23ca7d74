/*
 * An empty public class with only a no-argument constructor and no state.
 */
package com.lorvivan.ylzdelivery;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
  }
}
