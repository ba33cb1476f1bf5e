/*
 * Compares two lists element by element in order and requires equal lengths. Testable elements are
 * compared with isEqual and all other elements with Objects.equals.
 */
package br.com.solmerix.testable;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

class ListAssertion extends Assertion {

  private final List<?> thisList;

  private final List<?> thatList;

  public ListAssertion(List<?> thisList, List<?> thatList) {
    this.thisList = thisList;
    this.thatList = thatList;
  }

  @Override
  boolean test() {
    // The same reference, including both null, passes without iterating.
    if (thatList == thisList) {
      return true;
    }

    ListIterator<?> thisIter = thisList.listIterator();
    ListIterator<?> thatIter = thatList.listIterator();

    while (thisIter.hasNext() && thatIter.hasNext()) {
      Object thisObj = thisIter.next();
      Object thatObj = thatIter.next();
      
      // Only the element from thisList decides whether isEqual is used.
      if (thisObj != null && thisObj instanceof Testable) {
        Testable<Object> thisTestable = (Testable<Object>) thisObj;
        Testable<Object> thatTestable = (Testable<Object>) thatObj;
        
        if (!thisTestable.isEqual(thatTestable)) {
          return false;
        }
      }
      
      else if (!Objects.equals(thisObj, thatObj)) {
        return false;
      }
      
    }

    // Both iterators must be exhausted: [1, 2] against [1, 2, 3] stops after two matches, but
    // thatIter still holds 3, so the check fails.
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
