/*
 * Builds one vertical screen that stacks a color preview, a three-quarter reading-progress bar and
 * a grid of titled placeholders. The fields are package-private so that tests in this package can
 * read the views after the activity is set up.
 */
package org.zenvovel.example;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.zenvovel.md.color.ColorPreviewView;
import org.zenvovel.plugin.library.LibraryGridView;
import org.zenvovel.plugin.library.R;
import org.zenvovel.plugin.library.view.PlaceholderView;
import org.zenvovel.plugin.library.view.ProgressView;
import org.zenvovel.util.ReadingProgress;

// The four views together, as an app uses them.
public class ExampleActivity extends Activity {
	/**
	 * Backs both the adapter's item count and its bound texts, and tests compare against it.
	 */
	static final String[] TITLES = {"Emma", "Dracula", "Walden", "Kim"};

	ColorPreviewView preview;
	ProgressView progress;
	LibraryGridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before the views are built, so that theme attributes they resolve come from this
		// style.
		setTheme(R.style.LibraryTheme);
		super.onCreate(savedInstanceState);
		final LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);

		preview = new ColorPreviewView(this, null);
		preview.setOriginalColor(Color.BLUE);
		preview.setUpdatedColor(Color.RED);
		root.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, 100);

		progress = new ProgressView(this);
		// Fills three quarters of the bar's width.
		progress.setProgress(new ReadingProgress(3, 4));
		root.addView(progress, ViewGroup.LayoutParams.MATCH_PARENT, 20);

		grid = new LibraryGridView(this);
		// The single starting span is replaced by the grid's column-width rule once it is
		// measured.
		grid.setLayoutManager(new GridLayoutManager(this, 1));
		// With 320 px of width and no padding, 320 / 100 gives 3 columns.
		grid.setColumnWidth(100);
		grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				// Uses an empty anonymous subclass because ViewHolder is abstract.
				return new RecyclerView.ViewHolder(new PlaceholderView(parent.getContext())) {};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				((PlaceholderView)holder.itemView).setText(TITLES[position]);
			}

			@Override
			public int getItemCount() {
				// Matches TITLES so every bound position indexes inside the array.
				return TITLES.length;
			}
		});
		// The grid takes whatever height is left below the fixed-height preview and bar.
		root.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(root);
	}
}
