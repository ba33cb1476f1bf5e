/*
 * Base for one deferred comparison: compute runs test() and, on failure, throws an AssertionError
 * whose message shows the index and both values through getThis and getThat.
 */
package br.com.solmerix.testable;

abstract class Assertion {
  
  public void compute(int idx) {
    if (!test()) {
      String msg = errorMessage(idx);
      
      throw new AssertionError(msg);
    }
  }

  abstract boolean test();
  
  abstract String getThis();
  
  abstract String getThat();
  
  String errorMessage(int idx) {
    return String.format("idx=%d => this=%s and that=%s", idx, getThis(), getThat());
  }
  
  String toString(Object o) {
    return o != null ? o.toString() : "null";
  }
  
}
