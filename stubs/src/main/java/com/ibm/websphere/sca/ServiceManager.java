/*
 * Stand-in for the SCA runtime's ServiceManager. Components are registered by name; a located
 * service is a proxy that offers the component's own interfaces, the Service interface (an
 * operation called by name), and for each interface X with a sibling interface XAsync that
 * asynchronous view: opAsync returns a Ticket read once by opResponse, opAsyncWithCallback
 * delivers the result to the caller's on<Op>Response(Ticket, result, Exception). An operation
 * runs through the component's op<Async>(arguments, callback, ticket) form where it has one.
 */
package com.ibm.websphere.sca;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ServiceManager {
	public static final ServiceManager INSTANCE = new ServiceManager();

	private final Map<String, Object> components = new ConcurrentHashMap<String, Object>();
	private final Map<Ticket, CompletableFuture<Object>> pending = new ConcurrentHashMap<Ticket, CompletableFuture<Object>>();

	/**
	 * In this stub a component is registered by name and located by that same name, whereas the
	 * SCA runtime resolves the name passed to locateService against the references wired in the
	 * deployed module, with no registration call.
	 */
	public void register(String name, Object component) {
		components.put(name, component);
	}

	public Object locateService(String name) {
		return locateService(name, null);
	}

	/** The caller receives the results of the ...WithCallback operations. */
	public Object locateService(String name, Object caller) {
		Object component = components.get(name);
		if (component == null) {
			throw new IllegalArgumentException("No service is registered as " + name);
		}
		Set<Class<?>> views = new LinkedHashSet<Class<?>>();
		views.add(Service.class);
		for (Class<?> type = component.getClass(); type != null; type = type.getSuperclass()) {
			for (Class<?> view : type.getInterfaces()) {
				views.add(view);
				try {
					views.add(Class.forName(view.getName() + "Async", false, view.getClassLoader()));
				} catch (ClassNotFoundException e) {
					// this interface has no asynchronous view
				}
			}
		}
		return Proxy.newProxyInstance(component.getClass().getClassLoader(), views.toArray(new Class<?>[0]),
				(proxy, method, args) -> call(component, caller, method, args == null ? new Object[0] : args));
	}

	private Object call(Object component, Object caller, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (method.getDeclaringClass() == Service.class) {
			Method operation = find(component, (String) args[0], 1);
			if (operation == null) {
				throw new IllegalArgumentException("No operation " + args[0] + " on " + component.getClass().getName());
			}
			try {
				return run(operation, component, args[1]);
			} catch (Exception e) {
				throw e instanceof RuntimeException ? e : new RuntimeException(e.getMessage(), e);
			}
		}
		if (method.getDeclaringClass().isInstance(component)) {
			return run(method, component, args);
		}
		if (name.endsWith("Response")) {
			return response((Ticket) args[0], (Long) args[1]);
		}
		boolean withCallback = name.endsWith("AsyncWithCallback");
		String operation = name.substring(0, name.length() - (withCallback ? "AsyncWithCallback" : "Async").length());
		Ticket ticket = new Ticket();
		CompletableFuture<Object> result = start(component, operation, args, ticket);
		if (withCallback) {
			String callback = "on" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Response";
			result.whenComplete((value, error) -> {
				try {
					run(find(caller, callback, 3), caller, ticket, value, error);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			});
		} else {
			pending.put(ticket, result);
		}
		return ticket;
	}

	private static CompletableFuture<Object> start(Object component, String operation, Object[] args, Ticket ticket) {
		CompletableFuture<Object> result = new CompletableFuture<Object>();
		CompletableFuture.runAsync(() -> {
			try {
				Method implAsync = find(component, operation + "Async", args.length + 2);
				if (implAsync == null) {
					result.complete(run(find(component, operation, args.length), component, args));
					return;
				}
				Class<?> callbackType = implAsync.getParameterTypes()[args.length];
				Object[] full = Arrays.copyOf(args, args.length + 2);
				full[args.length] = Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[] { callbackType },
						(proxy, method, reply) -> reply[2] == null ? result.complete(reply[1])
								: result.completeExceptionally((Throwable) reply[2]));
				full[args.length + 1] = ticket;
				run(implAsync, component, full);
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result;
	}

	private Object response(Ticket ticket, long timeout) throws Throwable {
		CompletableFuture<Object> result = pending.remove(ticket);
		if (result == null) {
			throw new IllegalStateException("The ticket is unknown or its response was already read");
		}
		try {
			return result.get(timeout, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			throw e.getCause();
		} catch (TimeoutException e) {
			throw new IllegalStateException("No response within " + timeout + " ms");
		}
	}

	private static Method find(Object target, String name, int arity) {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == arity) {
				return method;
			}
		}
		return null;
	}

	private static Object run(Method method, Object target, Object... args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
