package com.welsafen.game.perfume.util;

/**
 * Calls and builds classes named by strings.
 */
public class ReflectUtil {

	/**
	 * Calls the public static method methodName(), which takes no arguments, of className.
	 */
	public static Object invokeStaticMethod(String className, String methodName) throws Exception {
		return Class.forName(className).getMethod(methodName).invoke(null);
	}

	/**
	 * Builds className with its public no-argument constructor.
	 */
	public static Object newInstance(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}
}
