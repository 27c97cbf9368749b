package org.zalrilix.advdoc.ws.client.metadata.service;

import es.tid.frawa.common.TdiSession;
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

import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_resp;
import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

//----------------------------- ZalriLixMetadataAPISoapClient class -----------------------------

/**
 * Stub de cliente del servicio Web ZalriLixMetadataAPI.
 */
public class ZalriLixMetadataAPISoapClient {

	// Datos de la conexión
	private String _protocol;
	/**
	 * Together with _protocol, these are stored by init and joined into _url. The calls below read
	 * only _url.
	 */
	private String _host;
	private int _port;
	private String _servlet;
	
	// URL Real
	private URL _url;

	// Datos para autentificación Basic
	private String _username;
	/**
	 * Basic authentication is sent only when both this and _username are non-null. A null in
	 * either one disables it.
	 */
	private String _password;

	// Sesión persistente
	private TdiSession _session;

	// Cacheo de clases
	static Class getAllPropertiesReqClass;
	/**
	 * These hold the request and response bean classes for the local call path, one pair per
	 * operation. They are static and package-visible, so all instances share them. Each is filled
	 * on the first local call of its operation and then reused. No lock guards them, so concurrent
	 * first calls may each look the class up and store it.
	 */
	static Class getAllPropertiesRespClass;
	static Class getDatatypePropertiesReqClass;
	static Class getDatatypePropertiesRespClass;
	static Class getDisjointClassesReqClass;
	static Class getDisjointClassesRespClass;
	static Class getEquivalentClassesReqClass;
	static Class getEquivalentClassesRespClass;
	static Class getInstancesForObjectPropertyReqClass;
	static Class getInstancesForObjectPropertyRespClass;
	static Class getObjectPropertiesReqClass;
	static Class getObjectPropertiesRespClass;
	static Class getPropertyRangeReqClass;
	static Class getPropertyRangeRespClass;
	static Class getRangeAndPropertiesReqClass;
	static Class getRangeAndPropertiesRespClass;
	static Class getSubClassesReqClass;
	static Class getSubClassesRespClass;
	static Class getSubPropertiesReqClass;
	static Class getSubPropertiesRespClass;
	static Class getSuperClassesReqClass;
	static Class getSuperClassesRespClass;
	static Class getSuperPropertiesReqClass;
	static Class getSuperPropertiesRespClass;

	/** 
	 * Constructor con parámetros.
	 * @param protocol Protocolo de conexión (http, https, etc).
	 * @param host Nombre del host de conexión.
	 * @param port Puerto de conexión.
	 * @param servlet Ruta absoluta del servlet.
	 * @param session Si se quiere mantener persistencia entre llamadas.
	 * @param username Usuario si se requiere un acceso autentificado o null.
	 * @param password Password si se requiere un acceso autentificado o null.
	 */
	public ZalriLixMetadataAPISoapClient(
		String protocol, String host, int port, String servlet, 
		TdiSession session, String username, String password)
		throws MalformedURLException {
		// All constructors go through init, which assigns a newly built URL to _url or throws
		// MalformedURLException.
		init(protocol, host, port, servlet, session, username, password);
	}

	/** 
	 * Constructor con parámetros.
	 * @param url Contiene la URL completa de acceso.
	 * @param session Si se quiere mantener persistencia entre llamadas.
	 * @param username Usuario si se requiere un acceso autentificado o null.
	 * @param password Password si se requiere un acceso autentificado o null.
	 */
	public ZalriLixMetadataAPISoapClient(
		String url, TdiSession session, String username, String password)
		throws MalformedURLException {

		// Only protocol, host, port and path are taken from the parsed URL. User info, query
		// string and fragment are dropped before init rebuilds the URL. A malformed string throws
		// MalformedURLException here.
		URL u = new URL(url);
		String protocol = u.getProtocol();
		String host = u.getHost();
		// getPort() returns -1 when the string names no explicit port, and that -1 is passed to
		// init unchanged.
		int port = u.getPort();
		String servlet = u.getPath();

		init(protocol, host, port, servlet, session, username, password);

	}

