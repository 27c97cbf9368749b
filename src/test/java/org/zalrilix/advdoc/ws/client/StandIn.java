package org.zalrilix.advdoc.ws.client;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

import stub.advdoc.AdvDocServer;

/**
 * The stand-in server, started once for all tests on a free port with the sample data, and a way
 * to call the same operation on a SOAP or a JSON client.
 */
public class StandIn {
	public static final File STORAGE, DATA;
	public static final AdvDocServer SERVER;

	static {
		try {
			STORAGE = Files.createTempDirectory("advdoc-storage").toFile();
			DATA = Files.createTempDirectory("advdoc-data").toFile();
			SERVER = AdvDocServer.create(0, null, null, STORAGE, DATA, "stubs/advdoc-sample.ttl");
			SERVER.start();
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String url(String path) {
		return "http://localhost:" + SERVER.getPort() + "/zalrilix/" + path;
	}

	/** The two forms a parameterized test runs in. */
	public static Collection<Object[]> forms() {
		return Arrays.asList(new Object[][] { { "SOAP" }, { "JSON" } });
	}

	/** Calls the client's operation named after the request bean, as the program would. */
	@SuppressWarnings("unchecked")
	public static <T> T call(Object client, String operation, Object req) throws Exception {
		try {
			return (T) client.getClass().getMethod(operation, req.getClass()).invoke(client, req);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}
}
