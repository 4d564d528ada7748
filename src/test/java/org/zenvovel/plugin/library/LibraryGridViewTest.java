/*
 * Checks that the grid sets its span count from the inner width over the column width, never below
 * one, and that a fixed column count overrides this.
 */
package org.zenvovel.plugin.library;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.view.View.MeasureSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryGridViewTest {
	private LibraryGridView grid;

	@Before
	public void create() {
		grid = new LibraryGridView(RuntimeEnvironment.getApplication());
		// Starts at one span so each assertion shows a value the grid computed.
		grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 1));
		// 20 px of horizontal padding is taken from every measured width.
		grid.setPadding(10, 0, 10, 0);
	}

	private int measure(int width) {
		grid.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
		return grid.getLayoutManager().getSpanCount();
	}

	@Test
	public void columnsFromInnerWidthNeverBelowOne() {
		// column width 180: (550 - 20) / 180 = 2
		assertEquals(2, measure(550));
		// (100 - 20) / 180 is 0, which is raised to 1.
		assertEquals(1, measure(100));
	}

	@Test
	public void setColumnWidthAppliesAtOnceWhenLaidOut() {
		// Gives the grid a width without a measure pass: (400 - 20) / 100 = 3.
		grid.layout(0, 0, 400, 100);
		grid.setColumnWidth(100);
		assertEquals(3, grid.getLayoutManager().getSpanCount());
	}

	@Test
	public void setNumColumnsStopsFollowingWidth() {
		// A count of 0 still yields 1 span.
		grid.setNumColumns(0);
		assertEquals(1, measure(550));
		grid.setNumColumns(5);
		assertEquals(5, grid.getLayoutManager().getSpanCount());
		// Measuring again keeps the fixed count of 5 rather than recomputing from width.
		assertEquals(5, measure(550));
	}
}