	/**
	 * getAllProperties.
	 * @param inbean Parámetro de entrada. Ver GetAllProperties_req.
	 * @return Parámetro de salida. Ver GetAllProperties_resp.
	 */
	public GetAllProperties_resp GetAllProperties(
		GetAllProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Runs GetAllProperties in-process through GetAllPropertiesService.execute when _url is
		// null, and otherwise as a SOAP POST to _url. The declared IOException, SAXException and
		// TdiServiceException can only come from the remote path, because the local path rethrows
		// every Exception as RuntimeException.
		GetAllProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			// Everything thrown in this block that is an Exception is caught below and rethrown as
			// RuntimeException. NoClassDefFoundError is an Error, so it passes through uncaught.
			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetAllPropertiesService";
				// The service class is found by name at run time, so it must be on the classpath
				// of this class's loader.
				serviceClass = Class.forName(serviceClassname);
				// newInstance needs an accessible no-argument constructor. Otherwise the failure
				// is wrapped into RuntimeException below.
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				// This is a local copy of the static cache. A null means the class has not been
				// looked up yet in this class loader.
				Class reqClass = getAllPropertiesReqClass;
				if (reqClass == null) {
					try {
						// A missing bean class becomes NoClassDefFoundError. The catch (Exception)
						// below does not intercept it, so it reaches the caller unwrapped.
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getAllPropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getAllPropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getAllPropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				// getMethod finds only a public execute whose parameter types are exactly
				// (GetAllProperties_req, GetAllProperties_resp). Any other signature gives
				// NoSuchMethodException, which is wrapped below.
				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetAllProperties_resp();
				// execute is expected to fill outbean in place, and its return value is ignored.
				// An exception thrown inside execute arrives as InvocationTargetException, whose
				// own message is null. The wrapped message then ends in "() null", and the real
				// error is in the cause chain.
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				// On failure, the message is the class name with the operation name appended
				// directly, e.g.
				// "org.zalrilix.advdoc.ws.client.metadata.service.ZalriLixMetadataAPISoapClientGetAllProperties()
				// null".
				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetAllProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			// Credentials are joined as user:password and Base64-encoded, e.g. user "user" and
			// password "pass" give "Basic dXNlcjpwYXNz". Empty strings still count as set, and
			// only null skips the header. The header is sent on every call, without waiting for a
			// challenge.
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			// trim() removes any surrounding whitespace from the encoder output, so the header
			// value is a single token.
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		// Every request property, including the session cookies and Authorization set above, must
		// be in place before getOutputStream connects, because HttpURLConnection rejects changes
		// after that. getOutputStream also requires doOutput to be true.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		// The action URI is the service namespace plus "/" plus the operation name. The body
		// element below uses the namespace alone.
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetAllProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		// This writer encodes as UTF-8, which Content-Type declares. It flushes on every println.
		// A failed write does not throw; it only sets the checkError() flag.
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		// Nesting is envelope start, operation element in the metadata namespace, request wrapper,
		// bean content, and then the closing tags in reverse order. These writes must stay
		// balanced around toSOAP.
		output.println("<GetAllProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetAllProperties_req>");

		// On this path, a null inbean fails here with NullPointerException.
		inbean.toSOAP(output);

		output.println("</GetAllProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetAllProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		// Closing ends the request body, and only then is the response read.
		output.close();

		// getInputStream throws IOException when the server answers with an HTTP error status, so
		// parsing below only happens for non-error statuses. The reply is decoded as UTF-8
		// whatever its headers say.
		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		// The tag of the returned node decides the outcome below: the operation response, a Fault,
		// or anything else. Session cookies are stored after this read, once response headers
		// exist.
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// This is an exact, case-sensitive comparison of the element name.
		if (contentsNode.getTag().equals("GetAllPropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetAllProperties_resp");
			outbean = new GetAllProperties_resp();
			// A fresh bean is filled from the reply. On the local path, execute fills it instead.
			outbean.fromSOAP(parameterNode);

			// The finally block closes the reader on every path.
			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			// The Fault element is copied into a TdiServiceException, which reaches the caller as
			// the declared checked exception.
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			// Any other element, e.g. <Foo>, yields "Respuesta <Foo> no válida para operación
			// <GetAllProperties>".
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetAllProperties>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getDatatypeProperties.
	 * @param inbean Parámetro de entrada. Ver GetDatatypeProperties_req.
	 * @return Parámetro de salida. Ver GetDatatypeProperties_resp.
	 */
	public GetDatatypeProperties_resp GetDatatypeProperties(
		GetDatatypeProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetDatatypeProperties. It runs in-process through
		// GetDatatypePropertiesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetDatatypePropertiesResponse or Fault element.
		GetDatatypeProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetDatatypePropertiesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getDatatypePropertiesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getDatatypePropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getDatatypePropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getDatatypePropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetDatatypeProperties_resp();
				// execute fills outbean in place. Its own exceptions arrive wrapped in
				// InvocationTargetException, with the message ending in "() null".
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetDatatypeProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetDatatypeProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetDatatypeProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetDatatypeProperties_req>");

		inbean.toSOAP(output);

		output.println("</GetDatatypeProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetDatatypeProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetDatatypePropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetDatatypeProperties_resp");
			outbean = new GetDatatypeProperties_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetDatatypeProperties>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getDisjointClasses.
	 * @param inbean Parámetro de entrada. Ver GetDisjointClasses_req.
	 * @return Parámetro de salida. Ver GetDisjointClasses_resp.
	 */
	public GetDisjointClasses_resp GetDisjointClasses(
		GetDisjointClasses_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetDisjointClasses. It runs in-process through
		// GetDisjointClassesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetDisjointClassesResponse or Fault element.
		GetDisjointClasses_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetDisjointClassesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getDisjointClassesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getDisjointClassesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getDisjointClassesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getDisjointClassesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetDisjointClasses_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetDisjointClasses"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetDisjointClasses");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetDisjointClasses xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetDisjointClasses_req>");

		inbean.toSOAP(output);

		output.println("</GetDisjointClasses_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetDisjointClasses>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetDisjointClassesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetDisjointClasses_resp");
			outbean = new GetDisjointClasses_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetDisjointClasses>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getEquivalentClasses.
	 * @param inbean Parámetro de entrada. Ver GetEquivalentClasses_req.
	 * @return Parámetro de salida. Ver GetEquivalentClasses_resp.
	 */
	public GetEquivalentClasses_resp GetEquivalentClasses(
		GetEquivalentClasses_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetEquivalentClasses. It runs in-process through
		// GetEquivalentClassesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetEquivalentClassesResponse or Fault element.
		GetEquivalentClasses_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetEquivalentClassesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getEquivalentClassesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getEquivalentClassesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getEquivalentClassesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getEquivalentClassesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetEquivalentClasses_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetEquivalentClasses"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetEquivalentClasses");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetEquivalentClasses xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetEquivalentClasses_req>");

		inbean.toSOAP(output);

		output.println("</GetEquivalentClasses_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetEquivalentClasses>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetEquivalentClassesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetEquivalentClasses_resp");
			outbean = new GetEquivalentClasses_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetEquivalentClasses>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getInstancesForObjectProperty.
	 * @param inbean Parámetro de entrada. Ver GetInstancesForObjectProperty_req.
	 * @return Parámetro de salida. Ver GetInstancesForObjectProperty_resp.
	 */
	public GetInstancesForObjectProperty_resp GetInstancesForObjectProperty(
		GetInstancesForObjectProperty_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetInstancesForObjectProperty. It runs in-process
		// through GetInstancesForObjectPropertyService.execute when _url is null. Otherwise it
		// POSTs with the matching SOAPAction and accepts only a
		// GetInstancesForObjectPropertyResponse or Fault element.
		GetInstancesForObjectProperty_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetInstancesForObjectPropertyService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getInstancesForObjectPropertyReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getInstancesForObjectPropertyReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getInstancesForObjectPropertyRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getInstancesForObjectPropertyRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetInstancesForObjectProperty_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetInstancesForObjectProperty"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetInstancesForObjectProperty");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetInstancesForObjectProperty xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetInstancesForObjectProperty_req>");

		inbean.toSOAP(output);

		output.println("</GetInstancesForObjectProperty_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetInstancesForObjectProperty>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetInstancesForObjectPropertyResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetInstancesForObjectProperty_resp");
			outbean = new GetInstancesForObjectProperty_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetInstancesForObjectProperty>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getObjectProperties.
	 * @param inbean Parámetro de entrada. Ver GetObjectProperties_req.
	 * @return Parámetro de salida. Ver GetObjectProperties_resp.
	 */
	public GetObjectProperties_resp GetObjectProperties(
		GetObjectProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetObjectProperties. It runs in-process through
		// GetObjectPropertiesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetObjectPropertiesResponse or Fault element.
		GetObjectProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetObjectPropertiesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getObjectPropertiesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getObjectPropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getObjectPropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getObjectPropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetObjectProperties_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetObjectProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetObjectProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetObjectProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetObjectProperties_req>");

		inbean.toSOAP(output);

		output.println("</GetObjectProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetObjectProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetObjectPropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetObjectProperties_resp");
			outbean = new GetObjectProperties_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetObjectProperties>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getPropertyRange.
	 * @param inbean Parámetro de entrada. Ver GetPropertyRange_req.
	 * @return Parámetro de salida. Ver GetPropertyRange_resp.
	 */
	public GetPropertyRange_resp GetPropertyRange(
		GetPropertyRange_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetPropertyRange. It runs in-process through
		// GetPropertyRangeService.execute when _url is null. Otherwise it POSTs with the matching
		// SOAPAction and accepts only a GetPropertyRangeResponse or Fault element.
		GetPropertyRange_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetPropertyRangeService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getPropertyRangeReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getPropertyRangeReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getPropertyRangeRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getPropertyRangeRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetPropertyRange_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetPropertyRange"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetPropertyRange");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetPropertyRange xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetPropertyRange_req>");

		inbean.toSOAP(output);

		output.println("</GetPropertyRange_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetPropertyRange>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetPropertyRangeResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetPropertyRange_resp");
			outbean = new GetPropertyRange_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetPropertyRange>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getRangeAndProperties.
	 * @param inbean Parámetro de entrada. Ver GetRangeAndProperties_req.
	 * @return Parámetro de salida. Ver GetRangeAndProperties_resp.
	 */
	public GetRangeAndProperties_resp GetRangeAndProperties(
		GetRangeAndProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetRangeAndProperties. It runs in-process through
		// GetRangeAndPropertiesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetRangeAndPropertiesResponse or Fault element.
		GetRangeAndProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetRangeAndPropertiesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getRangeAndPropertiesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getRangeAndPropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getRangeAndPropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getRangeAndPropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetRangeAndProperties_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetRangeAndProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetRangeAndProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetRangeAndProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetRangeAndProperties_req>");

		inbean.toSOAP(output);

		output.println("</GetRangeAndProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetRangeAndProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetRangeAndPropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetRangeAndProperties_resp");
			outbean = new GetRangeAndProperties_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetRangeAndProperties>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getSubClasses.
	 * @param inbean Parámetro de entrada. Ver GetSubClasses_req.
	 * @return Parámetro de salida. Ver GetSubClasses_resp.
	 */
	public GetSubClasses_resp GetSubClasses(
		GetSubClasses_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetSubClasses. It runs in-process through
		// GetSubClassesService.execute when _url is null. Otherwise it POSTs with the matching
		// SOAPAction and accepts only a GetSubClassesResponse or Fault element.
		GetSubClasses_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSubClassesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getSubClassesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getSubClassesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getSubClassesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getSubClassesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetSubClasses_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetSubClasses"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetSubClasses");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetSubClasses xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetSubClasses_req>");

		inbean.toSOAP(output);

		output.println("</GetSubClasses_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetSubClasses>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetSubClassesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetSubClasses_resp");
			outbean = new GetSubClasses_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetSubClasses>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getSubProperties.
	 * @param inbean Parámetro de entrada. Ver GetSubProperties_req.
	 * @return Parámetro de salida. Ver GetSubProperties_resp.
	 */
	public GetSubProperties_resp GetSubProperties(
		GetSubProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetSubProperties. It runs in-process through
		// GetSubPropertiesService.execute when _url is null. Otherwise it POSTs with the matching
		// SOAPAction and accepts only a GetSubPropertiesResponse or Fault element.
		GetSubProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSubPropertiesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getSubPropertiesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getSubPropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getSubPropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getSubPropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetSubProperties_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetSubProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetSubProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetSubProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetSubProperties_req>");

		inbean.toSOAP(output);

		output.println("</GetSubProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetSubProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetSubPropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetSubProperties_resp");
			outbean = new GetSubProperties_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetSubProperties>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getSuperClasses.
	 * @param inbean Parámetro de entrada. Ver GetSuperClasses_req.
	 * @return Parámetro de salida. Ver GetSuperClasses_resp.
	 */
	public GetSuperClasses_resp GetSuperClasses(
		GetSuperClasses_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetSuperClasses. It runs in-process through
		// GetSuperClassesService.execute when _url is null. Otherwise it POSTs with the matching
		// SOAPAction and accepts only a GetSuperClassesResponse or Fault element.
		GetSuperClasses_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSuperClassesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getSuperClassesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getSuperClassesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getSuperClassesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getSuperClassesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetSuperClasses_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetSuperClasses"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetSuperClasses");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetSuperClasses xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetSuperClasses_req>");

		inbean.toSOAP(output);

		output.println("</GetSuperClasses_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetSuperClasses>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetSuperClassesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetSuperClasses_resp");
			outbean = new GetSuperClasses_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetSuperClasses>");
		}
		} finally {
			input.close();
		}
	}

	/**
	 * getSuperProperties.
	 * @param inbean Parámetro de entrada. Ver GetSuperProperties_req.
	 * @return Parámetro de salida. Ver GetSuperProperties_resp.
	 */
	public GetSuperProperties_resp GetSuperProperties(
		GetSuperProperties_req inbean) 
		throws IOException, SAXException, TdiServiceException {

		// Same flow as GetAllProperties for GetSuperProperties. It runs in-process through
		// GetSuperPropertiesService.execute when _url is null. Otherwise it POSTs with the
		// matching SOAPAction and accepts only a GetSuperPropertiesResponse or Fault element.
		GetSuperProperties_resp outbean;

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Mecanismo de llamada local
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		if (_url == null) {

			try {

				Class serviceClass;
				Object serviceObj;
				Class[] paramTypes;
				Method method;

				// Creo el objeto con su constructor
				String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSuperPropertiesService";
				serviceClass = Class.forName(serviceClassname);
				serviceObj = serviceClass.newInstance();

				// Obtengo el método "execute()" del servicio
				paramTypes = new Class[2];
				Class reqClass = getSuperPropertiesReqClass;
				if (reqClass == null) {
					try {
						reqClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_req");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					// The class is cached only after a successful lookup, so a failed lookup is
					// tried again on the next call.
					getSuperPropertiesReqClass = reqClass;
				}
				paramTypes[0] = reqClass;

				Class respClass = getSuperPropertiesRespClass;
				if (respClass == null) {
					try {
						respClass = Class.forName("org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_resp");
					} catch (ClassNotFoundException e) {
						// convierte en runtime class not found exception
						throw new NoClassDefFoundError(e.getMessage());
					}
					getSuperPropertiesRespClass = respClass;
				}

				paramTypes[1] = respClass;

				method = serviceClass.getMethod("execute", paramTypes);

				// Llamada al servicio
				outbean = new GetSuperProperties_resp();
				method.invoke(serviceObj, new Object[] { inbean, outbean });

				return outbean;

			} catch (Exception e) {

				// Cualquier excepción se convierte en ejecución
				throw new RuntimeException(getClass().getName()
					+ "GetSuperProperties"
					+ "() " + e.getMessage(), e);
			}
		}

		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
		// Llamada real
		// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();

		// Enviar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.setCookies(connection);

		// Autentificación BASIC
		if (_username != null && _password != null) {
			Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction",	"http://www.zalrilix.org/advdoc/ws/metadata/GetSuperProperties");
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

		// Construir el cuerpo del SOAP
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPHeader(	output);
		output.println("<GetSuperProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/metadata\">");

		// Cuerpo de parámetro
		output.println("<GetSuperProperties_req>");

		inbean.toSOAP(output);

		output.println("</GetSuperProperties_req>");
		// Fin de cuerpo de parámetro

		// Fin de petición
		output.println("</GetSuperProperties>");
		
		es.tid.frawa.service.servlet.SOAPUtils.writeSOAPTail(output);
		output.close();

		BufferedReader input = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), "UTF-8"));
		try {
		TdiXmlNode contentsNode = es.tid.frawa.service.servlet.SOAPUtils.getSOAPContentsNode(input);

		// Guardar las cookies de la sesión si se ha especificado
		if (_session != null)
			_session.storeCookies(connection);

		// Anything other than this tag or Fault ends in RuntimeException naming the received tag.
		if (contentsNode.getTag().equals("GetSuperPropertiesResponse")) {

			// Obtener respuesta (único parámetro)
			TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetSuperProperties_resp");
			outbean = new GetSuperProperties_resp();
			outbean.fromSOAP(parameterNode);

			return outbean;
		} else if (contentsNode.getTag().equals("Fault")) {

			// Generar una excepción TdiServiceException
			TdiServiceException exception = new TdiServiceException();
			exception.fromSOAP(contentsNode);

			throw exception;
		} else {
			throw new RuntimeException(
					"Respuesta <"
						+ contentsNode.getTag()
						+ "> no válida para operación <GetSuperProperties>");
		}
		} finally {
			input.close();
		}
	}



	/**
	 * Inicialización de la clase común a todos los constructores.
	 * @param protocol Protocolo de conexión (http, https, etc).
	 * @param host Nombre del host de conexión.
	 * @param port Puerto de conexión.
	 * @param servlet Ruta absoluta del servlet.
	 * @param session Si se quiere mantener persistencia entre llamadas.
	 * @param username Usuario si se requiere un acceso autentificado o null.
	 * @param password Password si se requiere un acceso autentificado o null.
	 */
	private void init(
		String protocol, String host, int port, String servlet, 
		TdiSession session, String username, String password)
		 throws MalformedURLException{

		// Salvar datos de conexión
		_protocol = protocol;
		_host = host;
		_port = port;
		_servlet = servlet;

		// Construir URL real
		_url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);

		// Salvar la sesión
		_session = session;

		// Salvar los datos de autentificación Basic
		_username = username;
		// session, username and password may each be null. A null session skips cookie handling,
		// and a null in either credential skips Basic authentication.
		_password = password;
	}
}
