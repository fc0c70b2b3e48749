/*
 * Smoke test that asks the package manager for every launcher activity of this app. It starts each
 * one through Robolectric's lifecycle and prints its content view tree, one view per line with the
 * class, id name, text and image resource. It asserts nothing, so only an exception during lookup,
 * launch or printing fails it.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: opens each launcher activity of the manifest from the compiled apk and prints
 * what its screen shows. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// setPackage limits the query to this app's own activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// setup() runs the lifecycle through resume and makes the window visible, so the
			// layout exists before it is printed.
			Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClass(
					RuntimeEnvironment.getApplication(), type)).setup().get();
			System.out.println("== " + info.activityInfo.name + " (" + activity.getTitle() + ")");
			print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
		}
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view.getId() != View.NO_ID) {
			// Ids are printed by entry name, such as btnPlay, rather than as numbers.
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			// A drawable that was not created from a resource reports 0 and is printed as just
			// image.
			line += " [" + (res > 0 ? view.getResources().getResourceEntryName(res) : "image") + "]";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each level of nesting adds two spaces of indent.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
