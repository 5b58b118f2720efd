/*
 * Mutable pair of a validation outcome and a FeedbackBinding; the FeedbackBinding is held in the
 * field named deserializer.
 */
package app.validation;

public final class ValidationResult {
  public ValidationState state;
  public FeedbackBinding deserializer;
  public ValidationResult(ValidationState validationState, FeedbackBinding feedbackBinding) {
    this.state = validationState;
    this.deserializer = feedbackBinding;
  }
}
