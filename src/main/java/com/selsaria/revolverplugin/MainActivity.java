package com.selsaria.revolverplugin;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	private static final String UNITY_GAMEOBJECT = "AndroidPluginReceiver";
	public static Context mContext;
	
	private boolean mVolumeMode;
	private Toast mCurrentToast;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this;
	}
	
	public void setVolumeMode(boolean use_volume_keys){
		mVolumeMode = use_volume_keys;
	}
	
	public void showToast(final String text) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Cancelling the previous toast stops rapid messages from queueing.
				if (mCurrentToast != null) mCurrentToast.cancel();
					
				mCurrentToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
				mCurrentToast.show();
			}
		});
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		
		if (mVolumeMode == false) return super.dispatchKeyEvent(event);
		
		// Volume key events return true for every action, key up included, so the system volume
		// stays unchanged while this mode is on.
		boolean handled = true;
		boolean shoot = false;
		
		final int action = event.getAction();
		final int keyCode = event.getKeyCode();
		
		// only the volume keys are consumed here; all other keys go to the default handling
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				// No break here: volume up falls through into the shared action switch with shoot
				// set, sending "shoot"; volume down sends "hammer".
				shoot = true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				switch (action) {
					case KeyEvent.ACTION_DOWN:
						UnityPlayer.UnitySendMessage(UNITY_GAMEOBJECT, "Action", shoot ? "shoot" : "hammer");
						break;
					case KeyEvent.ACTION_UP:
						break;
					default:
						break;
				}
				break;
			default:
				handled = super.dispatchKeyEvent(event);
		}
		
		return handled;
	}

}
