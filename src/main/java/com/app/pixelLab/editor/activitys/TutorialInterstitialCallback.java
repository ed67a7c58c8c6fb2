package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

public final class TutorialInterstitialCallback implements InterstitialCompleteCallback 
{
	final TutorialItemClickListener listener;
	final String clickFor;

	public TutorialInterstitialCallback(TutorialItemClickListener listener, String clickFor) 
	{
		this.listener = listener;
		this.clickFor = clickFor;
	}

	@Override
	public void onInterstitislComplate() 
	{
		// PlayTutorialScreen opens only after the interstitial completes; clickFor travels as the
		// "passImgUrl" extra.
		Intent intent = new Intent(this.listener.screen, PlayTutorialScreen.class);
		intent.putExtra("passImgUrl", this.clickFor);
		this.listener.screen.startActivity(intent);
	}
}
