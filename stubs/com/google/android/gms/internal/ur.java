// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The SDK's helper over the methods whose names the code hides. It loads none here: b() answers
 * false and a(name, name) gives no method. Its executor is real, so that the task lists run.
 */
public final class ur
{
	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(final Runnable runnable) {
			final Thread thread = new Thread(runnable, "ur");
			thread.setDaemon(true);
			return thread;
		}
	});

	public static ur a(final Context context, final String packageName, final String key, final boolean enabled) {
		return new ur();
	}

	public boolean b() {
		return false;
	}

	public Method a(final String className, final String methodName) {
		return null;
	}

	public boolean a(final String className, final String methodName, final Class[] parameterTypes) {
		return false;
	}

	public ExecutorService d() {
		return executor;
	}

	public int n() {
		return 0;
	}
}
