/*
 * Lays out library items in a fast-scrolling grid. The number of columns is either fixed, or
 * derived from a column width and the padded view width. In width mode, onMeasure recomputes the
 * span count on every measure pass, and setColumnWidth applies the new width at once if the view
 * is already laid out.
 */
package org.zenvovel.plugin.library;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class LibraryGridView extends FastScrollRecyclerView {
	// -1 means the column count follows from the column width
	private int numColumns = -1;
	/**
	 * Default column width in pixels, used until setColumnWidth is called.
	 */
	private int columnWidth = 180;

	public LibraryGridView(Context context) {
		super(context);
	}

	public LibraryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LibraryGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public GridLayoutManager getLayoutManager() {
		// Requires a GridLayoutManager to be set; any other manager fails the cast.
		return (GridLayoutManager)super.getLayoutManager();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (numColumns == -1) {
			int width = View.MeasureSpec.getSize(widthMeasureSpec);
			if (width > 0) {
				// For example, width 400 with 10 px padding on each side leaves 380, and 380 / 180
				// gives 2 columns.
				width -= getPaddingLeft() + getPaddingRight();
				// Never fewer than one column, even when the view is narrower than one column.
				getLayoutManager().setSpanCount(Math.max(1, width / columnWidth));
			}
		}
	}

	/**
	 * Switches back to width mode; if not yet laid out, the next measure applies it.
	 */
	public void setColumnWidth(int width) {
		numColumns = -1;
		columnWidth = width;

		width = getWidth();
		if (width > 0) {
			width -= getPaddingLeft() + getPaddingRight();
			getLayoutManager().setSpanCount(Math.max(1, width / columnWidth));
		}
	}

	public void setNumColumns(int columns) {
		numColumns = columns;
		// A count of zero or less leaves the span count as it is, and it also stops onMeasure from
		// recomputing it.
		if (numColumns > 0) {
			getLayoutManager().setSpanCount(numColumns);
		}
	}
}
