/*
 * Calls two remote operations by POSTing each request bean as JSON to one endpoint and turning the
 * JSON reply into the matching response bean or a thrown service exception. Both constructors
 * funnel into init, which fixes the endpoint URL, the optional session and the optional
 * credentials. The operation methods only read these fields, so one instance can serve many calls.
 * Each call attaches stored cookies and Basic credentials, writes the body, reads the whole reply,
 * stores the returned cookies, then checks for a fault before decoding. When no URL is held, a
 * call is instead dispatched in-process by reflection to a named service class.
 */
package org.zalrilix.advdoc.ws.client.feed.service;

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

import org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_req;
import org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_resp;
import org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_req;
import org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_resp;

import tdi.text.Base64Encoder;

public class ZalriLixXFAPIJsonClient {
  
  private String _protocol;
  private String _host;
  private int _port;
  private String _servlet;
  /**
   * Endpoint rebuilt by init from the four parts above; the operation methods test it for null to
   * choose between HTTP and in-process dispatch.
   */
  private URL _url;
  
  private String _username;
  private String _password;
  
  /**
   * Optional cookie holder; when null, no cookies are sent or kept, and otherwise cookies stored
   * by one call are sent on the next.
   */
  private TdiSession _session;
  
  public ZalriLixXFAPIJsonClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    init(protocol, host, port, servlet, session, username, password);
  }
  
  public ZalriLixXFAPIJsonClient(String url, TdiSession session, String username, String password) throws MalformedURLException {
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort() != -1 ? u.getPort() : u.getDefaultPort();
    String servlet = u.getPath();
    init(protocol, host, port, servlet, session, username, password);
  }

  public GetForgeList_resp GetForgeList(GetForgeList_req inbean) throws IOException, JSONException, TdiServiceException {
    
    // With no endpoint, the request runs in this JVM: the service class is loaded by name and its
    // execute method is called with the request and a fresh response bean, which execute fills.
    // Any failure, including a missing class or method, is wrapped in a RuntimeException that
    // keeps the cause.
    if(_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.GetForgeListService";
        
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        
        Method method = serviceClass.getMethod("execute", new Class[] {
            GetForgeList_req.class, GetForgeList_resp.class });
        
        GetForgeList_resp outbean = new GetForgeList_resp();
        
        method.invoke(serviceObj, new Object[] {
            inbean, outbean });
        return outbean;
        
      } catch (Exception e) {
        throw new RuntimeException(getClass().getName() + "GetForgeList" + "() " + e.getMessage(), e);
      }
    }
    
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    //Recupero de sesión: se establecen las cookies guardadas, antes de enviar la peticion
    if(_session != null) {
    	_session.setCookies(connection);
    }
    // Credentials are sent only when both are non-null; the pair is joined as username:password,
    // Base64-encoded, and trimmed of surrounding whitespace before it becomes the header value.
    if(_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username+":"+_password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }
    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/xf/GetForgeList");
    connection.setRequestProperty("Content-Type", "application/json");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    
    output.println(inbean.toJSON(false));
    // Closing the writer flushes and ends the request body; it must happen before getInputStream,
    // which completes the request and waits for the reply.
    output.close();

    // HttpURLConnection throws IOException here for HTTP error statuses, so such replies never
    // reach the fault check below.
    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    
    
    StringBuffer sb = new StringBuffer();
    try {
    // Lines are joined with their line breaks dropped, which JSON tolerates because whitespace
    // between tokens carries no meaning.
    String line = input.readLine();
    while(line != null) {
      sb.append(line);
      line = input.readLine();
    }
    } finally {
    input.close();
    }
    // The reply is parsed before cookies are stored, so a malformed reply throws JSONException and
    // its cookies are not kept.
    JSONObject json = new JSONObject(sb.toString());

    //Almacenamos las cookies recibidas, de estar encapsuladas en este objeto TdiSession.
    if(_session != null) {
    	_session.storeCookies(connection); 
    }
    
    // A reply counts as a fault only when all three keys are present; if any one is missing, the
    // reply is decoded as a normal response.
    if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
      // ERROR
      TdiServiceException exception = new TdiServiceException();
      exception.fromJSON(json);
      throw exception;
    }
    
    GetForgeList_resp outbean = new GetForgeList_resp();
    outbean.fromJSON(json);
    return outbean;
  }
  
  /**
   * Follows the same sequence as GetForgeList with the SearchCrossForge class name, action header
   * and beans, so a protocol change in one method has to be repeated here.
   */
  public SearchCrossForge_resp SearchCrossForge(SearchCrossForge_req inbean) throws IOException, JSONException, TdiServiceException {
    
    if(_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.SearchCrossForgeService";
        
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        
        Method method = serviceClass.getMethod("execute", new Class[] {
            SearchCrossForge_req.class, SearchCrossForge_resp.class });
        
        SearchCrossForge_resp outbean = new SearchCrossForge_resp();
        
        method.invoke(serviceObj, new Object[] {
            inbean, outbean });
        return outbean;
        
      } catch (Exception e) {
        throw new RuntimeException(getClass().getName() + "SearchCrossForge" + "() " + e.getMessage(), e);
      }
    }
    
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    //Recupero de sesión: se establecen las cookies guardadas, antes de enviar la peticion
    if(_session != null) {
    	_session.setCookies(connection);
    }
    if(_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username+":"+_password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }
    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/xf/SearchCrossForge");
    connection.setRequestProperty("Content-Type", "application/json");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    
    output.println(inbean.toJSON(false));
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    
    
    StringBuffer sb = new StringBuffer();
    try {
    String line = input.readLine();
    while(line != null) {
      sb.append(line);
      line = input.readLine();
    }
    } finally {
    input.close();
    }
    JSONObject json = new JSONObject(sb.toString());

    //Almacenamos las cookies recibidas, de estar encapsuladas en este objeto TdiSession.
    if(_session != null) {
    	_session.storeCookies(connection); 
    }
    
    if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
      // ERROR
      TdiServiceException exception = new TdiServiceException();
      exception.fromJSON(json);
      throw exception;
    }
    
    SearchCrossForge_resp outbean = new SearchCrossForge_resp();
    outbean.fromJSON(json);
    return outbean;
  }
  
  private void init(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    
    _protocol = protocol;
    _host = host;
    _port = port;
    _servlet = servlet;
    
    // The port is always written out and servlet is appended directly after it, so servlet must
    // begin with a slash for the path to be separated from the port.
    _url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
    
    _session = session;
    
    _username = username;
    _password = password;
  }
}
