/*
 * Holds a reading position as a numerator over a denominator.
 */
package org.zenvovel.util;

public class ReadingProgress {
	public final int numerator;
	public final int denominator;

	public ReadingProgress(int numerator, int denominator) {
		this.numerator = numerator;
		this.denominator = denominator;
	}
}
