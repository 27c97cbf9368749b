package org.zalrilix.advdoc.ws.client.search.service;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.TdiServiceException;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import tdi.text.Base64Encoder;

/**
 * Client for the search web service. Each operation posts its request bean as JSON to one URL and
 * turns the JSON reply into the matching response bean, or into a TdiServiceException when the
 * reply is a fault. When _url is null, each operation instead runs the matching service class in
 * this JVM by reflection. Instance fields are written only in init.
 */
public class ZalriLixSearchAPIJsonClient 
{


	// Private attributes.
	//---------------------------------------------------------------

	/** Protocol used to send the requests. */
	private String _protocol;
	/** Name of the host. */
	private String _host;
	/** Port to connct to the host. For servers, connecting to ports less than 1024 normally require super user privileges. */
	private int _port;
	/** Servlet (or prefix) of the server. Web server will redirect request thanks to this servlet. */
	private String _servlet;
	/** Complete URL where the requests are send. */
	private URL _url;

	/** Username used to authentify with the server. */
	private String _username;
	/** Password used to authentify with the server. */
	private String _password;
	
	/** Session information for stateful invocation. Session cookie will be shared with server. */
	private TdiSession _session;

	
	
	// Constructor.
	//---------------------------------------------------------------
	public ZalriLixSearchAPIJsonClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password)
	throws MalformedURLException
	{
		// Builds the request URL from explicit parts; see init for how they are joined.
		init(protocol, host, port, servlet, session, username, password);
	}
	
	
	/**
	 * Takes a full URL string and splits it into protocol, host, port and path for init. A string
	 * the URL class cannot parse throws MalformedURLException here, before any field is set.
	 */
	public ZalriLixSearchAPIJsonClient(String url, TdiSession session, String username, String password)
	throws MalformedURLException
	{
		URL u = new URL(url);
		String protocol = u.getProtocol();
		String host = u.getHost();
		// getPort returns -1 when the string has no explicit port, and that value is passed to
		// init unchanged and written into the rebuilt URL.
		int port = u.getPort();
		// getPath keeps only the path. Any query string, fragment or user info in the given string
		// is not carried into the request URL.
		String servlet = u.getPath();
		init(protocol, host, port, servlet, session, username, password);
	}
	
	
	// Service Methods.
	//---------------------------------------------------------------
    public org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp BuildSPARQLQuery(org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// Runs BuildSPARQLQuery either in this JVM, when _url is null, or over HTTP. The local
			// path needs the service class and both bean classes on the class path, and it sends
			// neither cookies nor credentials.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.BuildSPARQLQueryService";
				// The service class is looked up by name at run time and needs a public
				// no-argument constructor for newInstance. A failure at either step is wrapped by
				// the catch below.
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    // Bean classes are cached in static fields shared by all instances, and are read
			    // and written without locking. Two threads may both load the class, and both get
			    // the same Class object. BuildSPARQLQuery and ExecQuery share execQueryReqClass
			    // because both take ExecQuery_req.
			    Class reqClass = execQueryReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        // A missing bean class is rethrown as NoClassDefFoundError. That is an
				        // Error, so the catch (Exception) below does not wrap it and it reaches
				        // the caller as is.
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execQueryReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = buildSPARQLQueryRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    buildSPARQLQueryRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				// getMethod finds only public methods whose parameter types match exactly. The
				// service class must therefore declare a public execute(ExecQuery_req,
				// BuildSPARQLQuery_resp); a method taking supertypes is not found and
				// NoSuchMethodException is wrapped below.
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp();
				// The service fills outbean in place and the return value of execute is ignored,
				// so the result is whatever execute wrote into the bean.
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				// Every Exception from the local call becomes a RuntimeException with the original
				// as cause. This includes a failure inside execute, which arrives wrapped in
				// InvocationTargetException. So a TdiServiceException thrown by the service
				// reaches the caller as RuntimeException, not as the declared checked type. The
				// class name and operation name are joined with no separator, giving
				// "...ZalriLixSearchAPIJsonClientBuildSPARQLQuery() " followed by the message. For
				// InvocationTargetException that message is usually null, so the detail is in the
				// cause.
				throw new RuntimeException(getClass().getName() + "BuildSPARQLQuery" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			// Basic credentials are "username:password" encoded in Base64. The header is sent only
			// when both are non-null; with either one null the request goes out without an
			// Authorization header. Under the Basic scheme the server splits at the first colon,
			// so a colon inside the username would be read as part of the password.
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			// trim strips any surrounding whitespace or line break from the encoded text, since
			// neither may appear inside a header value.
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		// The method, headers and cookies must all be set before getOutputStream below, because
		// that call opens the connection and setting them afterwards throws. setDoOutput(true) is
		// needed for getOutputStream to be allowed at all.
		connection.setRequestMethod("POST");
		// Every operation posts to the same _url. This header and the body are the only things
		// that tell the server which operation is meant, so the value must match the server's
		// action name exactly.
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/BuildSPARQLQuery");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		// The request body is toJSON(false) followed by a line separator. PrintWriter encodes it
		// as UTF-8, the same charset used to decode the reply below.
		output.println(inbean.toJSON(false));
		// Closing the writer flushes and ends the request body before the reply is read.
		// getInputStream throws IOException for HTTP error statuses, so a fault sent with such a
		// status surfaces as IOException rather than as TdiServiceException.
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		// Lines are joined with their line breaks dropped. This only removes whitespace between
		// JSON tokens, since a raw line break cannot appear inside a JSON string. An empty reply
		// leaves the buffer empty and is handed to JSONObject as "".
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		// Cookies are stored below only after the body has parsed, and before the fault check. A
		// fault reply therefore still updates the session, while a reply that fails to parse
		// throws JSONException first and leaves the session as it was.
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			// A reply counts as a fault only when all three keys faultcode, faultstring and
			// details are present. A reply missing any one of them is passed to the response bean
			// as a normal result.
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		// Only a reply that passed the fault check reaches here, and the whole parsed object is
		// given to the response bean.
		org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp BuildSPARQLSearch(org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// BuildSPARQLSearch follows the same steps as BuildSPARQLQuery. Its request type is
			// ExecSearch_req, so the request class cache is shared with ExecSearch and may already
			// have been filled by that method.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.BuildSPARQLSearchService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execSearchReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSearchReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = buildSPARQLSearchRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    buildSPARQLSearchRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				// Gives a message such as "...ZalriLixSearchAPIJsonClientBuildSPARQLSearch() "
				// plus the cause's message; the original failure is kept as the cause.
				throw new RuntimeException(getClass().getName() + "BuildSPARQLSearch" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		// The server tells this operation apart from ExecSearch only by this action name, since
		// both send an ExecSearch_req body.
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/BuildSPARQLSearch");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp ExecAsk(org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecAsk follows the same steps as BuildSPARQLQuery, with its own request and
			// response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecAskService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execAskReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execAskReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execAskRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execAskRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecAsk" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecAsk");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp ExecConstructAndSearch(org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecConstructAndSearch follows the same steps as BuildSPARQLQuery, with its own
			// request and response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecConstructAndSearchService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execConstructAndSearchReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execConstructAndSearchReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execConstructAndSearchRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execConstructAndSearchRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecConstructAndSearch" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecConstructAndSearch");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp ExecQuery(org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecQuery follows the same steps as BuildSPARQLQuery. It shares execQueryReqClass
			// with that method, because both take ExecQuery_req.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecQueryService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execQueryReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execQueryReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execQueryRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execQueryRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecQuery" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		// The server tells this operation apart from BuildSPARQLQuery only by this action name,
		// since both send an ExecQuery_req body.
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecQuery");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp ExecSPARQL(org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecSPARQL follows the same steps as BuildSPARQLQuery, with its own request and
			// response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSPARQLService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execSPARQLReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSPARQLReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execSPARQLRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSPARQLRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecSPARQL" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSPARQL");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp ExecSearch(org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecSearch follows the same steps as BuildSPARQLQuery. It shares execSearchReqClass
			// with BuildSPARQLSearch, because both take ExecSearch_req.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSearchService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execSearchReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSearchReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execSearchRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSearchRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecSearch" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSearch");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp ExecSimpleTextSearch(org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ExecSimpleTextSearch follows the same steps as BuildSPARQLQuery, with its own
			// request and response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSimpleTextSearchService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = execSimpleTextSearchReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSimpleTextSearchReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = execSimpleTextSearchRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    execSimpleTextSearchRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ExecSimpleTextSearch" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSimpleTextSearch");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp GetSearchSize(org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// GetSearchSize follows the same steps as BuildSPARQLQuery, with its own request and
			// response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.GetSearchSizeService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = getSearchSizeReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    getSearchSizeReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = getSearchSizeRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    getSearchSizeRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "GetSearchSize" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/GetSearchSize");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
    public org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp ReIndex(org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req inbean)
    throws IOException, JSONException, TdiServiceException
    {
		// If I don't want to execute a remote call... just execute the service.
		if (_url == null)
		{
			// ReIndex follows the same steps as BuildSPARQLQuery, with its own request and
			// response classes and cache fields.
			try
			{
				String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ReIndexService";
				Class serviceClass = Class.forName(serviceClassname);
				Object serviceObj = serviceClass.newInstance();
				Class[] parameterTypes = new Class[2];
			    Class reqClass = reIndexReqClass;
			    if (reqClass == null)
			    {
				    try
				    {
				        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    reIndexReqClass = reqClass;
			    }
				parameterTypes[0] = reqClass;
				
			    Class respClass = reIndexRespClass;
			    if (respClass == null)
			    {
				    try
				    {
				        respClass = Class.forName("org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp");
				    }
				    catch (java.lang.ClassNotFoundException ex)
				    {
				        throw new NoClassDefFoundError(ex.getMessage());
				    }
				    reIndexRespClass = respClass;
			    }
				parameterTypes[1] = respClass;
				Method method = serviceClass.getMethod("execute", parameterTypes);
				org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp();
				method.invoke(serviceObj, inbean, outbean);
				return(outbean);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(getClass().getName() + "ReIndex" + "() " + ex.getMessage(), ex);
			} // try/catch
		} // if

		// Send HTTP request.
		HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
		
		// Add session cookie.
		if (_session != null)
			_session.setCookies(connection);
		// Add auth header.
		if (_username != null && _password != null)
		{
			Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
			String auth = encoder.processString().trim();
			connection.setRequestProperty("Authorization", "Basic " + auth);
		} // if
		// Set verb and content type.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/search/ReIndex");
		connection.setRequestProperty("Content-Type", "application/json");
		// Print request in buffered writer form.
		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
		output.println(inbean.toJSON(false));
		output.close();

		// Read response in character buffer.
		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		try {
		String line = input.readLine();
		while (line != null)
		{
			sb.append(line);
			line = input.readLine();
		} // while
		} finally {
			input.close();
		}
		// Convert the input buffer to JSON object.
		JSONObject json = new JSONObject(sb.toString());	
				
		// Keep the session with the server.
		if (_session != null)
			_session.storeCookies(connection);

		// If I received a JSON fault... launch an exception.
		if (json.has("faultcode") && json.has("faultstring") && json.has("details"))
		{
			TdiServiceException exception = new TdiServiceException();
			exception.fromJSON(json);
			throw exception;
		} // if
						
		org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp outbean = new org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp();
		outbean.fromJSON(json);
		return(outbean);
	}
    
    
    
    
    
	
	
	// Private methods.
	//---------------------------------------------------------------	
	private void init(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) 
	throws MalformedURLException
	{
		// Called by both constructors. It stores the parts, builds the request URL from them, and
		// keeps the session and credentials that every remote call adds to its connection.
		_protocol = protocol;
		_host = host;
		_port = port;
		_servlet = servlet;
		_url = new URL(_protocol + "://" + _host + ':' + _port + _servlet);
		
		_session = session;
		_username = username;
		_password = password;
	}

	
	// Helper attributes.
	//---------------------------------------------------------------
	static  Class execQueryReqClass = null;
	/**
	 * Bean classes for the local path are loaded lazily on first use and shared by every instance;
	 * null means not yet loaded. execQueryReqClass serves both BuildSPARQLQuery and ExecQuery, and
	 * execSearchReqClass serves both BuildSPARQLSearch and ExecSearch.
	 */
	static  Class buildSPARQLQueryRespClass = null;
	static  Class execSearchReqClass = null;
	static  Class buildSPARQLSearchRespClass = null;
	static  Class execAskReqClass = null;
	static  Class execAskRespClass = null;
	static  Class execConstructAndSearchReqClass = null;
	static  Class execConstructAndSearchRespClass = null;
	static  Class execQueryRespClass = null;
	static  Class execSPARQLReqClass = null;
	static  Class execSPARQLRespClass = null;
	static  Class execSearchRespClass = null;
	static  Class execSimpleTextSearchReqClass = null;
	static  Class execSimpleTextSearchRespClass = null;
	static  Class getSearchSizeReqClass = null;
	static  Class getSearchSizeRespClass = null;
	static  Class reIndexReqClass = null;
	static  Class reIndexRespClass = null;
	
	
	
}
