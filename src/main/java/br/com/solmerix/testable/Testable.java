package br.com.solmerix.testable;

/**
 * A type whose instances tell whether another of their type holds equal values.
 */
public interface Testable<T> {

  boolean isEqual(T that);

}
