/*
 * Compares two lists of Testable elements pairwise with isEqual and requires equal lengths. A null
 * element matches only a null element.
 */
package br.com.solmerix.testable;

import java.util.List;
import java.util.ListIterator;

class ListTestableAssertion<T extends Testable<T>> extends Assertion {

  private final List<T> thisList;

  private final List<T> thatList;

  public ListTestableAssertion(List<T> thisList, List<T> thatList) {
    this.thisList = thisList;
    this.thatList = thatList;
  }

  @Override
  boolean test() {
    // The same reference, including both null, passes at once.
    if (thatList == thisList) {
      return true;
    }

    ListIterator<T> thisIter = thisList.listIterator();
    ListIterator<T> thatIter = thatList.listIterator();

    while (thisIter.hasNext() && thatIter.hasNext()) {
      T thisObj = thisIter.next();
      T thatObj = thatIter.next();

      if (thisObj == null ? thatObj != null : !thisObj.isEqual(thatObj)) {
        return false;
      }
    }

    // Fails when one list still has elements after the other ends.
    return !thisIter.hasNext() && !thatIter.hasNext();
  }

  @Override
  String getThis() {
    return toString(thisList);
  }

  @Override
  String getThat() {
    return toString(thatList);
  }

}
