/*
 * Shows short text toasts from any thread by posting to a handler on the main looper. One Toast is
 * shared: each call cancels it, swaps in the new text and duration, and shows it again, so a new
 * message replaces the old one instead of queueing behind it. The String and int overloads differ
 * only in the message type, and the two-argument forms use LENGTH_SHORT.
 */
package WelvoRix.Tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
	
	/**
	 * Bound to the main looper, so the posted Runnables touch the Toast on the UI thread whichever
	 * thread called.
	 */
	static Handler handler = new Handler(Looper.getMainLooper());
	private static ToastUtil tu = new ToastUtil();
	/**
	 * Created by the first call with that call's Context; later calls reuse it and ignore their
	 * own Context.
	 */
	static Toast toast = null;
	static Object synObj = new Object();

	public static ToastUtil showMessage(final Context act,final String msg) {
		showMessage(act, msg, Toast.LENGTH_SHORT);
		return tu;
	}
	public static void showMessage(final Context act, final int msg) {
		showMessage(act, msg, Toast.LENGTH_SHORT);
	}
	public static void showMessage(final Context act, final String msg,
			final int len) {
		new Thread(new Runnable() {
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast.setText(msg);
								toast.setDuration(len);
		
							} else {
								toast = Toast.makeText(act, msg, len);
								
							}
							toast.show();
						}
						
					}
				});
			}
		}).start();

	}
	

	public static void showMessage(final Context act, final int msg,
			final int len) {
		new Thread(new Runnable() {
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast.setText(msg);
								toast.setDuration(len);
								
							} else {
								toast = Toast.makeText(act, msg, len);
								
							}
							toast.show();
						}
					}
				});
			}
		}).start();

	}

}
