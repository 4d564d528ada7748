/*
 * Draws a reading-progress bar that fills the view from the left by the fraction read. The
 * fraction is taken from the given progress, and the bar color comes from a theme attribute.
 */
package org.zenvovel.plugin.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.zenvovel.util.ReadingProgress;
import org.zenvovel.plugin.library.R;
import org.zenvovel.plugin.library.ThemeColors;

public class ProgressView extends View {
	private final Paint paint = new Paint();
	private float progress;

	public ProgressView(Context context) {
		super(context);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The color is resolved on every draw, so it follows the current theme.
		paint.setColor(ThemeColors.resolveColor(getContext(), R.attr.progressColor));
		canvas.drawRect(0, 0, progress * getWidth(), getHeight(), paint);
	}

	public void setProgress(ReadingProgress progress) {
		// 1.0f forces float division, so 3/4 gives 0.75 rather than 0. A null value empties the
		// bar.
		this.progress = progress != null ? 1.0f * progress.numerator / progress.denominator : 0f;
		invalidate();
	}
}
