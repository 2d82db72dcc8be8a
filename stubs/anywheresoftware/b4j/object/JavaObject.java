// Stand-in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): calls a public method of the
// wrapped object's class by name through reflection (instance or static).
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : getObject().getClass().getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(name) || types.length != args.length)
				continue;
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++) {
				Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
				fits = args[i] == null ? !types[i].isPrimitive() : t.isInstance(args[i]);
			}
			if (fits)
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(getObject().getClass().getName() + "." + name);
	}
}
