/*
 * Sends eleven named SOAP operations, CreateFolder through StoreFile plus TestLoopback and
 * TestParser, each taking a request bean and returning a response bean. Each operation method
 * picks one of two paths depending on whether _url is null: a reflective call to a local service
 * class's execute method, or an HTTP POST of an envelope built from the bean's toSOAP output, with
 * the reply decoded by fromSOAP. Both constructors go through init, which sets the endpoint,
 * session and credentials once for the object's lifetime. Session cookies are attached before each
 * request and stored after each parsed reply. Bean classes found by reflection are cached in
 * static fields that all instances share.
 */
package org.zalrilix.advdoc.ws.client.storage.service;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.SOAPUtils;
import es.tid.frawa.service.servlet.TdiServiceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_req;
import org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_req;
import org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_req;
import org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadBinaryFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadBinaryFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_req;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreBinaryFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreBinaryFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.TestLoopback;
import org.zalrilix.advdoc.ws.client.storage.beans.TestParser;
import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

/**
 * Each instance holds one endpoint, one optional session and one optional credential pair. The
 * operation methods add no other state to the object, while the static Class caches at the end are
 * shared across instances.
 */
public class ZalriLixStorageSoapClient {

	/**
	 * _protocol, _host, _port and _servlet are set in init and read there only to build _url;
	 * requests go out through _url alone.
	 */
	private String _protocol;
	private String _host;
	private int _port;
	private String _servlet;
	/**
	 * The endpoint is opened anew on every remote call, and a null value selects the reflective
	 * branch in each operation method.
	 */
	private URL _url;
	/**
	 * Used with _password for HTTP Basic authentication. The header is sent only when both are
	 * non-null, so leaving either one null sends requests with no Authorization header.
	 */
	private String _username;
	private String _password;
	/**
	 * Carries cookies between calls: setCookies adds them to each new connection and storeCookies
	 * records the reply's. When this is null, no cookies are sent or kept.
	 */
	private TdiSession _session;

	/**
	 * Constructor para el stub de cliente.
	 * 
	 * @param protocol
	 *            Protocolo de acceso al servlet.
	 * @param host
	 *            Nombre o IP del host donde se encuentra el servlet.
	 * @param port
	 *            Nº de puerto del host donde se encuentra el servlet.
	 * @param servlet
	 *            Ruta del servlet en el host.
	 * @param session
	 *            Sesión HTTP donde se ejecuta el stub cliente (debe ser la
	 *            misma sesión en la que se autentica).
	 * @param username
	 *            Nombre de usuario para acceso al servicio.
	 * @param password
	 *            Contraseña para acceso al servicio.
	 */
	public ZalriLixStorageSoapClient(String protocol, String host, int port,
			String servlet, TdiSession session, String username, String password)
			throws MalformedURLException {
		// All setup goes through init, so both constructors leave the object in the same state. A
		// MalformedURLException from building _url propagates out of the constructor.
		init(protocol, host, port, servlet, session, username, password);
	}

	/**
	 * Constructor para el stub de cliente.
	 * 
	 * @param url
	 *            URL del servlet.
	 * @param session
	 *            Sesión HTTP donde se ejecuta el stub cliente (debe ser la
	 *            misma sesión en la que se autentica).
	 * @param username
	 *            Nombre de usuario para acceso al servicio.
	 * @param password
	 *            Contraseña para acceso al servicio.
	 */
	public ZalriLixStorageSoapClient(String url, TdiSession session,
			String username, String password) throws MalformedURLException {
		// Parsing first makes a malformed url string fail here, before any field is assigned.
		URL u = new URL(url);
		String protocol = u.getProtocol();
		String host = u.getHost();
		// URL.getPort returns -1 when the string names no port, and that value is passed to init
		// unchanged.
		int port = u.getPort();
		// getPath excludes the query and fragment, so only protocol, host, port and path reach
		// init; for example, a url ending in '/svc?x=1' keeps only '/svc'.
		String servlet = u.getPath();
		init(protocol, host, port, servlet, session, username, password);
	}

