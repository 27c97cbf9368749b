/*
 * Calls the same two remote operations over SOAP: each request bean is written inside a SOAP
 * envelope and POSTed to one endpoint. The first element of the reply body is decoded into the
 * response bean or rethrown as a service exception. Both constructors funnel into init, which
 * fixes the endpoint URL, the optional session and the optional credentials that every later call
 * reads. Each call attaches stored cookies and Basic credentials, writes the envelope, parses the
 * reply, then stores the returned cookies before dispatching on the reply's tag. When no URL is
 * held, the call runs in-process by reflection against a named service class.
 */
package org.zalrilix.advdoc.ws.client.feed.service;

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

import org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_req;
import org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_resp;
import org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_req;
import org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_resp;
import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

public class ZalriLixXFAPISoapClient {
  
  private String _protocol;
  private String _host;
  private int _port;
  private String _servlet;
  /**
   * Endpoint built by init; when it is null, the operation methods skip HTTP and use in-process
   * dispatch.
   */
  private URL _url;
  
  private String _username;
  private String _password;
  
  /**
   * Caller's session; cookies it stores after one call are replayed by the next, and null turns
   * cookie handling off.
   */
  private TdiSession _session;
  
  public ZalriLixXFAPISoapClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    init(protocol, host, port, servlet, session, username, password);
  }
  
  public ZalriLixXFAPISoapClient(String url, TdiSession session, String username, String password) throws MalformedURLException {
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort() != -1 ? u.getPort() : u.getDefaultPort();
    String servlet = u.getPath();
    init(protocol, host, port, servlet, session, username, password);
  }

  public GetForgeList_resp GetForgeList(GetForgeList_req inbean) throws IOException, SAXException, TdiServiceException {
    
    // In-process path: execute is looked up with the exact request and response classes as
    // parameter types and fills the response bean passed to it. Checked failures and a missing
    // class or method all surface as a RuntimeException with the cause attached.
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
    if(_session != null) {
        _session.setCookies(connection);
    }
    // Both credentials must be non-null for the Basic header to be sent; the encoded user:password
    // text is trimmed of surrounding whitespace first.
    if(_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username+":"+_password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }
    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/xf/GetForgeList");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    
    // The envelope opening must come before the operation element and the tail after it, so these
    // writes keep this exact order; the request fields go inside a wrapper named after the request
    // bean.
    SOAPUtils.writeSOAPHeader( output );
    
    output.println("<GetForgeList xmlns=\"http://www.zalrilix.org/advdoc/ws/xf\">");
    output.println("<GetForgeList_req>");
    inbean.toSOAP(output);
    output.println("</GetForgeList_req>");
    output.println("</GetForgeList>");
    
    SOAPUtils.writeSOAPTail( output );
    
    // Closing ends the request body, which has to happen before the reply is requested.
    output.close();

    // An HTTP error status makes getInputStream throw IOException, so the Fault branch below sees
    // only faults returned with a success status.
    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    

    // The reply is parsed before cookies are stored, so if parsing throws SAXException this
    // reply's cookies are not kept, though the finally block still closes the reader.
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
    if(_session != null) {
    	_session.storeCookies(connection);
    }
    
    // Dispatch is by the tag of the first body element. The expected response is decoded, a Fault
    // is rethrown, and any other tag is named in a RuntimeException. The finally block closes the
    // reader on every path.
    if(contentsNode.getTag().equals("GetForgeListResponse")) {
      
      // The response bean is read from its named child element, not from the response element
      // itself.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetForgeList_resp");
      GetForgeList_resp outbean = new GetForgeList_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    } else if(contentsNode.getTag().equals("Fault")) {
      
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    } else {
      throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetForgeList>");
    }
    } finally {
      input.close();
    }
  }
  
  /**
   * Mirrors GetForgeList with the SearchCrossForge class, action, element names and beans, so a
   * protocol change to one method must be copied to the other.
   */
  public SearchCrossForge_resp SearchCrossForge(SearchCrossForge_req inbean) throws IOException, SAXException, TdiServiceException {
    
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/xf/SearchCrossForge");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    
    SOAPUtils.writeSOAPHeader( output );
    
    output.println("<SearchCrossForge xmlns=\"http://www.zalrilix.org/advdoc/ws/xf\">");
    output.println("<SearchCrossForge_req>");
    inbean.toSOAP(output);
    output.println("</SearchCrossForge_req>");
    output.println("</SearchCrossForge>");
    
    SOAPUtils.writeSOAPTail( output );
    
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    

    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);
    if(_session != null) {
    	_session.storeCookies(connection);
    }
    
    if(contentsNode.getTag().equals("SearchCrossForgeResponse")) {
      
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("SearchCrossForge_resp");
      SearchCrossForge_resp outbean = new SearchCrossForge_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    } else if(contentsNode.getTag().equals("Fault")) {
      
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    } else {
      // Any other tag ends the call with an unchecked exception rather than TdiServiceException,
      // so callers catching only the declared exceptions will not see it.
      throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <SearchCrossForge>");
    }
    } finally {
      input.close();
    }
  }
  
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
