/*
 * Builds two chains of checks on IsEqualHelper. The first compares equal points and equal
 * one-point lists, then prints the result. The second compares lists of different lengths and
 * prints the message of the AssertionError that result() throws. Point compares itself field by
 * field through its own helper chain.
 */
import br.com.solmerix.testable.IsEqualHelper;
import br.com.solmerix.testable.Testable;
import java.util.Arrays;

/**
 * Chains checks over a small Testable class: one chain that passes, then one that fails.
 */
public class Example {

  public static void main(String[] args) {
    boolean passed = new IsEqualHelper()
        .equal(new Point(1, 2), new Point(1, 2))
        .equal(Arrays.asList(new Point(3, 4)), Arrays.asList(new Point(3, 4)))
        .result();
    System.out.println(passed);

    try {
      // The second check is index 1 and differs only in length, so result() throws instead of
      // returning.
      new IsEqualHelper()
          .equal(new Point(1, 2), new Point(1, 2))
          .equal(Arrays.asList(1, 2), Arrays.asList(1, 2, 3))
          .result();
    } catch (AssertionError e) {
      System.out.println(e.getMessage());
    }
  }

  static class Point implements Testable<Point> {

    private final int x;

    private final int y;

    Point(int x, int y) {
      this.x = x;
      this.y = y;
    }

    @Override
    public boolean isEqual(Point that) {
      return new IsEqualHelper().equal(x, that.x).equal(y, that.y).result();
    }

    @Override
    public String toString() {
      return "(" + x + ", " + y + ")";
    }

  }

}
