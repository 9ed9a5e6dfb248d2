/*
 * Shows one surah as a list of ayahs: showSurah parses the intent's extras, merges the Bengali and
 * English chapter JSON from the assets into secondlist rows, sets the title and attaches a new
 * inner ArrayAdapter. onCreate and onNewIntent both go through showSurah, so a reused screen
 * rebuilds itself from the new intent. getView reads the size fields on every call.
 */
package org.lansavel.smallsurah25bangla;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Screen showing the ayahs of the surah that MainActivity sends: the Arabic text with its Bengali and
 * English translations, read from the quran-json chapter files that the build puts in the assets.
 */
public class SecondActivity extends AppCompatActivity {
	/**
	 * Text sizes in sp, set by showSurah and read by getView, so rows drawn after a new intent use
	 * the new sizes.
	 */
	int aSize,bSize,eSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		showSurah(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// MainActivity's FLAG_ACTIVITY_REORDER_TO_FRONT brings this screen back with another surah.
		super.onNewIntent(intent);
		setIntent(intent);
		showSurah(intent);
	}

	private void showSurah(Intent intent) {
		// MainActivity sends every extra as a String.
		int surahNo = Integer.parseInt(intent.getStringExtra("surahNo"));
		bSize = Integer.parseInt(intent.getStringExtra("banglaSize"));
		aSize = Integer.parseInt(intent.getStringExtra("arabicSize"));
		eSize = Integer.parseInt(intent.getStringExtra("englishSize"));
		List<secondlist> secondListItems = new ArrayList<secondlist>();
		try {
			// The Bengali file supplies the Arabic text, ids and names, and the English file adds
			// only translations. They are paired by index, so a shorter English array makes
			// getJSONObject throw.
			JSONObject surah = readChapter("bn", surahNo);
			JSONArray bVerses = surah.getJSONArray("verses");
			JSONArray eVerses = readChapter("en", surahNo).getJSONArray("verses");
			for (int i = 0; i < bVerses.length(); i++) {
				JSONObject verse = bVerses.getJSONObject(i);
				String arabic = verse.getString("text");
				// The Arabic text of a sajdah ayah carries the place of sajdah sign, U+06E9.
				secondListItems.add(new secondlist(verse.getInt("id"), banglaDigits(verse.getInt("id")), arabic,
						verse.getString("translation"), eVerses.getJSONObject(i).getString("translation"),
						arabic.indexOf('\u06e9') >= 0 ? 1 : 0));
			}
			TextView title = findViewById(R.id.title_second);
			title.setText(banglaDigits(surahNo) + ". " + surah.getString("transliteration") + " " + surah.getString("name"));
		} catch (IOException | JSONException e) {
			// A missing asset or malformed JSON stops the screen instead of showing an empty list.
			throw new RuntimeException(e);
		}
		ListView list  = findViewById(R.id.List2View);
		list.setAdapter(new secondListAdapter(secondListItems));
	}

	private JSONObject readChapter(String lang, int surahNo) throws IOException, JSONException {
		// For surah 96 in Bengali this opens chapters/bn/96.json.
		Scanner scanner = new Scanner(getAssets().open("chapters/" + lang + "/" + surahNo + ".json"), "UTF-8");
		// \\A matches only at the start of input, so next() returns the whole file as one token;
		// an empty file makes next() throw NoSuchElementException.
		String json = scanner.useDelimiter("\\A").next();
		scanner.close();
		return new JSONObject(json);
	}

	private static String banglaDigits(int number) {
		StringBuilder digits = new StringBuilder();
		for (char c : String.valueOf(number).toCharArray()) {
			// Shifts each ASCII digit into the Bengali digit block starting at U+09E6: 114 gives
			// "১১৪".
			digits.append((char) (c - '0' + '\u09e6'));
		}
		return digits.toString();
	}

	private class secondListAdapter extends ArrayAdapter<secondlist> {
		public secondListAdapter(List<secondlist> secondListItems) {
			super(SecondActivity.this, R.layout.secondlist, secondListItems);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every field below is set on each call.
			View itemView = convertView;

			if (itemView == null) {
				itemView = getLayoutInflater().inflate(R.layout.secondlist, parent, false);
			}

			secondlist ayah = getItem(position);

			TextView temp = itemView.findViewById(R.id.ayahNo);
			temp.setText(ayah.getAyahNoB());
			temp = itemView.findViewById(R.id.ayahArabic);
			temp.setTextSize(aSize);
			temp.setText(ayah.getAyahArabic());
			temp = itemView.findViewById(R.id.ayahBengali);
			temp.setTextSize(bSize);
			temp.setText(ayah.getAyahBengali());
			temp = itemView.findViewById(R.id.ayahEnglish);
			temp.setTextSize(eSize);
			temp.setText(ayah.getAyahEnglish());
			// GONE rather than INVISIBLE, so rows without sajdah keep no blank space.
			itemView.findViewById(R.id.sajdah).setVisibility(ayah.getSajdah() != 0 ? View.VISIBLE : View.GONE);

			return itemView;
		}
	}
}
