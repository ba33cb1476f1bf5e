/*
 * Collects pairwise comparisons in a fluent chain and checks them later. Each registration method
 * wraps its pair in an Assertion, appends it to a shared list and returns self(), so calls can
 * chain. Nothing is compared until result() walks the list in registration order.
 */
package br.com.solmerix.testable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

abstract class AbstractIsEqualHelper<SELF extends AbstractIsEqualHelper<SELF>> {

  /**
   * The order of this list sets each assertion's reported index.
   */
  private final List<Assertion> assertions = new ArrayList<>();
  
  @Deprecated
  public <T extends Testable<T>> SELF allEqual(List<T> thisList, List<T> thatList) {
    assertions.add(new ListTestableAssertion<>(thisList, thatList));

    return self();
  }
  
  /**
   * Only the runtime type of thisObj picks the branch, tried in the order List, then Optional,
   * then Testable, else Objects.equals.
   */
  public <T> SELF equal(T thisObj, T thatObj) {
    if (thisObj instanceof List) {
      List<?> thisList = (List<?>) thisObj;
      List<?> thatList = (List<?>) thatObj;
      
      ListAssertion assertion = new ListAssertion(thisList, thatList);
      assertions.add(assertion);
      
      return self();
    }
    
    if (thisObj instanceof Optional) {
      Optional<?> thisOptional = (Optional<?>) thisObj;
      Optional<?> thatOptional = (Optional<?>) thatObj;
      
      // Empty Optionals become null, so empty against empty recurses as equal(null, null) and
      // passes as an ObjectAssertion.
      Object thisMaybe = thisOptional.orElse(null);
      Object thatMaybe = thatOptional.orElse(null);
      
      return equal(thisMaybe, thatMaybe);
    }
    
    if (thisObj instanceof Testable) {
      Testable<T> thisTestable = (Testable<T>) thisObj;
      Testable<T> thatTestable = (Testable<T>) thatObj;
      
      TestableAssertion assertion = new TestableAssertion(thisTestable, thatTestable);
      assertions.add(assertion);
      
      return self();
    }
    
    return objectAssertion(thisObj, thatObj);
  }

  public SELF equal(boolean thisBool, boolean thatBool) {
    assertions.add(new BooleanAssertion(thisBool, thatBool));
    
    return self();
  }

  public SELF equal(double thisDbl, double thatDbl) {
    assertions.add(new DoubleAssertion(thisDbl, thatDbl));
    
    return self();
  }

  public SELF equal(int thisInt, int thatInt) {
    assertions.add(new IntAssertion(thisInt, thatInt));
    
    return self();
  }
  
  public SELF notNull(Object thisObj, Object thatObj) {
    assertions.add(new NotNullAssertion(thisObj, thatObj));
    
    return self();
  }
  
  /**
   * Returns true only when every assertion passes. The first failure throws AssertionError with
   * its zero-based index, for example idx=2 for the third registered check, and the checks after
   * it never run.
   */
  public boolean result() {
    int idx = 0;
    
    for (Assertion equality : assertions) {
      equality.compute(idx++);
    }
    
    return true;
  }

  /**
   * Subclasses return this, typed as their own class, so chained calls keep the concrete type.
   */
  abstract SELF self();

  SELF objectAssertion(Object thisObject, Object thatObject) {
    ObjectAssertion assertion = new ObjectAssertion(thisObject, thatObject);
    
    assertions.add(assertion);
    
    return self();
  }
  
  private static class NotNullAssertion extends Assertion {

    private final Object thisObj;

    private final Object thatObj;

    public NotNullAssertion(Object thisObj, Object thatObj) {
      this.thisObj = thisObj;
      this.thatObj = thatObj;
    }

    @Override
    boolean test() {
      return thisObj != null && thatObj != null;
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

}
