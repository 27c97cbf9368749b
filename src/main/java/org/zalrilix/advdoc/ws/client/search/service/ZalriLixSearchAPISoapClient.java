/*
 * Exposes ten search operations, each taking a request bean and returning a response bean of the
 * matching kind. When _url is null, a call loads the operation's service class from this package
 * by name, creates it and reflectively invokes its execute(request, response), which fills the
 * response bean in place. Otherwise the call posts a SOAP envelope over HttpURLConnection,
 * attaching the session's cookies and optional Basic credentials, then parses the reply into a
 * response bean or a TdiServiceException and stores the reply's cookies back on the session.
 * Endpoint, session and credentials are fixed per instance by init, while the bean class lookups
 * are cached in static fields shared by every instance.
 */
package org.zalrilix.advdoc.ws.client.search.service;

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

import org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp;
import org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_req;
import org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req;
import org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp;
import org.xml.sax.SAXException;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

/**
 * SOAP client for the ten search operations. Each call either runs a service class in this JVM by
 * reflection or posts a SOAP envelope to the configured URL and maps the reply to a response bean
 * or a TdiServiceException.
 */
public class ZalriLixSearchAPISoapClient {

  /**
   * Lazily filled caches of the request and response bean classes for the local call path.
   * BuildSPARQLQuery shares execQueryReqClass with ExecQuery, and BuildSPARQLSearch shares
   * execSearchReqClass with ExecSearch, since they take the same request bean.
   */
  static Class execQueryReqClass = null;
  /**
   * Only BuildSPARQLQuery fills and reads this one; its request slot comes from the shared
   * execQueryReqClass above.
   */
  static Class buildSPARQLQueryRespClass = null;
  static Class execSearchReqClass = null;
  static Class buildSPARQLSearchRespClass = null;
  static Class execAskReqClass = null;
  static Class execAskRespClass = null;
  static Class execConstructAndSearchReqClass = null;
  static Class execConstructAndSearchRespClass = null;
  /**
   * Filled and read by ExecQuery only, next to execQueryReqClass, which BuildSPARQLQuery may
   * already have set.
   */
  static Class execQueryRespClass = null;
  static Class execSPARQLReqClass = null;
  static Class execSPARQLRespClass = null;
  static Class execSearchRespClass = null;
  static Class execSimpleTextSearchReqClass = null;
  static Class execSimpleTextSearchRespClass = null;
  static Class getSearchSizeReqClass = null;
  static Class getSearchSizeRespClass = null;
  /**
   * Each of these stays null until the first local call of its operation; the SOAP path never
   * reads them.
   */
  static Class reIndexReqClass = null;
  static Class reIndexRespClass = null;

  /**
   * The endpoint parts are written by init and read only there, to build _url.
   */
  private String  _protocol;
  private String  _host;
  private int     _port;
  private String  _servlet;
  /**
   * Every operation tests this first: null selects the in-process service call, anything else the
   * HTTP POST to this address.
   */
  private URL     _url;

  /**
   * Nothing in this class writes the credentials after init; each call rebuilds the Authorization
   * header from them.
   */
  private String  _username;
  private String  _password;

  /**
   * Held by reference: each remote call reads cookies from it before sending and writes the
   * reply's cookies back after parsing, so consecutive calls sharing one session carry the same
   * cookies.
   */
  private TdiSession _session;

  /**
   * Builds the client from a full URL string. Only protocol, host, port and path are kept, so a
   * query string or fragment is dropped when init rebuilds the URL.
   */
  public ZalriLixSearchAPISoapClient(String url, TdiSession session, String username, String password) throws MalformedURLException {
    // A malformed string throws MalformedURLException here, before init runs, so no client is
    // created.
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort();
    String servlet = u.getPath();
    init(protocol, host, port, servlet, session, username, password);
  }

