/*
 * Runs the example activity under Robolectric with native graphics, renders its views into bitmaps
 * and checks pixels, span counts and measured sizes against the layout built in onCreate.
 */
package org.zenvovel.example;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.zenvovel.md.color.ColorPreviewView;
import org.zenvovel.plugin.library.view.PlaceholderView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleActivityTest {
	private ExampleActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through creation to resume, so the views are measured and
		// laid out before each test.
		activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
	}

	/**
	 * The bitmap is sized to the view's current layout, so the view must already have nonzero
	 * width and height.
	 */
	private static Bitmap draw(View view) {
		final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void colorPreviewShowsOriginalLeftOfUpdatedWhenWide() {
		final Bitmap bitmap = draw(activity.preview);
		// The 320 by 100 view is wider than high, so x 10 falls in the left half and x 310 in the
		// right.
		assertEquals(Color.BLUE, bitmap.getPixel(10, 50));
		assertEquals(Color.RED, bitmap.getPixel(310, 50));
		assertEquals(Color.RED, activity.preview.getUpdatedColor());
	}

	@Test
	public void colorPreviewShowsOriginalOnTopWhenHigh() {
		final ColorPreviewView preview = new ColorPreviewView(activity, null);
		preview.setOriginalColor(Color.BLUE);
		preview.setUpdatedColor(Color.RED);
		// At 100 by 500 the view is higher than wide, so y 50 is in the top part and y 450 in the
		// bottom.
		preview.layout(0, 0, 100, 500);
		final Bitmap bitmap = draw(preview);
		assertEquals(Color.BLUE, bitmap.getPixel(50, 50));
		assertEquals(Color.RED, bitmap.getPixel(50, 450));
	}

	@Test
	public void setOriginalColorResetsUpdatedColor() {
		activity.preview.setOriginalColor(Color.GREEN);
		assertEquals(Color.GREEN, activity.preview.getUpdatedColor());
	}

	@Test
	public void gridColumnsFollowColumnWidth() {
		// 320 px wide, column width 100
		assertEquals(3, activity.grid.getLayoutManager().getSpanCount());
		// All four titles fit on screen, so each one has a laid-out child.
		assertEquals(ExampleActivity.TITLES.length, activity.grid.getChildCount());
	}

	@Test
	public void placeholderKeepsTwoToThree() {
		final PlaceholderView cover = (PlaceholderView)activity.grid.getChildAt(0);
		assertEquals(ExampleActivity.TITLES[0], cover.getText().toString());
		// Integer math: a width of 101 expects a height of 151.
		assertEquals(cover.getMeasuredWidth() * 3 / 2, cover.getMeasuredHeight());
	}

	@Test
	public void progressFillsFractionInThemeColor() {
		// 3/4 of 320 px is 240 px
		final Bitmap bitmap = draw(activity.progress);
		// x 235 lies inside the 240 px fill and x 245 lies past it, where nothing is drawn.
		assertEquals(0xFF2E7D32, bitmap.getPixel(235, 10));
		assertEquals(0, bitmap.getPixel(245, 10));
	}

	@Test
	public void nullProgressDrawsNothing() {
		activity.progress.setProgress(null);
		assertEquals(0, draw(activity.progress).getPixel(1, 10));
	}
}
