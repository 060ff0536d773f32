/*
 * Two progress states: the output future finished, or every input was processed.
 */
package unnamed;

public enum FutureProcessingState {
    OUTPUT_FUTURE_DONE,
    ALL_INPUT_FUTURES_PROCESSED
}