  /**
   * Builds the client from separate parts. The servlet path is appended right after the port, so
   * it must start with "/".
   */
  public ZalriLixSearchAPISoapClient(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    // Both constructors end in init, so the two ways of giving the endpoint lead to the same
    // state.
    init(protocol, host, port, servlet, session, username, password);
  }

  /**
   * Runs BuildSPARQLQuery, either locally or over SOAP. The body holds <BuildSPARQLQuery> in the
   * search namespace wrapping <ExecQuery_req>, and the reply must be <BuildSPARQLQueryResponse>
   * wrapping <BuildSPARQLQuery_resp>. The other operations below follow the same steps with their
   * own names.
   */
  public BuildSPARQLQuery_resp BuildSPARQLQuery(ExecQuery_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      // The try covers lookup, construction and invocation, so any exception among them is wrapped
      // by the catch below.
      try {
        // The service class name is this package, then the operation name, then "Service"; it is
        // resolved again on every call, unlike the bean classes, which are cached.
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.BuildSPARQLQueryService";
        // Plain Class.forName throws a checked ClassNotFoundException, which the catch turns into
        // a RuntimeException; a missing bean class goes through classForName instead and escapes
        // as NoClassDefFoundError.
        Class serviceClass = Class.forName(serviceClassname);
        // newInstance needs an accessible no-argument constructor, and a fresh service object is
        // made on every call, so no service state carries from one call to the next.
        Object serviceObj = serviceClass.newInstance();
        // The parameter types of execute, (ExecQuery_req, BuildSPARQLQuery_resp), are looked up
        // by name once and kept in the static fields shared by every client instance.
        Class[] paramTypes = {
            execQueryReqClass != null ? execQueryReqClass : (execQueryReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req")),
            buildSPARQLQueryRespClass != null ? buildSPARQLQueryRespClass : (buildSPARQLQueryRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp")) };
        // getMethod matches only a public execute whose declared parameters are exactly these two
        // classes; a service declaring wider types, such as Object, is not found, and the
        // NoSuchMethodException ends in the catch.
        Method method = serviceClass.getMethod("execute", paramTypes);
        // A new empty bean per call; the service writes into it and the same reference is
        // returned.
        BuildSPARQLQuery_resp outbean = new BuildSPARQLQuery_resp();
        // execute fills outbean in place, and its return value is ignored.
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        // Every other failure on the local path, including one raised inside execute, ends as an
        // unchecked RuntimeException with the cause kept.
        throw new RuntimeException(getClass().getName()+"BuildSPARQLQuery" + "() "+e.getMessage(), e);
      }
    }

    // Every request property, cookies and Authorization included, must be set before
    // getOutputStream below, which connects.
    HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
    // Cookies go on the request before anything is written, since request headers can no longer be
    // changed once the body stream is opened.
    if (_session != null) {
      _session.setCookies(connection);
    }

    if (_username != null && _password != null) {
      // Credentials are sent only when both are non-null, as "Basic " followed by the Base64 of
      // "username:password".
      Base64Encoder encoder = new Base64Encoder(_username + ":" + _password);
      // The encoder output is trimmed so that no leading or trailing whitespace ends up inside the
      // header value.
      String auth = encoder.processString().trim();
      connection.setRequestProperty("Authorization", "Basic " + auth);
    }

    // Without doOutput set, getOutputStream below throws, so this must come before it.
    connection.setDoOutput(true);
    connection.setRequestMethod("POST");
    // SOAPAction is the namespace followed by the operation name. It must name the same operation
    // as the element written into the body.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/BuildSPARQLQuery");
    // The charset declared here matches the UTF-8 writer opened next; changing one without the
    // other would make the server decode non-ASCII text wrongly.
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    // The writer flushes on each println; the body is complete only once it is closed below.
    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    // The envelope is written in a fixed order: SOAP header, operation element, request wrapper,
    // the bean's fields, the closing tags, then the SOAP tail.
    SOAPUtils.writeSOAPHeader(output);
    // The default namespace declared on the operation element also applies to the wrapper and
    // field elements written inside it, as XML namespaces inherit.
    output.println("<BuildSPARQLQuery xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    // The wrapper is named after the request bean class and has to be written here, because toSOAP
    // writes only the field elements.
    output.println("<ExecQuery_req>");
    // A null inbean fails here with NullPointerException, after the connection has already been
    // opened.
    inbean.toSOAP(output);
    output.println("</ExecQuery_req>");
    output.println("</BuildSPARQLQuery>");
    SOAPUtils.writeSOAPTail(output);
    // Closing flushes the last buffered text and ends the request body; the response is read only
    // after that.
    output.close();

    // An HTTP error status makes getInputStream throw IOException before any SOAP parsing.
    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    // The tag of the returned node decides among the three outcomes below; if parsing throws, the
    // reader is still closed by finally.
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      // Runs before the tag check, so cookies are kept for a Fault reply as well, but not when
      // parsing throws, which leaves the session's cookies as they were.
      _session.storeCookies(connection);
    }

    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("BuildSPARQLQueryResponse")) {
      // The result bean is found under the response element by the response bean's class name.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("BuildSPARQLQuery_resp");
      BuildSPARQLQuery_resp outbean = new BuildSPARQLQuery_resp();
      // fromSOAP fills a fresh bean, so any element the reply leaves out keeps the bean's default
      // value rather than one from an earlier call.
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      // A Fault becomes a checked TdiServiceException whose content is filled from the fault node.
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    // Any other body element is rejected, and its tag is named in the message.
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <BuildSPARQLQuery>");
    } finally {
      // Runs on every exit from the parsing block: the returned bean, the thrown fault and the
      // rejected tag.
      input.close();
    }
  }

  /**
   * Runs BuildSPARQLSearch, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public BuildSPARQLSearch_resp BuildSPARQLSearch(ExecSearch_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        // Same naming rule as above: the operation name plus "Service" in this package.
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.BuildSPARQLSearchService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        // The request slot reuses execSearchReqClass, so whichever of BuildSPARQLSearch and
        // ExecSearch runs locally first fills it for both.
        Class[] paramTypes = {
            execSearchReqClass != null ? execSearchReqClass : (execSearchReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req")),
            buildSPARQLSearchRespClass != null ? buildSPARQLSearchRespClass : (buildSPARQLSearchRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        BuildSPARQLSearch_resp outbean = new BuildSPARQLSearch_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        // An exception thrown inside execute arrives as InvocationTargetException, whose own
        // message is null, so the text reads like
        // "...ZalriLixSearchAPISoapClientBuildSPARQLSearch() null", with the class name and
        // operation joined without a separator and the service's exception one level down through
        // getCause.
        throw new RuntimeException(getClass().getName()+"BuildSPARQLSearch" + "() "+e.getMessage(), e);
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
    // Only the last path segment differs between operations; the namespace part is the same for
    // all ten.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/BuildSPARQLSearch");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<BuildSPARQLSearch xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    // The wrapper is ExecSearch_req, because this operation takes the search request bean rather
    // than a bean of its own.
    output.println("<ExecSearch_req>");
    inbean.toSOAP(output);
    output.println("</ExecSearch_req>");
    output.println("</BuildSPARQLSearch>");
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
    if (contentsNode.getTag().equals("BuildSPARQLSearchResponse")) {
      // The reply must wrap BuildSPARQLSearch_resp inside BuildSPARQLSearchResponse, the operation
      // name followed by "Response".
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("BuildSPARQLSearch_resp");
      BuildSPARQLSearch_resp outbean = new BuildSPARQLSearch_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    // A reply carrying any other element, for example ExecSearchResponse, ends here as a
    // RuntimeException whose message names that tag.
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <BuildSPARQLSearch>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecAsk, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecAsk_resp ExecAsk(ExecAsk_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecAskService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = {
            execAskReqClass != null ? execAskReqClass : (execAskReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_req")),
            execAskRespClass != null ? execAskRespClass : (execAskRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp")) };
        // The bean classes are cached before this lookup, so a failed getMethod leaves them cached
        // and only the method search repeats on the next call.
        Method method = serviceClass.getMethod("execute", paramTypes);
        ExecAsk_resp outbean = new ExecAsk_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        // A checked exception the service throws, a TdiServiceException included, is not rethrown
        // as such on this path; the caller finds it only in the cause chain of this
        // RuntimeException.
        throw new RuntimeException(getClass().getName()+"ExecAsk" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecAsk");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    // The element name here, the SOAPAction above and the expected ExecAskResponse below must all
    // name the same operation.
    output.println("<ExecAsk xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ExecAsk_req>");
    inbean.toSOAP(output);
    output.println("</ExecAsk_req>");
    output.println("</ExecAsk>");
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
    if (contentsNode.getTag().equals("ExecAskResponse")) {
      // The response bean is found under ExecAskResponse by its class name, ExecAsk_resp.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecAsk_resp");
      ExecAsk_resp outbean = new ExecAsk_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecAsk>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecConstructAndSearch, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecConstructAndSearch_resp ExecConstructAndSearch(ExecConstructAndSearch_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecConstructAndSearchService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        // Both cache fields used here belong to this operation alone; no other method reads them.
        Class[] paramTypes = {
            execConstructAndSearchReqClass != null ? execConstructAndSearchReqClass : (execConstructAndSearchReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_req")),
            execConstructAndSearchRespClass != null ? execConstructAndSearchRespClass : (execConstructAndSearchRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecConstructAndSearch_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        ExecConstructAndSearch_resp outbean = new ExecConstructAndSearch_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ExecConstructAndSearch" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecConstructAndSearch");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<ExecConstructAndSearch xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    // The wrapper name matches the request bean class, ExecConstructAndSearch_req.
    output.println("<ExecConstructAndSearch_req>");
    inbean.toSOAP(output);
    output.println("</ExecConstructAndSearch_req>");
    output.println("</ExecConstructAndSearch>");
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
    if (contentsNode.getTag().equals("ExecConstructAndSearchResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecConstructAndSearch_resp");
      ExecConstructAndSearch_resp outbean = new ExecConstructAndSearch_resp();
      // Elements missing from the reply leave the fresh bean's defaults in place.
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecConstructAndSearch>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecQuery, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecQuery_resp ExecQuery(ExecQuery_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecQueryService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        // The request slot may already hold the class BuildSPARQLQuery looked up; the response
        // slot uses execQueryRespClass, which only this method fills.
        Class[] paramTypes = {
            execQueryReqClass != null ? execQueryReqClass : (execQueryReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req")),
            execQueryRespClass != null ? execQueryRespClass : (execQueryRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        ExecQuery_resp outbean = new ExecQuery_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ExecQuery" + "() "+e.getMessage(), e);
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
    // BuildSPARQLQuery sends the same request bean, so the SOAPAction and the body element are
    // what tell the two operations apart.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecQuery");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<ExecQuery xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ExecQuery_req>");
    inbean.toSOAP(output);
    output.println("</ExecQuery_req>");
    output.println("</ExecQuery>");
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
    if (contentsNode.getTag().equals("ExecQueryResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecQuery_resp");
      ExecQuery_resp outbean = new ExecQuery_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecQuery>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecSPARQL, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecSPARQL_resp ExecSPARQL(ExecSPARQL_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        // Resolved on every call; a missing ExecSPARQLService ends as a RuntimeException from the
        // catch below.
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSPARQLService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = {
            execSPARQLReqClass != null ? execSPARQLReqClass : (execSPARQLReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_req")),
            execSPARQLRespClass != null ? execSPARQLRespClass : (execSPARQLRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        ExecSPARQL_resp outbean = new ExecSPARQL_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ExecSPARQL" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSPARQL");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<ExecSPARQL xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ExecSPARQL_req>");
    inbean.toSOAP(output);
    output.println("</ExecSPARQL_req>");
    output.println("</ExecSPARQL>");
    SOAPUtils.writeSOAPTail(output);
    // The request is complete once this close returns; reading the reply starts only afterwards.
    output.close();

    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
    try {
    TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

    // Se guardan las cookies para sesión SOAP con el servidor
    if (_session != null) {
      _session.storeCookies(connection);
    }

    // Según la respuesta devuelta, retornar el Bean de salida o lanzar excepción
    if (contentsNode.getTag().equals("ExecSPARQLResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecSPARQL_resp");
      ExecSPARQL_resp outbean = new ExecSPARQL_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecSPARQL>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecSearch, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecSearch_resp ExecSearch(ExecSearch_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSearchService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        // The request slot shares its cache with BuildSPARQLSearch; the response slot,
        // execSearchRespClass, is filled only here.
        Class[] paramTypes = {
            execSearchReqClass != null ? execSearchReqClass : (execSearchReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req")),
            execSearchRespClass != null ? execSearchRespClass : (execSearchRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        ExecSearch_resp outbean = new ExecSearch_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ExecSearch" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSearch");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<ExecSearch xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ExecSearch_req>");
    inbean.toSOAP(output);
    output.println("</ExecSearch_req>");
    output.println("</ExecSearch>");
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
    if (contentsNode.getTag().equals("ExecSearchResponse")) {
      // The reply must wrap ExecSearch_resp inside ExecSearchResponse.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecSearch_resp");
      ExecSearch_resp outbean = new ExecSearch_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecSearch>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ExecSimpleTextSearch, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ExecSimpleTextSearch_resp ExecSimpleTextSearch(ExecSimpleTextSearch_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ExecSimpleTextSearchService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = {
            execSimpleTextSearchReqClass != null ? execSimpleTextSearchReqClass : (execSimpleTextSearchReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_req")),
            execSimpleTextSearchRespClass != null ? execSimpleTextSearchRespClass : (execSimpleTextSearchRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        // A response bean that execute leaves unfilled is returned with both of its lists empty.
        ExecSimpleTextSearch_resp outbean = new ExecSimpleTextSearch_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ExecSimpleTextSearch" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ExecSimpleTextSearch");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<ExecSimpleTextSearch xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ExecSimpleTextSearch_req>");
    // The body comes out as the ExecSimpleTextSearch element in the search namespace, holding
    // ExecSimpleTextSearch_req, which holds a single textSearch element with the escaped search
    // text, each on its own line.
    inbean.toSOAP(output);
    output.println("</ExecSimpleTextSearch_req>");
    output.println("</ExecSimpleTextSearch>");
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
    if (contentsNode.getTag().equals("ExecSimpleTextSearchResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ExecSimpleTextSearch_resp");
      ExecSimpleTextSearch_resp outbean = new ExecSimpleTextSearch_resp();
      // fromSOAP reads the string children of values and variables; the table is row-major, so
      // variables ["doc","title"] and values ["d1","T1","d2","T2"] give two rows, and row 1,
      // column 1 is getValues(1 * 2 + 1) = "T2".
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ExecSimpleTextSearch>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs GetSearchSize, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public GetSearchSize_resp GetSearchSize(GetSearchSize_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.GetSearchSizeService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = {
            getSearchSizeReqClass != null ? getSearchSizeReqClass : (getSearchSizeReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_req")),
            getSearchSizeRespClass != null ? getSearchSizeRespClass : (getSearchSizeRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp")) };
        // The execute lookup uses the two GetSearchSize classes cached above, resolved on the
        // first local call.
        Method method = serviceClass.getMethod("execute", paramTypes);
        GetSearchSize_resp outbean = new GetSearchSize_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"GetSearchSize" + "() "+e.getMessage(), e);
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
    // Same namespace prefix as every other operation, with GetSearchSize as the last segment.
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/GetSearchSize");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    output.println("<GetSearchSize xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<GetSearchSize_req>");
    inbean.toSOAP(output);
    output.println("</GetSearchSize_req>");
    output.println("</GetSearchSize>");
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
    if (contentsNode.getTag().equals("GetSearchSizeResponse")) {
      // The reply must wrap GetSearchSize_resp inside GetSearchSizeResponse.
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("GetSearchSize_resp");
      GetSearchSize_resp outbean = new GetSearchSize_resp();
      outbean.fromSOAP(parameterNode);
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <GetSearchSize>");
    } finally {
      input.close();
    }
  }

  /**
   * Runs ReIndex, locally or over SOAP, in the same steps as BuildSPARQLQuery.
   */
  public ReIndex_resp ReIndex(ReIndex_req inbean) throws IOException, SAXException, TdiServiceException {
    // Sin URL, acceso local
    if (_url == null) {
      try {
        // Resolved on every call like the other service classes; only the bean classes are cached.
        String serviceClassname = "org.zalrilix.advdoc.ws.client.search.service.ReIndexService";
        Class serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] paramTypes = {
            reIndexReqClass != null ? reIndexReqClass : (reIndexReqClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req")),
            reIndexRespClass != null ? reIndexRespClass : (reIndexRespClass = classForName("org.zalrilix.advdoc.ws.client.search.beans.ReIndex_resp")) };
        Method method = serviceClass.getMethod("execute", paramTypes);
        ReIndex_resp outbean = new ReIndex_resp();
        method.invoke(serviceObj, inbean, outbean);
        return outbean;
      }
      catch (Exception e) {
        throw new RuntimeException(getClass().getName()+"ReIndex" + "() "+e.getMessage(), e);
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
    connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/search/ReIndex");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
    SOAPUtils.writeSOAPHeader(output);
    // The body wraps ReIndex_req inside ReIndex, in the same form as every other operation.
    output.println("<ReIndex xmlns=\"http://www.zalrilix.org/advdoc/ws/search\">");
    output.println("<ReIndex_req>");
    inbean.toSOAP(output);
    output.println("</ReIndex_req>");
    output.println("</ReIndex>");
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
    if (contentsNode.getTag().equals("ReIndexResponse")) {
      TdiXmlNode parameterNode = contentsNode.getFirstChildByName("ReIndex_resp");
      ReIndex_resp outbean = new ReIndex_resp();
      outbean.fromSOAP(parameterNode);
      // A fresh ReIndex_resp is filled from the reply and returned; the reader is then closed by
      // finally.
      return outbean;
    }
    else if (contentsNode.getTag().equals("Fault")) {
      TdiServiceException exception = new TdiServiceException();
      exception.fromSOAP(contentsNode);
      throw exception;
    }
    throw new RuntimeException("Respuesta <" + contentsNode.getTag() + "> no válida para operación <ReIndex>");
    } finally {
      // Closes the reply on every outcome, including the Fault and the rejected-tag cases.
      input.close();
    }
  }

  /**
   * Stores the endpoint parts, session and credentials. The session and credentials may be null,
   * which turns off cookie handling or Basic authentication.
   */
  private void init(String protocol, String host, int port, String servlet, TdiSession session, String username, String password) throws MalformedURLException {
    // The parts are stored without checks; the only validation is the URL construction below.
    _protocol = protocol;
    _host     = host;
    _port     = port;
    _servlet  = servlet;
    _url      = new URL(_protocol+"://"+_host+":"+_port+_servlet);

    // Kept by reference, not copied: cookies stored by this client appear in the caller's session
    // object.
    _session  = session;

    // If either credential is null, no Authorization header is sent on any call.
    _username = username;
    _password = password;
  }

  // Carga una clase por nombre; si no existe, se trata como error de enlace
  private static Class classForName(String name) {
    // Used only for the request and response bean classes of the local path.
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Being an Error, this passes through the operations' catch (Exception) without being
      // wrapped, and the cache field it would have filled stays null, so the next call tries the
      // lookup again.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
