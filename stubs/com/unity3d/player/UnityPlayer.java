// Stand-in for Unity's own UnityPlayer: logs what the game gets.
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		android.util.Log.i("UnityPlayer", gameObject + " " + method + " " + message);
	}
}
