package org.zenvovel.plugin.library;

import android.content.Context;
import android.util.TypedValue;

public class ThemeColors {
	// the color that the context's theme gives the attribute
	public static int resolveColor(Context context, int attr) {
		final TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		return value.data;
	}
}