	/**
	 * Creates a folder as described by inbean and returns the decoded response bean. The steps
	 * here form the template that every other operation method repeats with its own names and bean
	 * types.
	 */
	public CreateFolder_resp CreateFolder(CreateFolder_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				// These locals receive the cached Class objects read by the array initializer
				// below.
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.CreateFolderService";
				// The service class is looked up by its fully qualified name at call time and a
				// fresh instance is made per call, so it needs an accessible no-argument
				// constructor. A missing class raises ClassNotFoundException, which the catch
				// below wraps.
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				// Each element copies its static cache into a local. Only when the cache is null
				// does loadClass run and store its result, so each bean class is looked up once
				// and then reused by later calls from any instance.
				Class[] cs = { (reqClass = createFolderReqClass) != null ? reqClass
						: (createFolderReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_req")),
						(respClass = createFolderRespClass) != null ? respClass
								: (createFolderRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_resp")) };
				// getMethod finds only a public execute whose parameter types are exactly the
				// request and response bean classes, in that order. Anything else raises
				// NoSuchMethodException, which is wrapped below.
				Method method = serviceClass.getMethod("execute", cs);
				// The response bean is created here and filled in place by execute, and whatever
				// execute returns is ignored.
				CreateFolder_resp outbean = new CreateFolder_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				// Every failure in this branch, including one raised inside execute, leaves as a
				// RuntimeException holding the cause, so the checked exceptions in the signature
				// never come from here. Class and operation names are joined with no separator,
				// giving for example "...ZalriLixStorageSoapClientCreateFolder() <message>".
				throw new RuntimeException(getClass().getName() + "CreateFolder"
						+ "() " + e.getMessage(), e);
			}
		}
		// A new connection is opened per call; apart from session cookies, nothing carries over
		// between operations.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		// Cookies and all other headers must be set before the output stream is opened, because
		// request properties cannot change once the connection is established.
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			// The credential string is the username, a colon and the password; for example, user
			// 'u' and password 'p' give 'u:p', which is then Base64-encoded for the Basic scheme.
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			// trim strips any leading or trailing whitespace from the encoder's output, so the
			// header value is a single token after 'Basic '.
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		// setDoOutput(true) allows a request body, and together with POST it makes the envelope
		// travel as that body.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		// The SOAPAction value is the service namespace plus the operation name, the same
		// namespace declared on the body's wrapper element.
		connection.setRequestProperty("SOAPAction",
				"http://www.zalrilix.org/advdoc/ws/storage/CreateFolder");
		// The declared charset matches the UTF-8 writer below, so non-ASCII bean content is
		// encoded the way the header says.
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// Autoflush is on, so each println pushes its text through to the connection stream.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		// The envelope order is fixed: the SOAPUtils header, the operation wrapper carrying the
		// namespace, the request element, the bean content, the closing tags in reverse order,
		// then the SOAPUtils tail.
		SOAPUtils.writeSOAPHeader(output);
		output.println("<CreateFolder xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<CreateFolder_req>");
		// toSOAP writes only the bean's inner content; the enclosing CreateFolder_req tags come
		// from the lines around it.
		inbean.toSOAP(output);
		output.println("</CreateFolder_req>");
		output.println("</CreateFolder>");
		SOAPUtils.writeSOAPTail(output);
		// Closing the writer closes the request stream, so the body is complete before
		// getInputStream sends it and waits for the reply.
		output.close();
		// getInputStream returns the reply body. For an HTTP error status, HttpURLConnection
		// throws IOException here instead, before any SOAP parsing happens.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		// The tag of the node returned here selects one of the three outcomes below.
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		// Cookies are stored right after parsing and before the tag check, so a Fault reply still
		// updates the session. If parsing throws, no cookies are stored.
		if (_session != null) {
			_session.storeCookies(connection);
		}
		CreateFolder_resp outbean;
		// There are three outcomes. The expected response element is decoded into a new bean; a
		// SOAP Fault is rebuilt as a TdiServiceException and thrown; any other element becomes a
		// RuntimeException naming it. The finally block closes the input on every path.
		if (contentsNode.getTag().equals("CreateFolderResponse")) {
			// The bean is read from the child named CreateFolder_resp, which mirrors the
			// CreateFolder_req element written in the request.
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("CreateFolder_resp");
			outbean = new CreateFolder_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			// The fault content is copied into the exception, so the caller receives it as the
			// checked TdiServiceException declared in the signature.
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			// For a contents tag X the message reads 'Respuesta <X> no válida para operación
			// <CreateFolder>'.
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "CreateFolder" + ">");
		}
		return outbean;
		} finally {
			// Closing the reader in finally releases the reply stream whether decoding succeeded,
			// a fault was thrown or the tag was rejected.
			input.close();
		}
	}

	/**
	 * Follows the CreateFolder flow with GetFiles names, SOAPAction and bean types, and returns
	 * the decoded GetFiles_resp.
	 */
	public GetFiles_resp GetFiles(GetFiles_req inbean) throws IOException,
			SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.GetFilesService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				// On the first reflective GetFiles call, getFilesReqClass and getFilesRespClass
				// are both null and get loaded; later calls take the cached values.
				Class[] cs = { (reqClass = getFilesReqClass) != null ? reqClass
						: (getFilesReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_req")),
						(respClass = getFilesRespClass) != null ? respClass
								: (getFilesRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				GetFiles_resp outbean = new GetFiles_resp();
				// Any exception thrown inside execute arrives wrapped in an
				// InvocationTargetException, which the catch below then wraps again.
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				// When execute itself throws, e is an InvocationTargetException whose own message
				// is null. The text then ends in 'null', and the real error is reached through
				// getCause twice.
				throw new RuntimeException(getClass().getName() + "GetFiles"
						+ "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		// Credentials are re-encoded on every call from fields set only in init, so using other
		// credentials means building another client.
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/GetFiles");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<GetFiles xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<GetFiles_req>");
		inbean.toSOAP(output);
		output.println("</GetFiles_req>");
		output.println("</GetFiles>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		GetFiles_resp outbean;
		// The expected tag is the operation name plus 'Response', here 'GetFilesResponse', and
		// String.equals makes the test exact and case-sensitive.
		if (contentsNode.getTag().equals("GetFilesResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("GetFiles_resp");
			outbean = new GetFiles_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "GetFiles" + ">");
		}
		// outbean is definitely assigned at this point, because the other two branches end by
		// throwing.
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a GetSubFolders request and returns the decoded GetSubFolders_resp. It throws for a
	 * Fault or an unexpected reply element, in the same three-way pattern as CreateFolder.
	 */
	public GetSubFolders_resp GetSubFolders(GetSubFolders_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.GetSubFoldersService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				// Here the lazy lookup fills getSubFoldersReqClass and getSubFoldersRespClass on
				// first use.
				Class[] cs = {
						(reqClass = getSubFoldersReqClass) != null ? reqClass
								: (getSubFoldersReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_req")),
						(respClass = getSubFoldersRespClass) != null ? respClass
								: (getSubFoldersRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				GetSubFolders_resp outbean = new GetSubFolders_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName()
						+ "GetSubFolders" + "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/GetSubFolders");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<GetSubFolders xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<GetSubFolders_req>");
		inbean.toSOAP(output);
		output.println("</GetSubFolders_req>");
		output.println("</GetSubFolders>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		// The reader decodes the reply as UTF-8 regardless of any charset the server declares in
		// its response headers.
		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		GetSubFolders_resp outbean;
		if (contentsNode.getTag().equals("GetSubFoldersResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("GetSubFolders_resp");
			outbean = new GetSubFolders_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "GetSubFolders" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a LoadBinaryFile request and decodes the reply with LoadBinaryFile_resp.fromSOAP. At
	 * this level the transport is the same text/xml envelope that the other operations use.
	 */
	public LoadBinaryFile_resp LoadBinaryFile(LoadBinaryFile_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.LoadBinaryFileService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = {
						(reqClass = loadBinaryFileReqClass) != null ? reqClass
								: (loadBinaryFileReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.LoadBinaryFile_req")),
						(respClass = loadBinaryFileRespClass) != null ? respClass
								: (loadBinaryFileRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.LoadBinaryFile_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				LoadBinaryFile_resp outbean = new LoadBinaryFile_resp();
				// invoke passes inbean and outbean by position, matching the parameter order used
				// in the execute lookup above.
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName()
						+ "LoadBinaryFile" + "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/LoadBinaryFile");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<LoadBinaryFile xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<LoadBinaryFile_req>");
		inbean.toSOAP(output);
		output.println("</LoadBinaryFile_req>");
		output.println("</LoadBinaryFile>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		// Parsing starts only after the full request has been sent and the reply stream is open.
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		LoadBinaryFile_resp outbean;
		if (contentsNode.getTag().equals("LoadBinaryFileResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("LoadBinaryFile_resp");
			outbean = new LoadBinaryFile_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "LoadBinaryFile" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a LoadFile request and returns a LoadFile_resp filled from the LoadFile_resp child of
	 * the LoadFileResponse element.
	 */
	public LoadFile_resp LoadFile(LoadFile_req inbean) throws IOException,
			SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.LoadFileService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = { (reqClass = loadFileReqClass) != null ? reqClass
						: (loadFileReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_req")),
						(respClass = loadFileRespClass) != null ? respClass
								: (loadFileRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_resp")) };
				// The lookup uses the cached loadFileReqClass and loadFileRespClass once the first
				// call has filled them.
				Method method = serviceClass.getMethod("execute", cs);
				LoadFile_resp outbean = new LoadFile_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "LoadFile"
						+ "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/LoadFile");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<LoadFile xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<LoadFile_req>");
		inbean.toSOAP(output);
		output.println("</LoadFile_req>");
		output.println("</LoadFile>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		LoadFile_resp outbean;
		if (contentsNode.getTag().equals("LoadFileResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("LoadFile_resp");
			outbean = new LoadFile_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "LoadFile" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a RemoveFile request. Apart from names and bean types its code matches CreateFolder
	 * line for line, so a change to the shared flow has to be made in every operation method.
	 */
	public RemoveFile_resp RemoveFile(RemoveFile_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.RemoveFileService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = { (reqClass = removeFileReqClass) != null ? reqClass
						: (removeFileReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.RemoveFile_req")),
						(respClass = removeFileRespClass) != null ? respClass
								: (removeFileRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.RemoveFile_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				RemoveFile_resp outbean = new RemoveFile_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "RemoveFile"
						+ "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			// The Authorization header is added only when both credential fields are set.
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/RemoveFile");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<RemoveFile xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<RemoveFile_req>");
		inbean.toSOAP(output);
		output.println("</RemoveFile_req>");
		output.println("</RemoveFile>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		RemoveFile_resp outbean;
		if (contentsNode.getTag().equals("RemoveFileResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("RemoveFile_resp");
			outbean = new RemoveFile_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "RemoveFile" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a RemoveFolder request and returns the RemoveFolder_resp decoded from the
	 * RemoveFolderResponse element.
	 */
	public RemoveFolder_resp RemoveFolder(RemoveFolder_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.RemoveFolderService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = {
						(reqClass = removeFolderReqClass) != null ? reqClass
								: (removeFolderReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_req")),
						(respClass = removeFolderRespClass) != null ? respClass
								: (removeFolderRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				RemoveFolder_resp outbean = new RemoveFolder_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName()
						+ "RemoveFolder" + "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/RemoveFolder");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<RemoveFolder xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<RemoveFolder_req>");
		inbean.toSOAP(output);
		output.println("</RemoveFolder_req>");
		output.println("</RemoveFolder>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			// As in the other operations, storing cookies here lets the next call on the same
			// session send what this reply set.
			_session.storeCookies(connection);
		}
		RemoveFolder_resp outbean;
		if (contentsNode.getTag().equals("RemoveFolderResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("RemoveFolder_resp");
			outbean = new RemoveFolder_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "RemoveFolder" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a StoreBinaryFile request. The bean's toSOAP output is streamed into the connection
	 * body line by line through the autoflushing writer.
	 */
	public StoreBinaryFile_resp StoreBinaryFile(StoreBinaryFile_req inbean)
			throws IOException, SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.StoreBinaryFileService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = {
						(reqClass = storeBinaryFileReqClass) != null ? reqClass
								: (storeBinaryFileReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.StoreBinaryFile_req")),
						(respClass = storeBinaryFileRespClass) != null ? respClass
								: (storeBinaryFileRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.StoreBinaryFile_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				StoreBinaryFile_resp outbean = new StoreBinaryFile_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName()
						+ "StoreBinaryFile" + "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/StoreBinaryFile");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<StoreBinaryFile xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<StoreBinaryFile_req>");
		// Everything the bean writes lands inside the StoreBinaryFile_req element of the envelope.
		inbean.toSOAP(output);
		output.println("</StoreBinaryFile_req>");
		output.println("</StoreBinaryFile>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		StoreBinaryFile_resp outbean;
		if (contentsNode.getTag().equals("StoreBinaryFileResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("StoreBinaryFile_resp");
			outbean = new StoreBinaryFile_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "StoreBinaryFile" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Posts a StoreFile request and returns the StoreFile_resp decoded from the StoreFileResponse
	 * element.
	 */
	public StoreFile_resp StoreFile(StoreFile_req inbean) throws IOException,
			SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.StoreFileService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] cs = {
						(reqClass = storeFileReqClass) != null ? reqClass
								: (storeFileReqClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_req")),
						(respClass = storeFileRespClass) != null ? respClass
								: (storeFileRespClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_resp")) };
				Method method = serviceClass.getMethod("execute", cs);
				StoreFile_resp outbean = new StoreFile_resp();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "StoreFile"
						+ "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/StoreFile");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<StoreFile xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		output.println("<StoreFile_req>");
		inbean.toSOAP(output);
		output.println("</StoreFile_req>");
		output.println("</StoreFile>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		// The session, when present, records the cookies of this reply before its content is
		// examined.
		if (_session != null) {
			_session.storeCookies(connection);
		}
		StoreFile_resp outbean;
		if (contentsNode.getTag().equals("StoreFileResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("StoreFile_resp");
			outbean = new StoreFile_resp();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "StoreFile" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Sends a TestLoopback bean and returns a new TestLoopback decoded from the reply; the request
	 * and the response use the same bean type.
	 */
	public TestLoopback TestLoopback(TestLoopback inbean) throws IOException,
			SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.TestLoopbackService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				// Both slots use testLoopbackClass. On the first call the first slot loads and
				// caches it, so the second slot finds it non-null and reuses it, which gives
				// execute(TestLoopback, TestLoopback).
				Class[] cs = {
						(reqClass = testLoopbackClass) != null ? reqClass
								: (testLoopbackClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.TestLoopback")),
						(respClass = testLoopbackClass) != null ? respClass
								: (testLoopbackClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.TestLoopback")) };
				Method method = serviceClass.getMethod("execute", cs);
				TestLoopback outbean = new TestLoopback();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName()
						+ "TestLoopback" + "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/TestLoopback");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<TestLoopback xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		// The wrapper and the inner element share the name TestLoopback, giving nested
		// TestLoopback elements around the bean content, with the outer one carrying the
		// namespace.
		output.println("<TestLoopback>");
		inbean.toSOAP(output);
		output.println("</TestLoopback>");
		output.println("</TestLoopback>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		TestLoopback outbean;
		if (contentsNode.getTag().equals("TestLoopbackResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("TestLoopback");
			outbean = new TestLoopback();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "TestLoopback" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Sends a TestParser bean and decodes a TestParser from the TestParserResponse reply; like
	 * TestLoopback, it uses one bean type in both directions.
	 */
	public TestParser TestParser(TestParser inbean) throws IOException,
			SAXException, TdiServiceException {
		// URL == null: the service is invoked directly
		if (_url == null) {
			try {
				Class reqClass;
				Class respClass;
				String serviceClassname = "org.zalrilix.advdoc.ws.client.storage.service.TestParserService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				// testParserClass fills both parameter slots, so the looked-up execute must take
				// (TestParser, TestParser).
				Class[] cs = {
						(reqClass = testParserClass) != null ? reqClass
								: (testParserClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.TestParser")),
						(respClass = testParserClass) != null ? respClass
								: (testParserClass = loadClass("org.zalrilix.advdoc.ws.client.storage.beans.TestParser")) };
				Method method = serviceClass.getMethod("execute", cs);
				TestParser outbean = new TestParser();
				method.invoke(serviceObj, inbean, outbean);
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "TestParser"
						+ "() " + e.getMessage(), e);
			}
		}
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		if (_session != null) {
			_session.setCookies(connection);
		}
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ':'
					+ _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection
				.setRequestProperty("SOAPAction",
						"http://www.zalrilix.org/advdoc/ws/storage/TestParser");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		SOAPUtils.writeSOAPHeader(output);
		output.println("<TestParser xmlns=\"http://www.zalrilix.org/advdoc/ws/storage\">");
		// The inner element repeats the operation name because this operation uses the same
		// TestParser bean rather than a separate _req bean.
		output.println("<TestParser>");
		inbean.toSOAP(output);
		output.println("</TestParser>");
		output.println("</TestParser>");
		SOAPUtils.writeSOAPTail(output);
		output.close();
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
		try {
		TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
		if (_session != null) {
			_session.storeCookies(connection);
		}
		TestParser outbean;
		if (contentsNode.getTag().equals("TestParserResponse")) {
			TdiXmlNode parameterNode = contentsNode
					.getFirstChildByName("TestParser");
			outbean = new TestParser();
			outbean.fromSOAP(parameterNode);
		} else if (contentsNode.getTag().equals("Fault")) {
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);
			throw exception;
		} else {
			throw new RuntimeException("Respuesta <" + contentsNode.getTag()
					+ "> no v\u00e1lida para operaci\u00f3n <" + "TestParser" + ">");
		}
		return outbean;
		} finally {
			input.close();
		}
	}

	/**
	 * Método privado para hacer las inicializaciones compartidas por
	 * constructores.
	 * 
	 * @param protocol
	 *            Protocolo de acceso al servlet.
	 * @param host
	 *            Nombre o IP del host donde se encuentra el servlet.
	 * @param port
	 *            Nº de puerto del host donde se encuentra el servlet.
	 * @param servlet
	 *            Ruta del servlet en el host.
	 */
	private void init(String protocol, String host, int port, String servlet,
			TdiSession session, String username, String password)
			throws MalformedURLException {
		// The four endpoint parts are stored first and _url is built from them. The session and
		// credentials are assigned only after the URL has been built successfully.
		_protocol = protocol;
		_host = host;
		_port = port;
		_servlet = servlet;
		_url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
		_session = session;
		_username = username;
		_password = password;
	}

	// A missing bean class is reported as an error, not as a checked exception
	private static Class loadClass(String className) {
		try {
			// Class.forName with one argument uses this class's own class loader, so the bean
			// classes must be visible to it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so the catch (Exception) blocks in the operation
			// methods do not wrap it and it reaches the caller unchanged. Only the message of the
			// ClassNotFoundException is kept, not the exception itself as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Lazily filled cache of the CreateFolder_req Class used in the execute lookup. It is static,
	 * so all instances share it, and it stays null until the first reflective CreateFolder call.
	 */
	static Class createFolderReqClass;

	static Class createFolderRespClass;

	/**
	 * Each remaining req/resp pair follows the same pattern for its own operation: null until that
	 * operation's first reflective call, then reused.
	 */
	static Class getFilesReqClass;

	static Class getFilesRespClass;

	static Class getSubFoldersReqClass;

	static Class getSubFoldersRespClass;

	/**
	 * The LoadBinaryFile pair is filled together inside LoadBinaryFile's array initializer.
	 */
	static Class loadBinaryFileReqClass;

	static Class loadBinaryFileRespClass;

	static Class loadFileReqClass;

	static Class loadFileRespClass;

	/**
	 * The RemoveFile pair is read and filled only by RemoveFile.
	 */
	static Class removeFileReqClass;

	static Class removeFileRespClass;

	static Class removeFolderReqClass;

	static Class removeFolderRespClass;

	/**
	 * The StoreBinaryFile pair is read and filled only by StoreBinaryFile.
	 */
	static Class storeBinaryFileReqClass;

	static Class storeBinaryFileRespClass;

	static Class storeFileReqClass;

	static Class storeFileRespClass;

	/**
	 * A single cache serves TestLoopback for both its request and response parameter types.
	 */
	static Class testLoopbackClass;

	/**
	 * A single cache serves TestParser for both parameter slots of its execute lookup.
	 */
	static Class testParserClass;
}
