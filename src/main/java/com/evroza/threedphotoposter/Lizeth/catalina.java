/*
 * Builds the home menu screen as a Fragment. onCreateView inflates the layout. FindControls looks
 * up the views, sends their clicks to onClick and starts a banner ad load. LayoutMenuItems then
 * sizes and places the menu images from the screen width, and Susan is asked to load an
 * interstitial. onClick turns each tap into a fragment swap inside MainContainer, a gallery pick
 * through static fields on daniela, or a new activity.
 */
package com.evroza.threedphotoposter.Lizeth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.Erika.cindy;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.laura.Diana;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.Susan;

public class catalina extends Fragment implements OnClickListener {

	TextView textmywork, textprivacy;
	ImageView menu_logo, menu_frame, menu_effect, menu_editor, menu_insta,
			menu_ad;
	AdView adView;
	RelativeLayout adViewContainer;

	/**
	 * Screen size in pixels, filled in by LayoutMenuItems. Every menu width and offset is a
	 * percentage of DisplayWidth, including the vertical ones.
	 */
	int DisplayWidth, DisplayHeight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_main, container,
				false);
		// FindControls must run before LayoutMenuItems, which sizes the views it looks up. Any
		// exception is only printed, so later steps are skipped but the inflated view is still
		// returned.
		try {
			FindControls(rootView);
			LayoutMenuItems();
			Susan.loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	// Sizes and positions the menu items relative to the screen width
	private void LayoutMenuItems() {
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		DisplayWidth = display.getWidth();
		DisplayHeight = display.getHeight();


		textprivacy.setTextSize(12);
		textmywork.setTextSize(12);

		// Integer division truncates. On a screen 1080 pixels wide, the logo is 594 wide and sits
		// at x 237 (23760/100) and y 172 (17280/100).
		LayoutParams p = new LayoutParams(DisplayWidth * 55 / 100,
				LayoutParams.WRAP_CONTENT);
		menu_logo.setLayoutParams(p);
		menu_logo.setX(DisplayWidth * 22 / 100);
		menu_logo.setY(DisplayWidth * 16 / 100);


		 // The four tiles share one width (45%) and form two staggered columns. Frame and effect
		 // sit 15% from the left, and editor and insta sit at 37% plus 3. Their tops are at 38%,
		 // 61%, 83% and 106% of the width. At 1080 wide, the frame gets a left margin of 162 and a
		 // top margin of 413.
		 p = new LayoutParams(DisplayWidth * 45 / 100,
				LayoutParams.WRAP_CONTENT);
		 p.setMargins(DisplayWidth*15/100, DisplayWidth*38/100+3, 0, 0);
		menu_frame.setLayoutParams(p);

		 p = new LayoutParams(DisplayWidth * 45 / 100,
				LayoutParams.WRAP_CONTENT);
		 p.setMargins(DisplayWidth*15/100, DisplayWidth*83/100+5, 0, 0);
		menu_effect.setLayoutParams(p);

		 p = new LayoutParams(DisplayWidth * 45 / 100,
				LayoutParams.WRAP_CONTENT);
		 p.setMargins(DisplayWidth*37/100+3, DisplayWidth*61/100, 0, 0);
		menu_editor.setLayoutParams(p);

		p = new LayoutParams(DisplayWidth * 45 / 100,
				LayoutParams.WRAP_CONTENT);
		p.setMargins(DisplayWidth*37/100+3, DisplayWidth*106/100, 0, 0);
		menu_insta.setLayoutParams(p);


		// The ad icon is 10% wide and pinned to the parent's right edge, with a gap of 3% of the
		// width at its top and right.
		p = new LayoutParams(DisplayWidth * 10 / 100,
				LayoutParams.WRAP_CONTENT);
		p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p.setMargins(0, DisplayWidth*3/100, DisplayWidth*3/100, 0);
		menu_ad.setLayoutParams(p);

	}

	/**
	 * Looks up every view the fragment uses and sends clicks from seven of them to onClick. Of the
	 * views looked up here, only menu_logo gets no listener. It also builds a smart-banner AdView
	 * in code, which is placed into adViewContainer only after an ad has loaded.
	 */
	private void FindControls(View rootView) {

		textmywork = (TextView)rootView.findViewById(R.id.textmywork);
		textprivacy = (TextView)rootView.findViewById(R.id.textprivacy);

		menu_logo = (ImageView) rootView.findViewById(R.id.menu_logo);
		menu_frame = (ImageView) rootView.findViewById(R.id.menu_frame);
		menu_editor = (ImageView) rootView.findViewById(R.id.menu_editor);
		menu_effect = (ImageView) rootView.findViewById(R.id.menu_effect);
		menu_insta = (ImageView) rootView.findViewById(R.id.menu_insta);
		menu_ad = (ImageView) rootView.findViewById(R.id.menu_ad);

		menu_effect.setOnClickListener(this);
		menu_insta.setOnClickListener(this);
		menu_ad.setOnClickListener(this);
		menu_editor.setOnClickListener(this);
		menu_frame.setOnClickListener(this);

		textprivacy.setOnClickListener(this);
		textmywork.setOnClickListener(this);

		adViewContainer = (RelativeLayout) rootView
				.findViewById(R.id.adViewContainer);
		adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(LizhetYazmin.AM_BANNER_ON_HOME);
		// The test device ID is added to the banner request built here.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(LizhetYazmin.TestDeviceID).build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				try {
					// Removing everything first leaves only the banner in the container, and lets
					// the same adView be added again if onAdLoaded runs more than once.
					adViewContainer.removeAllViews();
					adViewContainer.addView(adView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

	}

	/**
	 * Dispatches on the tapped view's id. Frame and privacy replace the fragment in MainContainer.
	 * Editor, effect and insta set static values on daniela and open the gallery. Ad and mywork
	 * start other activities. Any other id does nothing.
	 */
	@Override
	public void onClick(View v) {

		FragmentManager fragmentManager = getFragmentManager();

		switch (v.getId()) {
		case R.id.menu_frame:

			mariafernanda frame_fragment = new mariafernanda();

				// addToBackStack lets the back button return to this menu.
				fragmentManager.beginTransaction()
						.replace(R.id.MainContainer, frame_fragment)
						.addToBackStack(null).commit();

			break;

		case R.id.menu_editor:
			// Editor, effect and insta share one flow. They differ only in the Cat and counter
			// values stored on daniela before pickFromGallery: 2 and 1, 4 and 1, and 3 and 4.
			daniela.Cat = 2;
			daniela.counter = 1;
			daniela.pickFromGallery();

			break;

		case R.id.menu_effect:
			daniela.Cat = 4;
			daniela.counter = 1;
			daniela.pickFromGallery();

			break;

		case R.id.menu_insta:
			daniela.Cat = 3;
			daniela.counter = 4;
			daniela.pickFromGallery();

			break;

		case R.id.menu_ad:

			// Adds up the sizes of the four Julieth lists, so the sum is zero only when every list
			// is empty.
			int allAppItems = Julieth.allAppsArrayList.size()
					+ Julieth.withBannersArrayList
					.size() + Julieth.commonAllAppsArrayList
					.size() + Julieth.withoutBannersArrayList
					.size();

			// When all four lists are empty, this falls back to LizhetYazmin.moreApps. Otherwise
			// it opens cindy with an "Exit Dialog" extra of "onClick" and then finishes the
			// activity held in daniela.activity.
			if (allAppItems == 0) {
				LizhetYazmin.moreApps(getActivity());
			} else {

				Intent intent = new Intent(getActivity(), cindy.class);
				intent.putExtra("Exit Dialog", "onClick");
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.right_in,
						R.anim.left_out);

				daniela.activity.finish();
			}

			break;
		case R.id.textprivacy:

			Yenni privacy_fragment = new Yenni();
			fragmentManager.beginTransaction()
					.replace(R.id.MainContainer, privacy_fragment)
					.addToBackStack(null).commit();


			break;

		case R.id.textmywork:
			// Unlike frame and privacy, this starts the separate Diana activity and leaves
			// MainContainer's back stack untouched.
			Intent i = new Intent(getActivity(), Diana.class);
			startActivity(i);
			getActivity().overridePendingTransition(R.anim.right_in,
					R.anim.left_out);


			break;

		default:
			break;
		}

	}
	


}
