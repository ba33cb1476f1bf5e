/*
 * Compares two ints with == and renders each with Integer.toString when Assertion builds its
 * failure message.
 */
package br.com.solmerix.testable;

class IntAssertion extends Assertion {

  private final int thisInt;

  private final int thatInt;

  public IntAssertion(int thisInt, int thatInt) {
    this.thisInt = thisInt;
    this.thatInt = thatInt;
  }

  @Override
  boolean test() {
    return thisInt == thatInt;
  }

  @Override
  String getThis() {
    return Integer.toString(thisInt);
  }

  @Override
  String getThat() {
    return Integer.toString(thatInt);
  }
  
}
