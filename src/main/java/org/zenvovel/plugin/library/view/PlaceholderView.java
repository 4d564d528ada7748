/*
 * A text view whose height follows its measured width at a 2:3 ratio, whatever height the parent
 * offers.
 */
package org.zenvovel.plugin.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlaceholderView extends TextView {
	public PlaceholderView(Context context) {
		super(context);
	}

	public PlaceholderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// keeps a 2:3 width to height ratio
		final int width = getMeasuredWidth();
		// Integer math truncates: width 101 gives 303 / 2 = 151.
		setMeasuredDimension(width, width * 3 / 2);
	}
}
