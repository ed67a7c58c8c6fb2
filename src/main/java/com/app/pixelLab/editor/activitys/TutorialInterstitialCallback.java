/*
 * Interstitial completion callback that opens the tutorial video screen, starting it from the
 * screen held by the TutorialItemClickListener that created it.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

public final class TutorialInterstitialCallback implements InterstitialCompleteCallback 
{
	final TutorialItemClickListener listener;
	final String videoUrl;

	public TutorialInterstitialCallback(TutorialItemClickListener listener, String videoUrl) 
	{
		this.listener = listener;
		this.videoUrl = videoUrl;
	}

	@Override
	public void onInterstitislComplate() 
	{
		// PlayTutorialScreen opens only after the interstitial completes; videoUrl travels as the
		// "passImgUrl" extra.
		Intent intent = new Intent(this.listener.screen, PlayTutorialScreen.class);
		intent.putExtra("passImgUrl", this.videoUrl);
		this.listener.screen.startActivity(intent);
	}
}
