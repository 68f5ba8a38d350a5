/*
 * Entry points for running work later on the caller's looper, on the main thread, on RxJava's io
 * scheduler, when the main looper goes idle, or with exceptions caught.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

	public static void runDelayed(final Runnable runnable, final long delay) {
		try {
			// The Handler binds to the calling thread's Looper. On a thread without one the
			// constructor throws, and the runnable is never posted.
			Handler handler = new Handler();
			handler.postDelayed(runnable, delay);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void addIdleHandlerToQueue(MessageQueue.IdleHandler idleHandler) {
		Looper.myQueue().addIdleHandler(idleHandler);
	}

	public static void runOnMainThread(final Runnable r) {
		AndroidSchedulers.mainThread().scheduleDirect(r);
	}

	public static void runInBackground(Runnable r) {
		Schedulers.io().scheduleDirect(r);
	}

	public static void runWhenIdle(MessageQueue.IdleHandler idleHandler) {
		// The handler is added from the main thread, so Looper.myQueue() returns the main queue
		// rather than the caller's queue.
		AndroidSchedulers.mainThread().scheduleDirect(() -> addIdleHandlerToQueue(idleHandler));
	}

	public static void runSafely(final Runnable r) {
		if (r == null) {
			return;
		}
		try {
			r.run();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
