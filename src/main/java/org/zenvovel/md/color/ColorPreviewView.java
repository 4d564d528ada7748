/*
 * Shows an original and an updated color side by side for comparison. The view is filled with the
 * updated color, then the original color is drawn over a slanted region with a soft shadow.
 * Setting the original also resets the updated color, and each change schedules a redraw.
 */
package org.zenvovel.md.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ColorPreviewView extends View {
	private final Paint paint = new Paint();

	private int originalColor;
	private int updatedColor;

	public ColorPreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getUpdatedColor() {
		return updatedColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);

		final int width = getWidth();
		final int height = getHeight();

		paint.setColor(updatedColor);
		canvas.drawRect(0, 0, width, height, paint);

		// the original color covers a slanted part of the view, over the updated one
		final Path path = new Path();
		// Wide views split left and right, tall ones top and bottom. The slant runs from 3/5 to
		// 2/5 of the long side; for example, width 100 gives 60 at the top and 40 at the bottom.
		if (width > height) {
			// Outer corners sit 15 px outside the view, matching the shadow radius, so only the
			// slanted edge shows a shadow.
			path.moveTo(0, -15);
			path.lineTo(width / 5 * 3, -15);
			path.lineTo(width / 5 * 2, height + 15);
			path.lineTo(0, height + 15);
		} else {
			path.moveTo(-15, 0);
			path.lineTo(width + 15, 0);
			path.lineTo(width + 15, height / 5 * 2);
			path.lineTo(-15, height / 5 * 3);
		}
		paint.setShadowLayer(15, 0, 0, 0xC0000000);
		paint.setColor(originalColor);
		canvas.drawPath(path, paint);
	}

	/**
	 * Also resets the updated color, so the preview starts with both parts equal.
	 */
	public void setOriginalColor(int color) {
		originalColor = color;
		updatedColor = color;
		postInvalidate();
	}

	public void setUpdatedColor(int color) {
		// postInvalidate queues the redraw, so this can be called off the UI thread; unchanged
		// colors skip it.
		if (color != updatedColor) {
			updatedColor = color;
			postInvalidate();
		}
	}
}
