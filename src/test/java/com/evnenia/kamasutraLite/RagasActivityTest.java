/*
 * Checks RagasActivity's list. The static ragasArrayList is cleared and the screen is built twice,
 * to show the list is filled only once. The test then checks that there are 20 ragas behind a
 * header row, the texts of sample rows and the image's top margin.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RagasActivityTest {

	@Test
	public void showsHeaderThenTwentyRagasFilledOnce() {
		RagasActivity.ragasArrayList.clear();
		// This first build only fills the shared static list, and the second build must not add to
		// it.
		Robolectric.buildActivity(RagasActivity.class).setup();
		Activity activity = Robolectric.buildActivity(RagasActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.listView1);

		assertEquals(20, RagasActivity.ragasArrayList.size());
		// There are 21 rows: the header at position 0 plus the 20 ragas.
		assertEquals(21, list.getAdapter().getCount());
		assertTrue(list.getAdapter().getView(0, null, list) instanceof TextView);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Raga 1", text(row, R.id.textView1));
		assertEquals("Hindustani - Bhoopali", text(row, R.id.textView2));
		assertEquals("Carnatic - Mohanam", text(row, R.id.textView3));
		assertEquals("Catalytic Feature of the raga", text(row, R.id.textView4));
		// Passing the earlier row as convertView checks that a reused row is refilled with raga
		// 20's texts.
		row = list.getAdapter().getView(20, row, list);
		assertEquals("Raga 20", text(row, R.id.textView1));
		assertEquals("Carnatic - Desh", text(row, R.id.textView3));
		assertEquals("Thus a man practicing Dharma, Artha and Kama enjoys happiness both in this world and in the world to come",
				text(row, R.id.textView5));

		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		assertEquals(height / 4, ((RelativeLayout.LayoutParams) activity.findViewById(R.id.imageView1)
				.getLayoutParams()).topMargin);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
