/*
 * Shows a bundled HTML page, other.html from the app assets, in a WebView with a white background,
 * under a banner ad. The home button calls finish, which closes this screen and returns to the
 * activity that launched it instead of starting a new one.
 */
package org.lansavel.smallsurah25bangla;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class other extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/other.html");
        webView.setBackgroundColor(Color.WHITE);
        // JavaScript is enabled on the WebView so scripts in the bundled page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        Button HomeBtn = findViewById(R.id.home);
        HomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
