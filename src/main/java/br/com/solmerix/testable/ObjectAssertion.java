/*
 * Compares two arbitrary values with Objects.equals, so two nulls pass and a single null fails. A
 * null value prints as the text null.
 */
package br.com.solmerix.testable;

import java.util.Objects;

class ObjectAssertion extends Assertion {

  private final Object thisObj;

  private final Object thatObj;

  public ObjectAssertion(Object thisObj, Object thatObj) {
    this.thisObj = thisObj;
    this.thatObj = thatObj;
  }

  @Override
  boolean test() {
    return Objects.equals(thisObj, thatObj);
  }

  @Override
  String getThis() {
    return toString(thisObj);
  }

  @Override
  String getThat() {
    return toString(thatObj);
  }

}
