package com.cyverex.android.ship;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Robolectric for the game shell. It instruments com.cyverex and com.peltetra, so the engine's
 * System.loadLibrary and GameAPI's natives are no-ops (ShadowGameAPI receives what the game would), and it
 * records their System.exit calls instead of ending the JVM (the plug-in exits after the channel's exit view).
 */
public class ShipRunner extends RobolectricTestRunner {
	private static final List<Integer> EXITS = Collections.synchronizedList(new ArrayList<Integer>());

	public ShipRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	/** the statuses the game asked System.exit for, in order */
	public static List<Integer> exits() {
		return EXITS;
	}

	public static void exit(int status) {
		EXITS.add(status);
	}

	@Override
	protected Collection<Interceptor> findInterceptors() {
		List<Interceptor> interceptors = new ArrayList<Interceptor>(super.findInterceptors());
		interceptors.add(new ExitInterceptor());
		return interceptors;
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.addInstrumentedPackage("com.cyverex")
				.addInstrumentedPackage("com.peltetra")
				.doNotAcquireClass(ShipRunner.class)
				.doNotAcquireClass(ExitInterceptor.class)
				.build();
	}

	/** System.exit(int) -> exit(int) above */
	public static class ExitInterceptor extends Interceptor {
		public ExitInterceptor() {
			super(new MethodRef("java.lang.System", "exit"));
		}

		@Override
		public Function<Object, Object> handle(MethodSignature signature) {
			return (theClass, value, params) -> {
				exit((Integer) params[0]);
				return null;
			};
		}

		@Override
		public MethodHandle getMethodHandle(String methodName, MethodType type) throws NoSuchMethodException, IllegalAccessException {
			return MethodHandles.lookup().findStatic(ShipRunner.class, "exit", MethodType.methodType(void.class, int.class));
		}
	}
}
