package br.com.solmerix.testable;

/**
 * The helper a caller chains checks on, e.g.
 * {@code new IsEqualHelper().equal(a, b).equal(c, d).result()}.
 */
public class IsEqualHelper extends AbstractIsEqualHelper<IsEqualHelper> {

  @Override
  IsEqualHelper self() {
    return this;
  }

}
