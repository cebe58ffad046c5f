// Stand-in helper, not the project's code: plays the system's part when a payment app (UnionPay, ipaynow,
// QQ wallet stand-ins) hands its result back to the activity that called it: later, on the main looper,
// through that activity's onActivityResult or onNewIntent.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class PaymentResult {
	private PaymentResult() {
	}

	public static void toActivityResult(final Activity activity, final int requestCode, final Intent data) {
		deliver(activity, "onActivityResult", new Class<?>[] { int.class, int.class, Intent.class },
				new Object[] { requestCode, Activity.RESULT_OK, data });
	}

	public static void toNewIntent(final Activity activity, final Intent data) {
		deliver(activity, "onNewIntent", new Class<?>[] { Intent.class }, new Object[] { data });
	}

	private static void deliver(final Activity activity, final String name, final Class<?>[] types, final Object[] args) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
					try {
						Method method = c.getDeclaredMethod(name, types);
						method.setAccessible(true);
						method.invoke(activity, args);
						return;
					} catch (NoSuchMethodException e) {
						// look in the super class
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		});
	}
}
