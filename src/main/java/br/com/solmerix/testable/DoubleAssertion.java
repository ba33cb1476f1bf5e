/*
 * Compares two doubles with ==, so NaN never matches NaN while 0.0 matches -0.0. Values print
 * through Double.toString.
 */
package br.com.solmerix.testable;

class DoubleAssertion extends Assertion {

  private final double thisDbl;

  private final double thatDbl;

  public DoubleAssertion(double thisDbl, double thatDbl) {
    this.thisDbl = thisDbl;
    this.thatDbl = thatDbl;
  }

  @Override
  boolean test() {
    return thisDbl == thatDbl;
  }

  @Override
  String getThis() {
    return Double.toString(thisDbl);
  }

  @Override
  String getThat() {
    return Double.toString(thatDbl);
  }
  
}
