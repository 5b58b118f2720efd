/*
 * Outcomes a ValidationResult can carry: invalid, incomplete, or valid.
 */
package app.validation;

public enum ValidationState {
  invalid,
  incomplete,
  valid
}
