/*
 * Holds two values fixed at creation, nulls included; the private constructor leaves of as the
 * only way to build one.
 */
package fr.obvovan.noafkfishing.common.tuple;

/**
 * An immutable pair of values.
 */
public final class Pair<L, R> {
	private final L left;
	private final R right;

	private Pair(L left, R right) {
		this.left = left;
		this.right = right;
	}

	public static <L, R> Pair<L, R> of(L left, R right) {
		return new Pair<>(left, right);
	}

	public L getLeft() {
		return left;
	}

	public R getRight() {
		return right;
	}
}
