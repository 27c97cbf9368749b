/*
 * Stand-in for the ZalriLix AdvDoc web services server, which can't be had: a small HTTP server
 * (com.sun.net.httpserver) that answers the clients' SOAP and JSON calls under /zalrilix/.
 * The SOAPAction or JSONAction header, http://www.zalrilix.org/advdoc/ws/<service>/<Operation>,
 * picks the service object and its public method named after the operation; the method takes the
 * request bean and returns the response bean. Requests are read with the beans' own fromSOAP /
 * fromJSON and replies written with toSOAP / toJSON. A failure is a SOAP Fault, or a JSON object
 * with faultcode, faultstring and details, sent with status 200 as the clients expect.
 * It sets a session cookie as a servlet container does and, when started with a user and a
 * password, answers 401 to other Basic credentials.
 *
 * Start: AdvDocServer [-port N] [-user U -password P] [-storage DIR] [-data DIR] [RDF files...]
 */
package stub.advdoc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import es.tid.frawa.service.servlet.SOAPUtils;
import es.tid.frawa.service.servlet.TdiServiceException;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

public class AdvDocServer {
	static final String ACTION_PREFIX = "http://www.zalrilix.org/advdoc/ws/";
	static final String SESSION_COOKIE = "JSESSIONID";

	private final HttpServer http;
	private final Map<String, Object> services = new HashMap<String, Object>();
	private final String credentials;
	/** Session ids handed out so far. */
	private final Set<String> sessions = ConcurrentHashMap.newKeySet();

	/** Listens on the loopback address; port 0 takes a free port. Null user: no credentials asked. */
	public AdvDocServer(int port, String user, String password) throws IOException {
		credentials = user == null ? null
				: "Basic " + new Base64Encoder(user + ":" + password).processString();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/zalrilix/", this::handle);
	}

