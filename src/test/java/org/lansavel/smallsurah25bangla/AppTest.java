/*
 * Drives the app end to end under Robolectric. launch builds MainActivity from the manifest's
 * launcher intent, and tap clicks a surah row and captures the intent it would start. Because
 * nothing is really started, each test builds the next activity from that captured intent itself.
 * The tests check the surah list and its recycled rows, SecondActivity's ayah list with its sizes
 * and sajdah marks, delivery of a second intent to the open SecondActivity, and the round trip to
 * the other page.
 */
package org.lansavel.smallsurah25bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Starts MainActivity through the manifest's launcher entry, as a phone's launcher does. */
	private MainActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start and resume, so the list is filled before the activity is
		// returned.
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	/** Taps a row of the surah list and returns the intent that the tap started. */
	private Intent tap(MainActivity main, int position) {
		shadowOf((ListView) main.findViewById(R.id.List1View)).performItemClick(position);
		// Returns the intent that the click recorded; Robolectric does not start the target.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void assertRow(View row, String... fields) {
		// Field order of the varargs; fewer than six values makes fields[i] throw.
		int[] ids = {R.id.surahNo, R.id.surahNameE, R.id.surahNameEmeaning, R.id.surahNameB, R.id.surahLoc, R.id.surahAyah};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(fields[i], text(row, ids[i]));
		}
	}

	@Test
	public void launcherShowsTheTitleMenuAndAll25Surahs() {
		MainActivity main = launch();
		assertEquals("\u09e8\u09eb\u099f\u09bf \u099b\u09cb\u099f \u09b8\u09c2\u09b0\u09be", text(main.getWindow().getDecorView(), R.id.title_main));
		// A PopupMenu supplies a Menu to pass in; true means the options menu is shown.
		assertTrue(main.onCreateOptionsMenu(new PopupMenu(main, null).getMenu()));
		ListView list = main.findViewById(R.id.List1View);
		ListAdapter adapter = list.getAdapter();
		assertEquals(25, adapter.getCount());
		// Position 24 is the last of the 25 rows, surah 114.
		View row = adapter.getView(24, null, list);
		assertRow(row, "১১৪", "Al-Nas", "The Men", "সূরা নাস", "মদীনায় অবতীর্ণ", "৬ আয়াত");
		// A recycled row must show the new surah in every field.
		assertRow(adapter.getView(0, row, list), "১", "Al-Fatihah", "The Opening",
				"সূরা \u0986\u09b2 \u09ab\u09be\u09a4\u09bf\u09b9\u09be", "মক্কায় অবতীর্ণ", "৭ আয়াত");
	}

	@Test
	public void tappingAlAlaqShowsItsAyahsInOrderWithTheSajdahMarkOnTheLast() {
		// Row 6 is Al-'Alaq, whose 19th and last ayah is the only one carrying the sajdah sign.
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, tap(launch(), 6)).setup().get();
		assertTrue(text(second.getWindow().getDecorView(), R.id.title_second).contains("Al-'Alaq"));
		ListView list = second.findViewById(R.id.List2View);
		ListAdapter adapter = list.getAdapter();
		String[] numbers = "১ ২ ৩ ৪ ৫ ৬ ৭ ৮ ৯ ১০ ১১ ১২ ১৩ ১৪ ১৫ ১৬ ১৭ ১৮ ১৯".split(" ");
		assertEquals(numbers.length, adapter.getCount());
		View row = null;
		for (int i = 0; i < numbers.length; i++) {
			// Feeding back the previous row checks that getView resets every field of a recycled
			// view.
			row = adapter.getView(i, row, list);
			assertEquals(numbers[i], text(row, R.id.ayahNo));
			assertTrue(text(row, R.id.ayahArabic).matches(".*\\p{InArabic}.*") && text(row, R.id.ayahBengali).matches(".*\\p{InBengali}.*"));
			assertEquals(i == 18 ? View.VISIBLE : View.GONE, row.findViewById(R.id.sajdah).getVisibility());
		}
		assertEquals("No! Do not obey him. But prostrate and draw near [to Allah]", text(row, R.id.ayahEnglish));
		// The sizes, in sp, come from the tap's extras: Arabic 25, Bangla 17, English 18.
		float sp = second.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(25, ((TextView) row.findViewById(R.id.ayahArabic)).getTextSize() / sp, 0.01f);
		assertEquals(17, ((TextView) row.findViewById(R.id.ayahBengali)).getTextSize() / sp, 0.01f);
		assertEquals(18, ((TextView) row.findViewById(R.id.ayahEnglish)).getTextSize() / sp, 0.01f);
		// Recycling row 18, which shows the mark, for row 0 checks that the mark is hidden again.
		row = adapter.getView(0, row, list);
		assertEquals("Recite in the name of your Lord who created", text(row, R.id.ayahEnglish));
		assertEquals(View.GONE, row.findViewById(R.id.sajdah).getVisibility());
	}

	@Test
	public void aNewIntentToTheOpenScreenShowsTheNewSurah() {
		MainActivity main = launch();
		// The controller is kept so that a second intent can be delivered to the same instance.
		ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class, tap(main, 0)).setup();
		ListView list = second.get().findViewById(R.id.List2View);
		assertEquals(7, list.getAdapter().getCount());
		for (int i = 0; i < 7; i++) {
			assertEquals(View.GONE, list.getAdapter().getView(i, null, list).findViewById(R.id.sajdah).getVisibility());
		}
		Intent anNas = tap(main, 24);
		assertTrue((anNas.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
		// onNewIntent sets a new adapter on the same ListView, so the list fetched earlier now
		// holds An-Nas's 6 ayahs.
		second.newIntent(anNas);
		assertEquals(6, list.getAdapter().getCount());
		assertTrue(text(second.get().getWindow().getDecorView(), R.id.title_second).contains("An-Nas"));
	}

	@Test
	public void otherOpensTheBundledPageAndHomeReturnsToTheList() throws Exception {
		MainActivity main = launch();
		main.findViewById(R.id.other).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(other.class.getName(), intent.getComponent().getClassName());
		other page = Robolectric.buildActivity(other.class, intent).setup().get();
		// The page shows the bundled asset through its WebView rather than a remote URL.
		assertEquals("file:///android_asset/other.html", shadowOf(page.webView).getLastLoadedUrl());
		assertTrue(new Scanner(page.getAssets().open("other.html"), "UTF-8").useDelimiter("\\A").next().contains("quran-json 3.1.2"));
		page.findViewById(R.id.home).performClick();
		assertTrue(page.isFinishing());
		// Home finishes only the page, leaving MainActivity open beneath it.
		assertFalse(main.isFinishing());
	}
}
