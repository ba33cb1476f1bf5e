/*
 * Pins down how IsEqualHelper chains behave, using JUnit. Each test builds a chain of equal,
 * allEqual or notNull checks. It then asserts either that result() returns true, or, through
 * assertFails, that it throws an AssertionError with an exact message. Messages read "idx=N =>
 * this=A and that=B": N counts checks from zero, and A and B are the toString forms of the
 * compared pair. Item supplies a Testable whose equals is left as the identity, so a pass shows
 * isEqual was consulted.
 */
package br.com.solmerix.testable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Optional;
import org.junit.Test;

public class IsEqualHelperTest {

  /** Equal by isEqual only: equals stays the identity, so a pass proves isEqual was asked. */
  static class Item implements Testable<Item> {

    private final int value;

    Item(int value) {
      this.value = value;
    }

    @Override
    public boolean isEqual(Item that) {
      // Returns false rather than throwing when that is null, so a null argument counts as a
      // mismatch.
      return that != null && value == that.value;
    }

    @Override
    public String toString() {
      return "Item" + value;
    }

  }

  /**
   * Passes only when result() throws an AssertionError whose message matches exactly. A normal
   * return falls through to fail, so a chain that wrongly passes is reported.
   */
  private static void assertFails(IsEqualHelper helper, String message) {
    try {
      helper.result();
    } catch (AssertionError e) {
      assertEquals(message, e.getMessage());
      return;
    }
    fail("expected " + message);
  }

  @Test
  public void testablesAskIsEqual() {
    Item item = new Item(1);
    assertTrue(new IsEqualHelper().equal(item, new Item(1)).equal(item, item)
        .equal((Item) null, (Item) null).result());
    assertFails(new IsEqualHelper().equal(item, new Item(2)), "idx=0 => this=Item1 and that=Item2");
    // A null on the this side fails with this=null in the message instead of throwing.
    assertFails(new IsEqualHelper().equal(null, item), "idx=0 => this=null and that=Item1");
  }

  @Test
  public void listsCompareElementByElement() {
    assertTrue(new IsEqualHelper().equal(asList(new Item(1), "x"), asList(new Item(1), "x"))
        .result());
    assertFails(new IsEqualHelper().equal(asList(new Item(1)), asList(new Item(2))),
        "idx=0 => this=[Item1] and that=[Item2]");
    assertFails(new IsEqualHelper().equal(asList("a", "b"), asList("a", "c")),
        "idx=0 => this=[a, b] and that=[a, c]");
    // Lists of different lengths fail even when their shared prefix matches.
    assertFails(new IsEqualHelper().equal(asList("a"), asList("a", "b")),
        "idx=0 => this=[a] and that=[a, b]");
  }

  @Test
  @SuppressWarnings("deprecation")
  public void allEqualComparesTestableLists() {
    assertTrue(new IsEqualHelper().allEqual(asList(new Item(1), null), asList(new Item(1), null))
        .result());
    assertFails(new IsEqualHelper().allEqual(asList((Item) null), asList(new Item(1))),
        "idx=0 => this=[null] and that=[Item1]");
    assertFails(new IsEqualHelper().allEqual(asList(new Item(1)), asList(new Item(2))),
        "idx=0 => this=[Item1] and that=[Item2]");
    assertFails(new IsEqualHelper().allEqual(asList(new Item(1), new Item(2)), asList(new Item(1))),
        "idx=0 => this=[Item1, Item2] and that=[Item1]");
  }

  @Test
  public void optionalsCompareWhatTheyHold() {
    assertTrue(new IsEqualHelper().equal(Optional.of(new Item(1)), Optional.of(new Item(1)))
        .equal(Optional.empty(), Optional.empty()).result());
    // An empty Optional is reported as null and a present one by its content, here a.
    assertFails(new IsEqualHelper().equal(Optional.empty(), Optional.of("a")),
        "idx=0 => this=null and that=a");
  }

  @Test
  public void plainObjectsUseEquals() {
    assertTrue(new IsEqualHelper().equal("a", new String("a")).equal(null, null).result());
    assertFails(new IsEqualHelper().equal("a", "b"), "idx=0 => this=a and that=b");
  }

  @Test
  public void primitivesCompareByValue() {
    // 0.0 against -0.0 passes while NaN against NaN fails, so doubles are expected to compare as
    // with == rather than Double.equals.
    assertTrue(new IsEqualHelper().equal(false, false).equal(3, 3).equal(0.0, -0.0).result());
    assertFails(new IsEqualHelper().equal(true, false), "idx=0 => this=true and that=false");
    assertFails(new IsEqualHelper().equal(1, 2), "idx=0 => this=1 and that=2");
    assertFails(new IsEqualHelper().equal(Double.NaN, Double.NaN),
        "idx=0 => this=NaN and that=NaN");
  }

  @Test
  public void notNullFailsWhenEitherIsNull() {
    assertTrue(new IsEqualHelper().notNull("a", "b").result());
    assertFails(new IsEqualHelper().notNull(null, "b"), "idx=0 => this=null and that=b");
    assertFails(new IsEqualHelper().notNull("a", null), "idx=0 => this=a and that=null");
  }

  @Test
  public void resultStopsAtTheFirstFailureInOrder() {
    assertTrue(new IsEqualHelper().result());
    // The second check fails, so the message carries idx=1 and the later true/false mismatch is
    // never reported.
    assertFails(new IsEqualHelper().equal(1, 1).equal(2, 3).equal(true, false),
        "idx=1 => this=2 and that=3");
  }

}
