package e;

/**
 * The listener behind b0.NONE: every callback keeps its empty default.
 */
final class EmptyEventListener extends b0 {
}
