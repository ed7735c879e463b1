/*
 * Log output is streamed to standard output between the echoed calls, each shown after "lua>" and
 * any return value after "lua<". The main looper is drained after every call, so dialogs and
 * callbacks it queued happen before the next line runs.
 */
package org.cocos2dx.lua;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.lanbero.androidsdk.Sdk;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Lua scripts' part (the engine is not here): launches AppActivity, then calls Sdk's
 * public static methods by name, one line of the calls file (-Dcalls) each: the name and its
 * arguments, separated by tabs. Not run by the tests; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LuaExample {

	@Test
	public void run() throws Exception {
		// Set before launching so the activity's and UC's start-up lines print too.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isEmpty()) {
				continue;
			}
			// Limit -1 keeps trailing empty fields, so "login" followed by a tab is a call with
			// one empty argument rather than none.
			String[] words = line.split("\t", -1);
			Method method = find(words[0], words.length - 1);
			Object[] args = new Object[words.length - 1];
			for (int i = 0; i < args.length; i++) {
				// Only int parameters are converted; a non-numeric word for one throws
				// NumberFormatException and ends the run.
				args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
			}
			System.out.println("lua> " + line.replace('\t', ' '));
			// The null receiver requires the matched method to be static.
			Object value = method.invoke(null, args);
			shadowOf(getMainLooper()).idle();
			if (method.getReturnType() != void.class) {
				System.out.println("lua< " + value);
			}
		}
	}

	private static Method find(String name, int arity) throws NoSuchMethodException {
		// Overloads are told apart only by argument count; for two of equal count the first in
		// getMethods' unspecified order wins.
		for (Method method : Sdk.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == arity) {
				return method;
			}
		}
		throw new NoSuchMethodException("Sdk." + name + " with " + arity + " arguments");
	}
}
