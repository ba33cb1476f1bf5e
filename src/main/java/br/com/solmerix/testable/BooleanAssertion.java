/*
 * Compares two booleans with == and renders each as true or false for the failure message that
 * Assertion builds.
 */
package br.com.solmerix.testable;

class BooleanAssertion extends Assertion {

  private final boolean thisBool;

  private final boolean thatBool;

  public BooleanAssertion(boolean thisBool, boolean thatBool) {
    this.thisBool = thisBool;
    this.thatBool = thatBool;
  }

  @Override
  boolean test() {
    return thisBool == thatBool;
  }

  @Override
  String getThis() {
    return Boolean.toString(thisBool);
  }

  @Override
  String getThat() {
    return Boolean.toString(thatBool);
  }
  
}
