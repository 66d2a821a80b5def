package com.galrezo.androidsuite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Shows one page in a WebView; the lint warning is suppressed because JavaScript is enabled below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Web9 extends Activity {

	WebView webView1;
	ProgressBar progressBar1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web9lay);

		ConnectivityManager cManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);  
		NetworkInfo nInfo = cManager.getActiveNetworkInfo();  
		// The views are bound only on a connected network; without one the activity finishes and
		// webView1 is still null.
		if (nInfo != null && nInfo .isConnected()) {  
			Toast.makeText(this, "Internet is available", Toast.LENGTH_LONG).show();

			
			AdView adView = (AdView)this.findViewById(R.id.Reklam);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
			adView.loadAd(new AdRequest());
			
			

			webView1 = (WebView) findViewById(R.id.webView1);
			progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
			webView1.setWebViewClient(new myWebClient());
			webView1.getSettings().setJavaScriptEnabled(true);
			webView1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			webView1.loadUrl("http://www.zodiac-pages.example/mobil/daily_fr.php?sec=sagittaire&islem=");


		}else{
			Toast.makeText(this, "Internet is not available", Toast.LENGTH_LONG).show();
			finish();
		}


	}

	public class myWebClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Every link loads in this view; returning true marks the navigation as handled.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The bar is hidden when the first page finishes and stays hidden for later loads.
			progressBar1.setVisibility(View.GONE);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back steps back through page history first; with none left, the default handling closes
		// the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView1.canGoBack()) {
			webView1.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
