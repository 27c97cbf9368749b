/*
 * Sends five SOAP operations as HTTP POST requests to one endpoint URL that is built when the
 * client is constructed. Each operation writes a request bean into the body and parses the reply
 * into a response bean, or into a thrown TdiServiceException. Both constructors go through init,
 * which fixes the endpoint, the optional cookie session and the optional Basic credentials that
 * every call on the instance shares. Each operation method takes the same steps: attach cookies
 * and credentials, set headers, write SOAPUtils text around the bean's own toSOAP output, then
 * read the reply, store cookies and act on the top element's tag. When _url is null, a method
 * instead loads a service class by name and calls its execute method in process, using bean Class
 * objects cached in static fields that all instances share.
 */
package org.zalrilix.advdoc.ws.client.retrieval.service;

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

import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_resp;
import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

public class ZalriLixRetrievalAPISoapClient {

  /**
   * Bean Class objects used to look up the reflective execute(request, response) signature, two
   * per operation. Each is filled on the first in-process call of its operation and then reused by
   * every instance.
   */
  static Class getResourcePropertiesReqClass = null;
  static Class getResourcePropertiesRespClass = null;
  static Class getResourcePropertyReqClass = null;
  static Class getResourcePropertyRespClass = null;
  static Class getResourcesByTypeReqClass = null;
  static Class getResourcesByTypeRespClass = null;
  static Class getResourcesWithPropertyReqClass = null;
  static Class getResourcesWithPropertyRespClass = null;
  static Class getResourcesWithPropertyValueReqClass = null;
  static Class getResourcesWithPropertyValueRespClass = null;
  
  /**
   * Endpoint parts as passed to init; _url is the URL rebuilt from them and is what each operation
   * method connects to.
   */
  private String  _protocol;
  private String  _host;
  private int     _port;
  private String  _servlet;
  private URL     _url;

  /**
   * Credentials for HTTP Basic authentication; the header is sent only when both are non-null.
   */
  private String  _username;
  private String  _password;

  /**
   * Optional cookie holder. Cookies are applied to each connection before sending and captured
   * from it after the reply is parsed, so calls made through one session object share one server
   * session.
   */
  private TdiSession _session;

  /**
   * Splits the given URL into protocol, host, port and path, and hands them to init, which
   * rebuilds the endpoint from those four parts alone. new URL throws MalformedURLException here
   * for an unparseable string or an unknown protocol.
   */
  public ZalriLixRetrievalAPISoapClient(String url, TdiSession session, String username, String password) throws MalformedURLException {
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort();
    String servlet = u.getPath();
    init(protocol, host, port, servlet, session, username, password);
  }

