/*
 * Shows a fixed list of 25 surah entries in a ListView, with a banner ad, a title and a button
 * that opens the other screen. The static firstListItems list feeds both the adapter that draws
 * each row and the click listener that looks up the tapped entry by position, so rows and clicks
 * stay matched only because both index this same list. onCreate sets eSize and bSize before
 * building the list, because getView reads them when it draws rows. A tap sends the surah number
 * and the three text sizes, all as strings, to SecondActivity.
 */
package org.lansavel.smallsurah25bangla;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
	/**
	 * Text sizes in scaled pixels, since setTextSize(float) uses sp: eSize for English text and
	 * bSize for Bengali text, from which getView derives smaller sizes.
	 */
	int eSize,bSize;
	Typeface customF;
	/**
	 * Double-brace initialisation fills an anonymous ArrayList subclass at class load, and the
	 * order of the add calls fixes each row's position. Position and surah number differ: position
	 * 0 holds surah 1 and position 1 holds surah 91, so the click handler reads getSurahNo rather
	 * than using the position.
	 */
	private static final List<firstlist> firstListItems = new ArrayList<firstlist>(){{
		add(new firstlist(1,"১","Al-Fatihah","The Opening","\u0986\u09b2 \u09ab\u09be\u09a4\u09bf\u09b9\u09be","মক্কায় অবতীর্ণ","৭"));	//F1
		add(new firstlist(91,"৯১","Ash-Shams","The Sun","আশ-শামস","মক্কায় অবতীর্ণ","১৫"));	//F2
		add(new firstlist(92,"৯২","Al-Lail","The Night","\u0986\u09b2 \u09b2\u09be\u09df\u09b2","মক্কায় অবতীর্ণ","২১"));	//F3
		add(new firstlist(93,"৯৩","Adh-Dhuha","The Brightness of the Day","\u0986\u09a6\u09cd\u09ac-\u09a6\u09cd\u09ac\u09c7\u09be\u09b9\u09be","মক্কায় অবতীর্ণ","১১"));	//F4
		add(new firstlist(94,"৯৪","Al-Inshirah","The Expansion/Relief","আল ইনশিরাহ","মক্কায় অবতীর্ণ","৮"));	//F5
		add(new firstlist(95,"৯৫","At-Tin","The Fig","ত্বীন","মক্কায় অবতীর্ণ","৮"));	//F6
		add(new firstlist(96,"৯৬","Al-Alaq","The Clot","আলাক","মক্কায় অবতীর্ণ","১৯"));	//F7
		add(new firstlist(97,"৯৭","Al-Qadr","The Majesty","কদর","মক্কায় অবতীর্ণ","৫"));	//F8
		add(new firstlist(98,"৯৮","Al-Baiyina","The Clear Evidence","বাইয়্যিনাহ","মক্কায় অবতীর্ণ","৮"));	//F9
		add(new firstlist(99,"৯৯","Al-Zalzalah","The Shaking","যিলযাল","মদীনায় অবতীর্ণ","৮"));	//F10
		add(new firstlist(100,"১০০","Al-Adiyat","The Assaulters","আদিয়াত","মক্কায় অবতীর্ণ","১১"));	//F11
		add(new firstlist(101,"১০১","Al-Qari'a","The Calamity","কারেয়া","মক্কায় অবতীর্ণ","১১"));	//F12
		add(new firstlist(102,"১০২","At-Takathur","The Abundance of Wealth","তাকাসূর","মক্কায় অবতীর্ণ","৮"));	//F13
		add(new firstlist(103,"১০৩","Al-Asr","The Time","আছর","মক্কায় অবতীর্ণ","৩"));	//F14
		add(new firstlist(104,"১০৪","Al-Humaza","The Slanderer","হুমাযাহ","মক্কায় অবতীর্ণ","৯"));	//F15
		add(new firstlist(105,"১০৫","Al-Fil","The Elephant","ফীল","মক্কায় অবতীর্ণ","৫"));	//F16
		add(new firstlist(106,"১০৬","Quraish","The Quraish","\u0995\u09c7\u09be\u09b0\u09be\u0987\u09b6","মক্কায় অবতীর্ণ","৪"));	//F17
		add(new firstlist(107,"১০৭","Al-Ma'un","Acts of Kindness","মাউন","মক্কায় অবতীর্ণ","৭"));	//F18
		add(new firstlist(108,"১০৮","Al-Kauthar","The Abundance of Good","কাওসার","মক্কায় অবতীর্ণ","৩"));	//F19
		add(new firstlist(109,"১০৯","Al-Kafirun","The Disbelievers","কাফিরুন","মক্কায় অবতীর্ণ","৬"));	//F20
		add(new firstlist(110,"১১০","An-Nasr","The Help","নছর","মদীনায় অবতীর্ণ","৩"));	//F21
		add(new firstlist(111,"১১১","Al-Lahab","The Flame","লাহাব","মক্কায় অবতীর্ণ","৫"));	//F22
		add(new firstlist(112,"১১২","Al-Ikhlas","The Unity","এখলাছ","মক্কায় অবতীর্ণ","৪"));	//F23
		add(new firstlist(113,"১১৩","Al-Falaq","The Dawn","ফালাক্ব","মদীনায় অবতীর্ণ","৫"));	//F24
		add(new firstlist(114,"১১৪","Al-Nas","The Men","নাস","মদীনায় অবতীর্ণ","৬"));	//F25
	}};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The ad request is built with default settings and loads into the banner declared in
		// activity_main.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// These must be set before populateListView, since the adapter reads them for every row;
		// with 18 and 17, English names show at 18, meanings at 14, Bengali names at 17 and the
		// revealed-at text at 14.
		eSize = 18;
		bSize = 17;

		TextView title = findViewById(R.id.title_main);
		title.setText("\u09e8\u09eb\u099f\u09bf \u099b\u09cb\u099f \u09b8\u09c2\u09b0\u09be");
		// Both helpers look up the same ListView by id, one to attach the adapter and one to
		// attach the click listener.
		populateListView();
		registerClickCallback();
		Button otherBtn = findViewById(R.id.other);
		otherBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent myIntent = new Intent(MainActivity.this, other.class);
				MainActivity.this.startActivity(myIntent);
			}
		});
	}

	private void populateListView() {
		ArrayAdapter<firstlist> adapter = new firstListAdapter();
		ListView list  = findViewById(R.id.List1View);
		list.setAdapter(adapter);
	}

	private void registerClickCallback() {
		ListView list  = findViewById(R.id.List1View);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
					// The position comes straight from the ListView, which shows firstListItems in
					// order, so it indexes the same entry the row displays.
					firstlist clickedSurah = firstListItems.get(position);
					Intent myIntent = new Intent(MainActivity.this, SecondActivity.class);
					// REORDER_TO_FRONT brings an existing SecondActivity in this task to the front
					// instead of stacking a new one, and that instance then gets the intent
					// through onNewIntent rather than onCreate.
					myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					// Every extra is a string, so the receiver must parse them; tapping the third
					// row sends surahNo "92", banglaSize "17", arabicSize "25" and englishSize
					// "18".
					myIntent.putExtra("surahNo", ""+clickedSurah.getSurahNo());
					myIntent.putExtra("banglaSize", ""+bSize);
					myIntent.putExtra("arabicSize", "25");
					myIntent.putExtra("englishSize", ""+eSize);
					MainActivity.this.startActivity(myIntent);
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Binds each firstlist entry to a row inflated from R.layout.firstlist, filling six text
	 * views.
	 */
	private class firstListAdapter extends ArrayAdapter<firstlist> {
		public firstListAdapter() {
			super(MainActivity.this, R.layout.firstlist, firstListItems);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row from the ListView is reused, and a new row is inflated only when none
			// is passed in. Passing false for attachToRoot leaves it to the ListView to add the
			// row.
			View itemView = convertView;

			if (itemView == null) {
				itemView = getLayoutInflater().inflate(R.layout.firstlist, parent, false);
			}

			// Reads the entry from firstListItems directly, which is the same list handed to the
			// super constructor, so it matches getItem(position).
			firstlist surah = firstListItems.get(position);

			//SURAH NO
			TextView temp = itemView.findViewById(R.id.surahNo);
			temp.setTypeface(customF);
			temp.setText(surah.getSurahNoB());
			//SURAH NAME (ENGLISH)
			temp = itemView.findViewById(R.id.surahNameE);
			temp.setTextSize(eSize);
			temp.setText(surah.getSurahNameEnglish());
			//REVEALED IN
			temp = itemView.findViewById(R.id.surahLoc);
			temp.setTextSize(bSize-3);
			temp.setText(surah.getRevealedAt());
			//SURAH MEANING(ENGLISH)
			temp = itemView.findViewById(R.id.surahNameEmeaning);
			temp.setTextSize(eSize-4);
			temp.setText(surah.getSurahNameEnglishMeaning());
			//SURAH NAME (BENGALI)
			temp = itemView.findViewById(R.id.surahNameB);
			temp.setTypeface(customF);
			temp.setTextSize(bSize);
			// A fixed Bengali word is prefixed to the stored name, and at 155 a fixed Bengali word
			// is appended to the ayah count string.
			temp.setText("সূরা "+surah.getSurahNameBengali());
			//AYAH NO
			temp = itemView.findViewById(R.id.surahAyah);
			temp.setTypeface(customF);
			temp.setText(surah.getAyahCount()+" আয়াত");

			return itemView;
		}
	}
}
