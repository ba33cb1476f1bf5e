/*
 * Compares two Testable values with isEqual. The identity check lets two nulls pass, and a null
 * thisObj fails against any non-null thatObj.
 */
package br.com.solmerix.testable;

class TestableAssertion<T extends Testable<T>> extends Assertion {

  private final T thisObj;

  private final T thatObj;

  public TestableAssertion(T thisObj, T thatObj) {
    this.thisObj = thisObj;
    this.thatObj = thatObj;
  }

  @Override
  boolean test() {
    return thisObj == thatObj
        || thisObj != null && thisObj.isEqual(thatObj);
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
