/*
 * Shows a menu of twelve buttons, where button N opens activity WebN, but only when a network
 * connection is active. onCreate inflates seclay, looks up the buttons and asks
 * ConnectivityManager for the active network. When connected, it shows a toast, loads the Reklam
 * ad banner and attaches a click listener to each button that starts its web activity with an
 * explicit Intent. When offline, it shows a toast and finishes, so the menu cannot be used without
 * a connection.
 */
package com.galrezo.androidsuite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class SecAk extends Activity {

	/**
	 * Each buttonNa holds the view found at R.id.buttonN in onCreate, and its listener starts
	 * WebN.
	 */
	Button button1a;
	Button button2a;
	Button button3a;
	Button button4a;
	Button button5a;
	Button button6a;
	Button button7a;
	Button button8a;
	Button button9a;
	Button button10a;
	Button button11a;
	Button button12a;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seclay);

		// This is a final local so the anonymous listeners below can use this activity as the
		// Intent's Context, because inside a listener "this" refers to the listener.
		final Context ak=this;
		button1a = (Button) findViewById(R.id.button1);
		button2a = (Button) findViewById(R.id.button2);
		button3a = (Button) findViewById(R.id.button3);
		button4a = (Button) findViewById(R.id.button4);
		button5a = (Button) findViewById(R.id.button5);
		button6a = (Button) findViewById(R.id.button6);
		button7a = (Button) findViewById(R.id.button7);
		button8a = (Button) findViewById(R.id.button8);
		button9a = (Button) findViewById(R.id.button9);
		button10a = (Button) findViewById(R.id.button10);
		button11a = (Button) findViewById(R.id.button11);
		button12a = (Button) findViewById(R.id.button12);

		// getActiveNetworkInfo returns null when no network is active, so the null test on the
		// next lines must come before isConnected.
		ConnectivityManager cManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);  
		NetworkInfo nInfo = cManager.getActiveNetworkInfo();  
		if (nInfo != null && nInfo .isConnected()) {  
			Toast.makeText(this, "Internet is available", Toast.LENGTH_LONG).show();

			// The ad banner is requested only in the connected branch, because loading it needs
			// the network.
			AdView adView = (AdView)this.findViewById(R.id.Reklam);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
			adView.loadAd(new AdRequest());


			// Listeners are attached only in this branch, because in the offline branch the
			// activity finishes before the user can tap anything.
			button1a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web1.class);
					startActivity(intent);
				}
			});

			button2a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web2.class);
					startActivity(intent);
				}
			});

			button3a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web3.class);
					startActivity(intent);
				}
			});

			button4a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web4.class);
					startActivity(intent);
				}
			});

			button5a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web5.class);
					startActivity(intent);
				}
			});

			button6a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web6.class);
					startActivity(intent);
				}
			});

			button7a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web7.class);
					startActivity(intent);
				}
			});

			button8a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web8.class);
					startActivity(intent);
				}
			});

			button9a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web9.class);
					startActivity(intent);
				}
			});

			button10a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web10.class);
					startActivity(intent);
				}
			});

			button11a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web11.class);
					startActivity(intent);
				}
			});

			button12a.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(ak,Web12.class);
					startActivity(intent);
				}
			});


		}else{
			// finish() closes the menu straight after the toast, so the user returns to the
			// previous activity on the back stack.
			Toast.makeText(this, "Internet is not available", Toast.LENGTH_LONG).show();
			finish();
		}

	}

}