  /**
   * Takes the endpoint parts directly. servlet is appended straight after the port digits, so it
   * needs a leading slash: port 8080 with servlet "/ws" gives ":8080/ws", while "ws" would give
   * ":8080ws".
   */
  public ZalriLixRetrievalAPISoapClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    init(protocol, host, port, servlet, session, username, password);
  }

  /**
   * Runs the GetResourceProperties operation and returns its response bean. A Fault reply is
   * thrown as TdiServiceException, and transport problems surface as IOException. SAXException is
   * declared for the reply parsing done in SOAPUtils.
   */
  public GetResourceProperties_resp GetResourceProperties(GetResourceProperties_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        // In-process path. The service class needs a public no-argument constructor for
        // newInstance and a public execute(GetResourceProperties_req, GetResourceProperties_resp)
        // method. Any exception raised here is wrapped in RuntimeException by the catch below,
        // including one thrown by execute, so a TdiServiceException from the service does not
        // reach the caller as that type.
        String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcePropertiesService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = new Class[2];
        Class requestClass = getResourcePropertiesReqClass;
        // The first call resolves the Class by name and caches it in the static field, and later
        // calls reuse it. A missing class becomes NoClassDefFoundError, an Error that catch
        // (Exception) below does not intercept, so it propagates unwrapped.
        if (requestClass == null) {
          try { requestClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcePropertiesReqClass = requestClass;
        }
        
        paramTypes[0] = requestClass;
        Class responseClass = getResourcePropertiesRespClass;
        if (responseClass == null) {
          try { responseClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcePropertiesRespClass = responseClass;
        }
        paramTypes[1] = responseClass;

        Method method = serviceClass.getMethod("execute", paramTypes);
        // execute fills this bean in place rather than returning a result, so this same object is
        // returned after the call.
        GetResourceProperties_resp outbean = new GetResourceProperties_resp();
      
        // Llamada al método usando una interfaz cliente local
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        // The message joins the client class name, the operation name and the cause's message; the
        // original exception is kept as the cause.
        throw new RuntimeException(getClass().getName()+"GetResourceProperties" + "() "+e.getMessage(), e);
      }
    }
    
    // Remote path. Cookies and the Authorization header must be set before getOutputStream opens
    // the connection, because request properties cannot be changed once it is connected.
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    if (_session != null) {
      _session.setCookies(connection);
    }

    if (_username != null && _password != null) {
      // Builds the header value "Basic " followed by the Base64 of "username:password". trim
      // strips any leading or trailing whitespace from the encoded text so it does not end up
      // inside the header.
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    // setDoOutput(true) is required before getOutputStream is allowed. The SOAPAction URI tells
    // the server which operation is meant and differs per method, and the charset in Content-Type
    // matches the UTF-8 writer below.
    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourceProperties");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    // Autoflushing UTF-8 writer. The body goes out in this order: SOAPUtils header text, the
    // operation element in the retrieval namespace, its _req wrapper, the bean's fields via
    // toSOAP, the closing tags, then SOAPUtils tail text.
    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);

    output.println("<GetResourceProperties xmlns=\"http://www.zalrilix.org/advdoc/ws/retrieval\">");
    output.println("<GetResourceProperties_req>");
    inbean.toSOAP(output);
    output.println("</GetResourceProperties_req>");
    output.println("</GetResourceProperties>");

    SOAPUtils.writeSOAPTail(output);
    // Closing flushes and ends the request body before the reply is read.
    output.close();

    // For an HTTP status of 400 or above, getInputStream throws IOException, so the reply is
    // parsed only for non-error statuses. The finally block closes the reader whether the method
    // returns or throws.
    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    // Gives the first element inside the reply body; its tag decides which of the three outcomes
    // below applies.
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      // Stored only after the reply has parsed, so a parse failure skips this step and the
      // session's cookies are left as they were.
      _session.storeCookies(connection);
    }
    
    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("GetResourcePropertiesResponse")) {
      // Expects the response element to wrap a GetResourceProperties_resp child, mirroring the
      // _req wrapper written in the request.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetResourceProperties_resp");
      GetResourceProperties_resp outbean = new GetResourceProperties_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      // A Fault element is read into a TdiServiceException and thrown as the declared checked
      // exception.
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    // Any other top tag, such as a reply meant for a different operation, is reported as a
    // RuntimeException naming that tag.
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetResourceProperties>");
    } finally {
      input.close();
    }
  }

  /**
   * Same steps as GetResourceProperties for the GetResourceProperty operation. In process it calls
   * GetResourcePropertyService.execute; remotely it expects a GetResourcePropertyResponse wrapping
   * GetResourceProperty_resp, or a Fault.
   */
  public GetResourceProperty_resp GetResourceProperty(GetResourceProperty_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcePropertyService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = new Class[2];
        // Cached once in the static field like the other pairs; a missing bean class propagates as
        // NoClassDefFoundError, outside the catch below.
        Class requestClass = getResourcePropertyReqClass;
        if (requestClass == null) {
          try { requestClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_req"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcePropertyReqClass = requestClass;
        }
        
        paramTypes[0] = requestClass;
        Class responseClass = getResourcePropertyRespClass;
        if (responseClass == null) {
          try { responseClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_resp"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcePropertyRespClass = responseClass;
        }
        paramTypes[1] = responseClass;

        Method method = serviceClass.getMethod("execute", paramTypes);
        GetResourceProperty_resp outbean = new GetResourceProperty_resp();
      
        // Llamada al método usando una interfaz cliente local
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"GetResourceProperty" + "() "+e.getMessage(), e);
      }
    }
    
    // Each call opens a new connection; only the session's cookies carry state from one call to
    // the next.
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    if (_session != null) {
      _session.setCookies(connection);
    }

    if (_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    // The SOAPAction URI and the element names written below must all match the operation, and
    // they must agree with the response tag checked after the reply.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourceProperty");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);

    output.println("<GetResourceProperty xmlns=\"http://www.zalrilix.org/advdoc/ws/retrieval\">");
    output.println("<GetResourceProperty_req>");
    inbean.toSOAP(output);
    output.println("</GetResourceProperty_req>");
    output.println("</GetResourceProperty>");

    SOAPUtils.writeSOAPTail(output);
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      _session.storeCookies(connection);
    }
    
    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("GetResourcePropertyResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetResourceProperty_resp");
      GetResourceProperty_resp outbean = new GetResourceProperty_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetResourceProperty>");
    } finally {
      input.close();
    }
  }

  /**
   * GetResourcesByType follows the same pattern, with GetResourcesByTypeService in process, or a
   * POST whose reply must be GetResourcesByTypeResponse wrapping GetResourcesByType_resp.
   */
  public GetResourcesByType_resp GetResourcesByType(GetResourcesByType_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesByTypeService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = new Class[2];
        // Uses this operation's own cached pair of Class objects, filled on its first in-process
        // call.
        Class requestClass = getResourcesByTypeReqClass;
        if (requestClass == null) {
          try { requestClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_req"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesByTypeReqClass = requestClass;
        }
        
        paramTypes[0] = requestClass;
        Class responseClass = getResourcesByTypeRespClass;
        if (responseClass == null) {
          try { responseClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_resp"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesByTypeRespClass = responseClass;
        }
        paramTypes[1] = responseClass;

        Method method = serviceClass.getMethod("execute", paramTypes);
        GetResourcesByType_resp outbean = new GetResourcesByType_resp();
      
        // Llamada al método usando una interfaz cliente local
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"GetResourcesByType" + "() "+e.getMessage(), e);
      }
    }
    
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    if (_session != null) {
      _session.setCookies(connection);
    }

    // The Authorization header is skipped when either credential is null, and the request then
    // goes out without authentication.
    if (_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    // The action URI is the retrieval namespace followed by "/GetResourcesByType", the same
    // pattern as the other operations.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesByType");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);

    output.println("<GetResourcesByType xmlns=\"http://www.zalrilix.org/advdoc/ws/retrieval\">");
    output.println("<GetResourcesByType_req>");
    inbean.toSOAP(output);
    output.println("</GetResourcesByType_req>");
    output.println("</GetResourcesByType>");

    SOAPUtils.writeSOAPTail(output);
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      _session.storeCookies(connection);
    }
    
    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("GetResourcesByTypeResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetResourcesByType_resp");
      GetResourcesByType_resp outbean = new GetResourcesByType_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetResourcesByType>");
    } finally {
      input.close();
    }
  }

  /**
   * GetResourcesWithProperty follows the same steps, with GetResourcesWithPropertyService in
   * process, or a POST expecting GetResourcesWithPropertyResponse wrapping
   * GetResourcesWithProperty_resp.
   */
  public GetResourcesWithProperty_resp GetResourcesWithProperty(GetResourcesWithProperty_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesWithPropertyService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = new Class[2];
        // Cached lookup of this operation's request bean Class, shared across instances once
        // resolved.
        Class requestClass = getResourcesWithPropertyReqClass;
        if (requestClass == null) {
          try { requestClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_req"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesWithPropertyReqClass = requestClass;
        }
        
        paramTypes[0] = requestClass;
        Class responseClass = getResourcesWithPropertyRespClass;
        if (responseClass == null) {
          try { responseClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_resp"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesWithPropertyRespClass = responseClass;
        }
        paramTypes[1] = responseClass;

        Method method = serviceClass.getMethod("execute", paramTypes);
        GetResourcesWithProperty_resp outbean = new GetResourcesWithProperty_resp();
      
        // Llamada al método usando una interfaz cliente local
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"GetResourcesWithProperty" + "() "+e.getMessage(), e);
      }
    }
    
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    if (_session != null) {
      _session.setCookies(connection);
    }

    if (_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    // The action URI and the element names below use GetResourcesWithProperty and must stay in
    // step with the tag checked in the reply.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesWithProperty");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);

    output.println("<GetResourcesWithProperty xmlns=\"http://www.zalrilix.org/advdoc/ws/retrieval\">");
    output.println("<GetResourcesWithProperty_req>");
    inbean.toSOAP(output);
    output.println("</GetResourcesWithProperty_req>");
    output.println("</GetResourcesWithProperty>");

    SOAPUtils.writeSOAPTail(output);
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      // Cookies are captured before the tag is checked, so a Fault reply or an unexpected reply
      // still updates the session.
      _session.storeCookies(connection);
    }
    
    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("GetResourcesWithPropertyResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetResourcesWithProperty_resp");
      GetResourcesWithProperty_resp outbean = new GetResourcesWithProperty_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetResourcesWithProperty>");
    } finally {
      input.close();
    }
  }

  /**
   * GetResourcesWithPropertyValue follows the same steps, with
   * GetResourcesWithPropertyValueService in process, or a POST expecting
   * GetResourcesWithPropertyValueResponse wrapping GetResourcesWithPropertyValue_resp.
   */
  public GetResourcesWithPropertyValue_resp GetResourcesWithPropertyValue(GetResourcesWithPropertyValue_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesWithPropertyValueService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = new Class[2];
        // Cached like the other operations; this pair is used only by this method.
        Class requestClass = getResourcesWithPropertyValueReqClass;
        if (requestClass == null) {
          try { requestClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_req"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesWithPropertyValueReqClass = requestClass;
        }
        
        paramTypes[0] = requestClass;
        Class responseClass = getResourcesWithPropertyValueRespClass;
        if (responseClass == null) {
          try { responseClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp"); }
          catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          getResourcesWithPropertyValueRespClass = responseClass;
        }
        paramTypes[1] = responseClass;

        Method method = serviceClass.getMethod("execute", paramTypes);
        GetResourcesWithPropertyValue_resp outbean = new GetResourcesWithPropertyValue_resp();
      
        // Llamada al método usando una interfaz cliente local
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"GetResourcesWithPropertyValue" + "() "+e.getMessage(), e);
      }
    }
    
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    if (_session != null) {
      _session.setCookies(connection);
    }

    if (_username != null && _password != null) {
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    // Only the action URI and the element names change; the headers, authentication and cookie
    // handling match the other four operations.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesWithPropertyValue");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);

    output.println("<GetResourcesWithPropertyValue xmlns=\"http://www.zalrilix.org/advdoc/ws/retrieval\">");
    output.println("<GetResourcesWithPropertyValue_req>");
    inbean.toSOAP(output);
    output.println("</GetResourcesWithPropertyValue_req>");
    output.println("</GetResourcesWithPropertyValue>");

    SOAPUtils.writeSOAPTail(output);
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      _session.storeCookies(connection);
    }
    
    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("GetResourcesWithPropertyValueResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetResourcesWithPropertyValue_resp");
      GetResourcesWithPropertyValue_resp outbean = new GetResourcesWithPropertyValue_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetResourcesWithPropertyValue>");
    } finally {
      // Runs whether the bean is returned or an exception is thrown.
      input.close();
    }
  }

  /**
   * Stores every argument and builds _url as protocol + "://" + host + ":" + port + servlet; with
   * protocol "http", port 8080 and servlet "/ws", the URL ends in ":8080/ws". new URL throws
   * MalformedURLException for an unknown protocol, which both constructors pass on to their
   * caller.
   */
  private void init(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    _protocol = protocol;
    _host     = host;
    _port     = port;
    _servlet  = servlet;
    _url      = new URL(_protocol+"://"+_host+":"+_port+_servlet);

    _session  = session;
  
    _username = username;
    _password = password;
  }
}
