package e;

/**
 * The listener behind b0.a: every callback keeps its empty default.
 */
final class y extends b0 {
}