	/**
	 * A server with every service: storage on the storage folder; Save writes into the data folder.
	 */
	public static AdvDocServer create(int port, String user, String password, File storage, File data,
			String... rdfFiles) throws IOException {
		AdvDocServer server = new AdvDocServer(port, user, password);
		server.register("storage", new StorageService(storage));
		RdfStore store = new RdfStore(rdfFiles);
		server.register("feed", new FeedService(store, data));
		server.register("retrieval", new RetrievalService(store));
		server.register("metadata", new MetadataService(store));
		server.register("search", new SearchService(store));
		server.register("xf", new XFService(store));
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = 8000;
		String user = null, password = null;
		File tmp = new File(System.getProperty("java.io.tmpdir"));
		File storage = new File(tmp, "advdoc-storage"), data = new File(tmp, "advdoc-data");
		List<String> rdfFiles = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {
			case "-port": port = Integer.parseInt(args[++i]); break;
			case "-user": user = args[++i]; break;
			case "-password": password = args[++i]; break;
			case "-storage": storage = new File(args[++i]); break;
			case "-data": data = new File(args[++i]); break;
			default: rdfFiles.add(args[i]);
			}
		}
		AdvDocServer server = create(port, user, password, storage, data, rdfFiles.toArray(new String[0]));
		server.start();
		System.out.println("AdvDoc stand-in on http://localhost:" + server.getPort() + "/zalrilix/ (storage "
				+ storage + ", data " + data + ", RDF " + rdfFiles + ")");
	}

	/** The object whose methods answer the operations of http://www.zalrilix.org/advdoc/ws/name/. */
	public void register(String name, Object service) {
		services.put(name, service);
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	/** How many sessions it has opened. */
	public int sessionCount() {
		return sessions.size();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			if (credentials != null && !credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"zalrilix\"");
				send(exchange, 401, "text/plain", "Unauthorized");
				return;
			}
			if (!"POST".equals(exchange.getRequestMethod())) {
				send(exchange, 405, "text/plain", "POST only");
				return;
			}
			keepSession(exchange);
			String soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
			String action = soapAction != null ? soapAction : exchange.getRequestHeaders().getFirst("JSONAction");
			byte[] body = exchange.getRequestBody().readAllBytes();
			if (soapAction != null) send(exchange, 200, "text/xml; charset=UTF-8", answerSOAP(action.replace("\"", ""), body));
			else send(exchange, 200, "application/json; charset=UTF-8", answerJSON(action, body));
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e));
		}
	}

	/** A request without a known session cookie gets a new session, as a servlet container does. */
	private void keepSession(HttpExchange exchange) {
		List<String> cookies = exchange.getRequestHeaders().get("Cookie");
		if (cookies != null)
			for (String header : cookies)
				for (String cookie : header.split(";")) {
					String[] pair = cookie.trim().split("=", 2);
					if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && sessions.contains(pair[1])) return;
				}
		String id = UUID.randomUUID().toString().replace("-", "");
		sessions.add(id);
		exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/zalrilix; HttpOnly");
	}

	/** A service object, the name it answers under and its method for one operation. */
	private record Operation(String service, Object target, Method method) {
		Class<?> requestClass() {
			return method.getParameterTypes()[0];
		}

		/** Runs it; what it throws becomes a fault, a TdiServiceException as it is. */
		Object run(Object req) throws TdiServiceException {
			try {
				return method.invoke(target, req);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof TdiServiceException) throw (TdiServiceException) cause;
				throw new TdiServiceException("Server", String.valueOf(cause.getMessage()), cause.getClass().getName());
			} catch (IllegalAccessException e) {
				throw new TdiServiceException("Server", e.getMessage(), e.getClass().getName());
			}
		}
	}

	/** The operation named by http://www.zalrilix.org/advdoc/ws/service/Operation. */
	private Operation operation(String action) throws TdiServiceException {
		if (action != null && action.startsWith(ACTION_PREFIX)) {
			String[] parts = action.substring(ACTION_PREFIX.length()).split("/");
			Object target = parts.length == 2 ? services.get(parts[0]) : null;
			if (target != null)
				for (Method m : target.getClass().getMethods())
					if (m.getName().equals(parts[1]) && m.getParameterCount() == 1) return new Operation(parts[0], target, m);
		}
		throw new TdiServiceException("Client", "Unknown operation " + action, "");
	}

	private String answerSOAP(String action, byte[] body) throws Exception {
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		SOAPUtils.writeSOAPHeader(out);
		try {
			Operation operation = operation(action);
			String name = operation.method().getName();
			Class<?> reqClass = operation.requestClass();
			TdiXmlNode contents;
			try {
				contents = SOAPUtils.getSOAPContentsNode(new InputStreamReader(new ByteArrayInputStream(body), StandardCharsets.UTF_8));
			} catch (SAXException e) {
				throw new TdiServiceException("Client", "Malformed SOAP request: " + e.getMessage(), "");
			}
			TdiXmlNode reqNode = contents.getFirstChildByName(reqClass.getSimpleName());
			if (!contents.getTag().equals(name) || reqNode == null)
				throw new TdiServiceException("Client", "Expected <" + name + "> wrapping <" + reqClass.getSimpleName() + ">", "");
			Object req = reqClass.getConstructor().newInstance();
			reqClass.getMethod("fromSOAP", TdiXmlNode.class).invoke(req, reqNode);
			Object resp = operation.run(req);
			String respName = resp.getClass().getSimpleName();
			out.println("<" + name + "Response xmlns=\"" + ACTION_PREFIX + operation.service() + "\">");
			out.println("<" + respName + ">");
			out.flush();
			resp.getClass().getMethod("toSOAP", Writer.class).invoke(resp, text);
			out.println("</" + respName + ">");
			out.println("</" + name + "Response>");
		} catch (TdiServiceException e) {
			out.println("<soapenv:Fault>");
			out.println("<faultcode>" + StringUtil.escapeXML(e.getFaultcode(), false) + "</faultcode>");
			out.println("<faultstring>" + StringUtil.escapeXML(e.getFaultstring(), false) + "</faultstring>");
			out.println("<detail>" + StringUtil.escapeXML(e.getDetails(), false) + "</detail>");
			out.println("</soapenv:Fault>");
		}
		SOAPUtils.writeSOAPTail(out);
		out.flush();
		return text.toString();
	}

	private String answerJSON(String action, byte[] body) throws Exception {
		try {
			Operation operation = operation(action);
			Class<?> reqClass = operation.requestClass();
			Object req = reqClass.getConstructor().newInstance();
			try {
				reqClass.getMethod("fromJSON", JSONObject.class).invoke(req, new JSONObject(new String(body, StandardCharsets.UTF_8)));
			} catch (InvocationTargetException | JSONException e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				throw new TdiServiceException("Client", "Malformed " + reqClass.getSimpleName() + ": " + cause.getMessage(), "");
			}
			Object resp = operation.run(req);
			return (String) resp.getClass().getMethod("toJSON", boolean.class).invoke(resp, false);
		} catch (TdiServiceException e) {
			JSONObject fault = new JSONObject();
			fault.put("faultcode", e.getFaultcode());
			fault.put("faultstring", e.getFaultstring());
			fault.put("details", e.getDetails());
			return fault.toString();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
