// Stand-in: FML's event bus: calls each @SubscribeEvent method whose parameter the event is an instance of.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	/**
	 * Registering the same object twice adds its listeners twice here; FML's bus ignores the
	 * second call.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			// A method with other than one parameter is skipped silently here; FML's bus throws
			// IllegalArgumentException for it.
			if (sub == null || method.getParameterTypes().length != 1) continue;
			int i = 0;
			while (i < listeners.size() && ((SubscribeEvent) listeners.get(i)[2]).priority().ordinal() <= sub.priority().ordinal()) i++;
			listeners.add(i, new Object[] { target, method, sub });
		}
	}

	/** Returns true when the event is cancelable and was cancelled. */
	public boolean post(Event event) {
		for (Object[] listener : new ArrayList<Object[]>(listeners)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			if (event.isCanceled() && !((SubscribeEvent) listener[2]).receiveCanceled()) continue;
			try {
				method.invoke(listener[0], event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error) throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
