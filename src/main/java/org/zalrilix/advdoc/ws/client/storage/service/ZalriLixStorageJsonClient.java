/*
 * Sends each request bean as JSON to one HTTP endpoint and turns the reply into a response bean.
 * There is one public method per operation, and the methods differ only in their bean types, the
 * service class name and the JSONAction value. Each method picks one of two paths on _url. With a
 * URL, it POSTs the bean, reads the whole reply, throws TdiServiceException for a fault object and
 * otherwise fills a fresh response bean. With no URL, it loads a service class by name and calls
 * its execute method reflectively. Both constructors go through init, which fixes the endpoint,
 * session and credentials that every later call shares.
 */
package org.zalrilix.advdoc.ws.client.storage.service;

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

/**
 * Every operation opens its own connection, so only the session and the fixed credentials carry
 * over between calls. Whatever _session takes in through storeCookies after one call is offered
 * back through setCookies on the next.
 */
public class ZalriLixStorageJsonClient
{
	/**
	 * These four endpoint parts are only read by init, which joins them into _url.
	 */
	private String _protocol;
	private String _host;
	private int _port;
	private String _servlet;
	/**
	 * The single endpoint that every HTTP call posts to; whether it is null selects the in-process
	 * path or the HTTP path in each operation.
	 */
	private URL _url;
	/**
	 * Basic credentials are sent only when both username and password are non-null; if either is
	 * null, no Authorization header is added.
	 */
	private String _username;
	private String _password;
	/**
	 * May be null, in which case both cookie steps are skipped on every call.
	 */
	private TdiSession _session;






	public ZalriLixStorageJsonClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
		init(protocol, host, port, servlet, session, username, password);
	}
	/**
	 * Splits a full URL with java.net.URL and hands its parts to init, which rebuilds it. Only
	 * getPath is kept from the file part, so a query string or fragment in url does not become
	 * part of _url.
	 */
	public ZalriLixStorageJsonClient(String url, TdiSession session, String username, String password) throws MalformedURLException {
		URL ur=new URL(url);
		String protocol=ur.getProtocol();
		String host=ur.getHost();
		int port=ur.getPort();
		String servlet=ur.getPath();
		init(protocol, host, port, servlet, session, username, password);
	}




	/**
	 * Runs the operation in process or over HTTP, depending on _url. On the HTTP path the request
	 * bean's JSON is the whole body, and the reply is either a fault, which is thrown, or the data
	 * for a new CreateFolder_resp.
	 */
	public CreateFolder_resp CreateFolder(CreateFolder_req inbean) throws IOException,JSONException,TdiServiceException {
		// A null _url selects the reflective in-process path; otherwise the request goes over
		// HTTP.
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.CreateFolderService";
				// The service class is looked up and instantiated on every call, so it needs a
				// public no-argument constructor and a public execute taking the request and
				// response beans in that order.
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { CreateFolder_req.class, CreateFolder_resp.class });
				// The service writes its result into this empty bean instead of returning one,
				// which is why the bean is created before invoke.
				CreateFolder_resp outbean=new CreateFolder_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				// Any failure here becomes an unchecked RuntimeException, including a missing
				// class or an exception thrown inside execute that reflection wraps in
				// InvocationTargetException. A TdiServiceException raised by the service therefore
				// reaches the caller wrapped, not as itself. Class and operation names are joined
				// with no separator, e.g. ...ZalriLixStorageJsonClientCreateFolder() followed by
				// the cause's message, which may be null.
				throw new RuntimeException(getClass().getName() + "CreateFolder" + "() " + e.getMessage(),  e);
			}
		} else {//external
			// A new connection for each call; no connection is shared between operations.
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			// Cookies and every other header go on before getOutputStream, because that call opens
			// the connection and HttpURLConnection rejects header changes after it.
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				// The header value is Basic followed by the Base64 of username:password. trim
				// removes any surrounding whitespace from the encoded text, so the header holds a
				// single token.
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			// Output must be enabled before getOutputStream is called, or the request body cannot
			// be written.
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			// Every operation posts to the same _url, so this header is what tells the server
			// which operation the body is meant for.
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/CreateFolder");
			connection.setRequestProperty("Content-Type", "application/json" );
			// The writer flushes on println. Closing it finishes the request body, which has to
			// happen before the response stream is read.
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			// This sends the request and waits for the reply. HttpURLConnection throws IOException
			// here on an error HTTP status, so a fault delivered with such a status surfaces as
			// IOException and never reaches the fault check below.
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			// readLine drops line terminators, so a reply spread over lines is joined into one
			// string: the lines {, "ok":true and } become {"ok":true}. JSON treats newlines
			// between tokens as whitespace, so the parse is unaffected.
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				// Closing in finally releases the stream even when a read fails partway.
				br.close();
			}
			// A body that is not a JSON object throws JSONException here, before cookies are
			// stored, so the session keeps whatever it held before this call.
			JSONObject json = new JSONObject(sb.toString());
			// Cookies from the response are kept even when the body turns out to be a fault,
			// because storing happens before the fault check.
			if (_session != null) _session.storeCookies(connection);
			// All three keys must be present for the reply to count as a fault; a reply missing
			// any one of them is decoded as a normal response.
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				// The exception is filled from the same JSON object before it is thrown.
				ex.fromJSON(json);
				throw ex;
			}
			// Only a reply without the three fault keys reaches here; fromJSON populates the fresh
			// bean from it.
			CreateFolder_resp outbean=new CreateFolder_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder, with GetFiles beans, GetFilesService and a GetFiles action
	 * header. A fault reply is thrown before any GetFiles_resp is built.
	 */
	public GetFiles_resp GetFiles(GetFiles_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.GetFilesService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { GetFiles_req.class, GetFiles_resp.class });
				GetFiles_resp outbean=new GetFiles_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "GetFiles" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			// Only this action value, the service class name and the bean types differ from the
			// other operations; the URL, headers and reading steps are identical.
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/GetFiles");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			GetFiles_resp outbean=new GetFiles_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for GetSubFolders. In process, GetSubFoldersService.execute must
	 * fill the supplied response bean, because that bean is returned as is.
	 */
	public GetSubFolders_resp GetSubFolders(GetSubFolders_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.GetSubFoldersService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { GetSubFolders_req.class, GetSubFolders_resp.class });
				GetSubFolders_resp outbean=new GetSubFolders_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "GetSubFolders" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/GetSubFolders");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			// As in each operation, cookies are stored after a successful parse and before the
			// fault test.
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			GetSubFolders_resp outbean=new GetSubFolders_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for LoadBinaryFile. The reply is read as UTF-8 text and parsed as
	 * JSON like every other reply, so its content has to arrive inside the JSON body.
	 */
	public LoadBinaryFile_resp LoadBinaryFile(LoadBinaryFile_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.LoadBinaryFileService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { LoadBinaryFile_req.class, LoadBinaryFile_resp.class });
				LoadBinaryFile_resp outbean=new LoadBinaryFile_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "LoadBinaryFile" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/LoadBinaryFile");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			LoadBinaryFile_resp outbean=new LoadBinaryFile_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for LoadFile, with LoadFileService in process and a LoadFile
	 * action header over HTTP.
	 */
	public LoadFile_resp LoadFile(LoadFile_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.LoadFileService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { LoadFile_req.class, LoadFile_resp.class });
				LoadFile_resp outbean=new LoadFile_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "LoadFile" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/LoadFile");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			LoadFile_resp outbean=new LoadFile_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for RemoveFile. Over HTTP the result is whatever fromJSON reads
	 * into a new RemoveFile_resp, and a fault reply throws instead.
	 */
	public RemoveFile_resp RemoveFile(RemoveFile_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.RemoveFileService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { RemoveFile_req.class, RemoveFile_resp.class });
				RemoveFile_resp outbean=new RemoveFile_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "RemoveFile" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/RemoveFile");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			RemoveFile_resp outbean=new RemoveFile_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for RemoveFolder, with RemoveFolderService in process and a
	 * RemoveFolder action header over HTTP.
	 */
	public RemoveFolder_resp RemoveFolder(RemoveFolder_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.RemoveFolderService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { RemoveFolder_req.class, RemoveFolder_resp.class });
				RemoveFolder_resp outbean=new RemoveFolder_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "RemoveFolder" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/RemoveFolder");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			RemoveFolder_resp outbean=new RemoveFolder_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for StoreBinaryFile. The whole request bean is written as one JSON
	 * line through a UTF-8 writer.
	 */
	public StoreBinaryFile_resp StoreBinaryFile(StoreBinaryFile_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.StoreBinaryFileService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { StoreBinaryFile_req.class, StoreBinaryFile_resp.class });
				StoreBinaryFile_resp outbean=new StoreBinaryFile_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "StoreBinaryFile" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/StoreBinaryFile");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			StoreBinaryFile_resp outbean=new StoreBinaryFile_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Same flow as CreateFolder for StoreFile, with StoreFileService in process and a StoreFile
	 * action header over HTTP.
	 */
	public StoreFile_resp StoreFile(StoreFile_req inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.StoreFileService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { StoreFile_req.class, StoreFile_resp.class });
				StoreFile_resp outbean=new StoreFile_resp();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "StoreFile" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/StoreFile");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			StoreFile_resp outbean=new StoreFile_resp();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Request and response share the TestLoopback type. execute is looked up with that class for
	 * both parameters, and the reply is decoded into a new TestLoopback, not into inbean, so the
	 * caller's bean is left as it was.
	 */
	public TestLoopback TestLoopback(TestLoopback inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.TestLoopbackService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				// Both parameter types are TestLoopback, so the service must declare
				// execute(TestLoopback, TestLoopback) exactly, or getMethod throws and the call
				// ends in a RuntimeException.
				Method m = cs.getMethod("execute", new Class[] { TestLoopback.class, TestLoopback.class });
				TestLoopback outbean=new TestLoopback();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "TestLoopback" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/TestLoopback");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			TestLoopback outbean=new TestLoopback();
			outbean.fromJSON(json);
			return outbean;
		}
	}
	/**
	 * Like TestLoopback, one bean type serves as both request and response. A fresh TestParser
	 * receives the result on both paths, and a fault reply throws TdiServiceException.
	 */
	public TestParser TestParser(TestParser inbean) throws IOException,JSONException,TdiServiceException {
		if (_url == null) {//internal
			try {
				String classname = "org.zalrilix.advdoc.ws.client.storage.service.TestParserService";
				Class cs = Class.forName( classname );
				Object ss = cs.newInstance();
				Method m = cs.getMethod("execute", new Class[] { TestParser.class, TestParser.class });
				TestParser outbean=new TestParser();
				m.invoke(ss, new Object[] { inbean, outbean });
				return outbean;
			} catch (Exception e) {
				throw new RuntimeException(getClass().getName() + "TestParser" + "() " + e.getMessage(),  e);
			}
		} else {//external
			HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
			if (_session != null) _session.setCookies(connection);
			if (_username != null && _password != null) {
				tdi.text.Base64Encoder enc=new tdi.text.Base64Encoder(_username + ':' + _password);
				String aux=enc.processString().trim();
				connection.setRequestProperty("Authorization", "Basic " + aux);
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/storage/TestParser");
			connection.setRequestProperty("Content-Type", "application/json" );
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
			pw.println(inbean.toJSON(false));
			pw.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuffer sb = new StringBuffer();
			try {
			String ln = br.readLine();
			while (ln != null) {
				sb.append(ln);
				ln = br.readLine();
			}
			} finally {
				br.close();
			}
			// A reply that is not valid JSON ends the call with JSONException before cookies are
			// stored or any bean is built.
			JSONObject json = new JSONObject(sb.toString());
			if (_session != null) _session.storeCookies(connection);
			if (json.has("faultcode") && json.has("faultstring") && json.has("details")) {
				TdiServiceException ex = new TdiServiceException();
				ex.fromJSON(json);
				throw ex;
			}
			TestParser outbean=new TestParser();
			outbean.fromJSON(json);
			return outbean;
		}
	}

	/**
	 * Stores the endpoint parts and joins them into _url. If the joined text does not parse, new
	 * URL throws MalformedURLException before the session and credentials are assigned, and the
	 * exception leaves the constructor, so no client is produced.
	 */
	private void init(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
		_protocol = protocol;
		_host = host;
		_port = port;
		_servlet = servlet;
		_url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
		_session = session;
		_username = username;
		_password = password;
	}
}
