/*
 * Calls two remote operations, GetForgeList and SearchCrossForge, over SOAP. Each request bean is
 * written inside a hand-built envelope and POSTed to one fixed URL. The first element of the reply
 * body then decides between a response bean, a thrown TdiServiceException and a RuntimeException.
 * Constructors go through init, which builds the endpoint from protocol, host, port and path and
 * keeps the optional session and Basic credentials that both calls share. Cookies from the session
 * are put on the connection before sending and stored back once the body is parsed. When no URL is
 * set, a service class is instead loaded by name and its execute method invoked reflectively, with
 * bean classes cached in static fields.
 */
package org.zalrilix.advdoc.ws.client.xf.service;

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

  /**
   * These keep the pieces init received; the operations read only _url, _session and the
   * credentials.
   */
  private String      _protocol;
  private String      _host;
  private int          _port;
  private String      _servlet;
  private URL         _url;
  private String      _username;
  private String      _password;
  private TdiSession  _session;
  
  public ZalriLixXFAPISoapClient(String protocol,
                           String host,
                           int port,
                           String servlet,
                           TdiSession session,
                           String username,
                           String password) throws MalformedURLException {
    init(protocol,host,port,servlet,session,username,password);
  }
  
  /**
   * Splits a full URL into protocol, host, port and path for init; a query string or fragment is
   * dropped, because only getPath is kept.
   */
  public ZalriLixXFAPISoapClient(String url,
                           TdiSession session,
                           String username,
                           String password) throws MalformedURLException {
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort();
    String servlet = u.getPath();
    init(protocol,host,port,servlet,session,username,password);
  }
  
  /**
   * IOException comes from the connection, and TdiServiceException from a Fault reply; an
   * unexpected body element ends the call with a RuntimeException instead.
   */
  public GetForgeList_resp GetForgeList(GetForgeList_req inbean) 
    throws IOException, SAXException, TdiServiceException {

    if (_url==null) {
      // Servicio directo
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.xf.service.GetForgeListService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        // The parameter types are resolved once through the static caches, and execute must accept
        // exactly (GetForgeList_req, GetForgeList_resp) or the catch below wraps the lookup
        // failure.
        Method method = serviceClass.getMethod("execute", new Class[] {
            getForgeListReqClass != null ? getForgeListReqClass : (getForgeListReqClass = classForName("org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_req")),
            getForgeListRespClass != null ? getForgeListRespClass : (getForgeListRespClass = classForName("org.zalrilix.advdoc.ws.client.xf.beans.GetForgeList_resp"))
        });
        GetForgeList_resp outbean = new GetForgeList_resp();
        method.invoke(serviceObj,inbean,outbean);
        return outbean;
      } catch (Exception e) {
        // Any other reflective or service failure is rethrown unchecked. The message joins the
        // class and operation names with no separator, e.g.
        // "...ZalriLixXFAPISoapClientGetForgeList() cause".
        throw new RuntimeException(getClass().getName() + "GetForgeList" + "() " + e.getMessage(),e);
      }
    } else {
      // A traves de SOAP
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

      // Cookies must be set before getOutputStream connects, because headers cannot be added
      // afterwards.
      if (_session!=null) {
        _session.setCookies(connection);
      }

      // The Authorization header is sent only when username and password are both non-null, as
      // "Basic " plus the trimmed encoding of "username:password".
      if (_username!=null && _password!=null) {
        Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty("Authorization",new StringBuffer("Basic ").append(auth).toString());
      }
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("SOAPAction","http://www.zalrilix.org/advdoc/ws/xf/GetForgeList");
      // The SOAPAction header carries the operation URI, and the charset in Content-Type matches
      // the UTF-8 writer opened below.
      connection.setRequestProperty("Content-Type","text/xml; charset=utf-8");
  
      PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(),"UTF-8"),true);
      // The write order builds the XML: envelope opening, the operation element in the service
      // namespace, a <GetForgeList_req> wrapper around whatever the bean writes, the closing tags
      // in reverse order, then the envelope tail.
      SOAPUtils.writeSOAPHeader(output);
      output.println("<GetForgeList xmlns=\"http://www.zalrilix.org/advdoc/ws/xf\">");
      output.println("<GetForgeList_req>");
      inbean.toSOAP(output);
      output.println("</GetForgeList_req>");
      output.println("</GetForgeList>");
      SOAPUtils.writeSOAPTail(output);
      // Closing the writer flushes the body and completes the request before getInputStream waits
      // for the reply.
      output.close();
  
      BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
      try {
      // The reply is parsed before cookies are stored or the tag inspected; any parse or read
      // failure still closes the reader through the finally block.
      TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

      // Cookies are stored before the branch below, so the session updates even when a Fault or an
      // unexpected element is thrown.
      if (_session!=null) {
        _session.storeCookies(connection);
      }
      
      // The branch is chosen by the first element inside the SOAP body: the operation's response,
      // a Fault, or anything else. Anything else is rejected with its tag named in the message.
      // The finally block closes the reader on every path.
      if (contentsNode.getTag().equals("GetForgeListResponse")) {
        // The bean is read from the <GetForgeList_resp> child, not from the <GetForgeListResponse>
        // element itself.
        TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetForgeList_resp");
        GetForgeList_resp outbean = new GetForgeList_resp();
        outbean.fromSOAP(parameterNode);
        return outbean;
      } else if (contentsNode.getTag().equals("Fault")) {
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
  }
  /**
   * Mirrors GetForgeList with the SearchCrossForge action, wrapper element names and beans, and
   * its own pair of cached static classes.
   */
  public SearchCrossForge_resp SearchCrossForge(SearchCrossForge_req inbean) 
    throws IOException, SAXException, TdiServiceException {

    if (_url==null) {
      // Servicio directo
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.xf.service.SearchCrossForgeService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Method method = serviceClass.getMethod("execute", new Class[] {
            searchCrossForgeReqClass != null ? searchCrossForgeReqClass : (searchCrossForgeReqClass = classForName("org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_req")),
            searchCrossForgeRespClass != null ? searchCrossForgeRespClass : (searchCrossForgeRespClass = classForName("org.zalrilix.advdoc.ws.client.xf.beans.SearchCrossForge_resp"))
        });
        SearchCrossForge_resp outbean = new SearchCrossForge_resp();
        method.invoke(serviceObj,inbean,outbean);
        return outbean;
      } catch (Exception e) {
        throw new RuntimeException(getClass().getName() + "SearchCrossForge" + "() " + e.getMessage(),e);
      }
    } else {
      // A traves de SOAP
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

      if (_session!=null) {
        _session.setCookies(connection);
      }

      if (_username!=null && _password!=null) {
        Base64Encoder encoder = new Base64Encoder(_username + ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty("Authorization",new StringBuffer("Basic ").append(auth).toString());
      }
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("SOAPAction","http://www.zalrilix.org/advdoc/ws/xf/SearchCrossForge");
      connection.setRequestProperty("Content-Type","text/xml; charset=utf-8");
  
      PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(),"UTF-8"),true);
      SOAPUtils.writeSOAPHeader(output);
      // These element names must match what the service expects for this operation; only the
      // operation and wrapper names differ from GetForgeList's envelope.
      output.println("<SearchCrossForge xmlns=\"http://www.zalrilix.org/advdoc/ws/xf\">");
      output.println("<SearchCrossForge_req>");
      inbean.toSOAP(output);
      output.println("</SearchCrossForge_req>");
      output.println("</SearchCrossForge>");
      SOAPUtils.writeSOAPTail(output);
      output.close();
  
      BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
      try {
      TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

      if (_session!=null) {
        _session.storeCookies(connection);
      }
      
      // This uses the same three-way split as GetForgeList, matched here on
      // SearchCrossForgeResponse, with the bean read from its SearchCrossForge_resp child.
      if (contentsNode.getTag().equals("SearchCrossForgeResponse")) {
        TdiXmlNode parameterNode = contentsNode.getFirstChildByName("SearchCrossForge_resp");
        SearchCrossForge_resp outbean = new SearchCrossForge_resp();
        outbean.fromSOAP(parameterNode);
        return outbean;
      } else if (contentsNode.getTag().equals("Fault")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromSOAP(contentsNode);
        throw exception;
      } else {
        throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <SearchCrossForge>");
      }
      } finally {
        input.close();
      }
    }
  }
  
  private void init(String protocol,
                    String host,
                    int port,
                    String servlet,
                    TdiSession session,
                    String username,
                    String password) throws MalformedURLException {
    _protocol = protocol;
    _host = host;
    _port = port;
    _servlet = servlet;
    _url = new URL(
      new StringBuffer(String.valueOf(_protocol)).
      append("://").
      append(_host).
      append(":").
      append(_port).
      append(_servlet).
      toString());
    _session = session;
    _username = username;
    _password = password;
  }

  // Carga una clase por nombre; si no existe, se trata como error de enlace
  private static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Being an Error, this is not caught by the callers' catch (Exception) and propagates
      // unwrapped.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * These static caches are filled lazily by the direct branch and shared by every instance of the
   * class.
   */
  static Class getForgeListReqClass;
  static Class getForgeListRespClass;
  static Class searchCrossForgeReqClass;
  static Class searchCrossForgeRespClass;
}
