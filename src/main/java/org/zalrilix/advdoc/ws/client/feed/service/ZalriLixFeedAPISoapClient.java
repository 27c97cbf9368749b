/*
 * Invokes nine operations of a feed web service, each taking a request bean and returning a
 * response bean, by one of two paths chosen on each call from _url. Both constructors hand their
 * arguments to init, which stores them and builds _url. When _url is null, an operation loads a
 * service class by name and calls its execute(req, resp) through reflection, with the bean classes
 * cached in static fields shared by all instances. Otherwise it posts a SOAP envelope over
 * HttpURLConnection, with the bean's toSOAP output wrapped in operation elements. It then turns
 * the reply into a filled response bean, a thrown TdiServiceException or a RuntimeException. A
 * given TdiSession receives each connection before the request is sent and after the reply is
 * parsed, which is how cookies pass from one call to the next.
 */
package org.zalrilix.advdoc.ws.client.feed.service;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.SOAPUtils;
import es.tid.frawa.service.servlet.TdiServiceException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.Save_req;
import org.zalrilix.advdoc.ws.client.feed.beans.Save_resp;

import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;

/**
 * Instance fields are assigned only in init. Each object therefore keeps, for all of its calls,
 * the endpoint, session and credentials it was built with.
 */
public class ZalriLixFeedAPISoapClient {
    /**
     * Endpoint parts as given to init. They are joined into _url, which is the only form the
     * operations read.
     */
    private String _protocol;
    private String _host;
    /**
     * Port as received. From the URL-string constructor, this is whatever getPort returned.
     */
    private int _port;
    private String _servlet;
    /**
     * Every operation tests this first. Null selects the in-process reflective path; any other
     * value is the address each SOAP request is posted to.
     */
    private URL _url;
    /**
     * Basic authentication is sent only when both _username and _password are non-null.
     */
    private String _username;
    private String _password;
    /**
     * Optional. Null skips both setCookies before the request and storeCookies after the reply.
     */
    private TdiSession _session;

    /**
     * These fields cache the bean classes for the reflective path. Each one is filled on first use
     * by its load...Class helper and reused after that. Concurrent first calls may each run the
     * lookup, and both store the result of Class.forName for the same name.
     */
    static Class addLiteralPropertiesReqClass;
    static Class addLiteralPropertiesRespClass;
    /**
     * The request and response classes are used in pairs as the parameter types for looking up
     * execute. Each pair must match the service's execute signature exactly.
     */
    static Class addLiteralPropertyReqClass;
    static Class addLiteralPropertyRespClass;
    static Class addObjectPropertiesReqClass;
    static Class addObjectPropertiesRespClass;
    static Class addObjectPropertyReqClass;
    static Class addObjectPropertyRespClass;
    static Class createAnonymousResourceReqClass;
    static Class createAnonymousResourceRespClass;
    static Class createPropertyReqClass;
    static Class createPropertyRespClass;
    static Class createResourceReqClass;
    static Class createResourceRespClass;
    static Class removePropertyReqClass;
    static Class removePropertyRespClass;
    static Class saveReqClass;
    static Class saveRespClass;



    // Constructor
    public ZalriLixFeedAPISoapClient (
      String protocol,
      String host,
      int port,
      String servlet,
      TdiSession session,
      String username,
      String password)
      throws java.net.MalformedURLException
    {
        // All parts are passed through unchanged. init builds the URL, so an invalid combination
        // fails with MalformedURLException before the object exists.
        init(
            protocol,
            host,
            port,
            servlet,
            session,
            username,
            password);
    }

    // Constructor
    public ZalriLixFeedAPISoapClient (
      String url,
      TdiSession session,
      String username,
      String password)
      throws java.net.MalformedURLException
    {
        // Parsing the string first means a malformed address throws MalformedURLException here,
        // before init runs.
        URL u = new URL(url);
        String protocol = u.getProtocol();
        String host = u.getHost();
        // getPort is -1 when the string names no explicit port; that value is passed to init as it
        // is.
        int port = u.getPort();
        // getPath returns only the path. Any query, fragment or user info in the string is
        // therefore not carried into the URL that init builds, so credentials must come through
        // username and password.
        String servlet = u.getPath();

        // The parts are joined into text again in init, so _url is built anew rather than being
        // the URL object parsed above.
        init(
            protocol,
            host,
            port,
            servlet,
            session,
            username,
            password);
    }

    /**
     * Runs AddLiteralProperties on the request bean and returns a new AddLiteralProperties_resp.
     * The other eight public operations follow the same two-path shape with their own class,
     * element and action names.
     */
    public AddLiteralProperties_resp AddLiteralProperties(
       AddLiteralProperties_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            // execute is expected to fill the response bean passed to it. The bean returned is the
            // one created below, and whatever execute returns is ignored.
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddLiteralPropertiesService";
                // The service class is looked up and instantiated anew on each call; only the bean
                // classes are cached. newInstance needs an accessible no-argument constructor, or
                // it throws into the catch below.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (addLiteralPropertiesReqClass != null ? addLiteralPropertiesReqClass : (addLiteralPropertiesReqClass = loadAddLiteralPropertiesReqClass())),
                    (addLiteralPropertiesRespClass != null ? addLiteralPropertiesRespClass : (addLiteralPropertiesRespClass = loadAddLiteralPropertiesRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                AddLiteralProperties_resp outbean = new AddLiteralProperties_resp();
                // getMethod needs a public execute whose parameter types are exactly the two
                // cached bean classes, or it throws NoSuchMethodException. invoke passes the
                // caller's own inbean object to the service.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // The message runs the class name straight into the operation name, for example
                // "...ZalriLixFeedAPISoapClientAddLiteralProperties() text". When the service
                // throws, the caught exception is the InvocationTargetException from
                // Method.invoke, whose message is null. The real error is then its cause. A
                // NoClassDefFoundError from a load...Class helper is an Error, so this catch does
                // not wrap it.
                throw new RuntimeException(getClass().getName()+"AddLiteralProperties" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        // Cookies and headers go on before getOutputStream, because HttpURLConnection refuses new
        // request properties once it is connected.
        if (_session != null) {
            _session.setCookies(connection);
        }
        // Both credentials must be non-null. With either one null, no Authorization header is
        // added and the request goes out without it.
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            // For username "u" and password "p", the encoder gets "u:p". The header then reads
            // "Basic " followed by the trimmed encoded text.
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        // setDoOutput(true) is required before getOutputStream can be used to write the envelope
        // as the POST body.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The action is the feed namespace plus "/" plus the operation name. It uses the same
        // namespace as the operation element written below.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/AddLiteralProperties");
        // The declared charset matches the UTF-8 writer created next, so non-ASCII bean text
        // reaches the server as the bytes it is told to expect.
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        // The writer flushes on each println. It encodes text as UTF-8.
        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        // The body is written in order: SOAPUtils header, operation element in the feed namespace,
        // AddLiteralProperties_req wrapper, the bean's own XML, closing tags in reverse, then the
        // SOAPUtils tail. Changing one tag without its partner breaks the XML.
        SOAPUtils.writeSOAPHeader(output);
        output.println("<AddLiteralProperties" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<AddLiteralProperties_req>");
        // toSOAP writes only the bean's content. A null inbean fails here with
        // NullPointerException, after the headers are set and before any reply is read.
        inbean.toSOAP(output);
        output.println("</AddLiteralProperties_req>");
        output.println("</AddLiteralProperties>");
        SOAPUtils.writeSOAPTail(output);

        // Closing the writer also closes the connection's output stream, which ends the body.
        // getInputStream then completes the exchange and waits for the reply.
        output.close();

        // getInputStream throws IOException for an HTTP error status, so such a reply stops here.
        // The try begins after this line because the finally needs input to exist.
        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // Returns the first element inside the SOAP body, and its tag alone decides among the
        // three outcomes below. Unparseable XML throws SAXException here.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        // Cookies are stored only after the reply has parsed. A parse failure skips this step, and
        // the session keeps what it had before the call.
        if (_session != null) {
            _session.storeCookies(connection);
        }

        // Success case: the element is the operation name plus "Response". Its first
        // AddLiteralProperties_resp child is read into a fresh bean.
        if (contentsNode.getTag().equals("AddLiteralPropertiesResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("AddLiteralProperties_resp");
            AddLiteralProperties_resp outbean = new AddLiteralProperties_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // A fault element is turned into a TdiServiceException, filled from that element, and
        // thrown. Server errors therefore reach the caller as this checked exception, not as a
        // response bean.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        // Any other tag ends here. The Spanish message names the tag received and the operation,
        // e.g. "Respuesta <Foo> no válida para operación <AddLiteralProperties>".
        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<AddLiteralProperties>");
        } finally {
            // Runs after the return and after each throw above, so the response stream is closed
            // once it has been opened.
            input.close();
        }
    }

    /**
     * Singular counterpart of AddLiteralProperties. It uses the AddLiteralProperty beans and
     * service class and the action ending in /AddLiteralProperty, and it expects an
     * AddLiteralPropertyResponse reply.
     */
    public AddLiteralProperty_resp AddLiteralProperty(
       AddLiteralProperty_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            // Any exception from loading, instantiating or invoking leaves through the
            // RuntimeException below, for example ClassNotFoundException for a missing
            // AddLiteralPropertyService.
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddLiteralPropertyService";
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (addLiteralPropertyReqClass != null ? addLiteralPropertyReqClass : (addLiteralPropertyReqClass = loadAddLiteralPropertyReqClass())),
                    (addLiteralPropertyRespClass != null ? addLiteralPropertyRespClass : (addLiteralPropertyRespClass = loadAddLiteralPropertyRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                AddLiteralProperty_resp outbean = new AddLiteralProperty_resp();
                // The service works on the same inbean the caller passed in and on the fresh
                // outbean created just above.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // The message joins the class name, the operation name, "() " and the caught
                // message. The caught exception stays attached as the cause.
                throw new RuntimeException(getClass().getName()+"AddLiteralProperty" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        // With a null session no cookies are set or stored, so no cookie state passes between
        // calls of this client.
        if (_session != null) {
            _session.setCookies(connection);
        }
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        // Each call works on a new connection object from openConnection; none is kept between
        // operations.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /AddLiteralProperty.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/AddLiteralProperty");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<AddLiteralProperty" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<AddLiteralProperty_req>");
        // Between the AddLiteralProperty_req tags the bean writes its own fields. The element
        // names inside come from the bean, not from this class.
        inbean.toSOAP(output);
        output.println("</AddLiteralProperty_req>");
        output.println("</AddLiteralProperty>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        // The reply is decoded as UTF-8 whatever charset the server declares, matching the charset
        // this request announces.
        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // A SAXException from parsing passes out of the method, and the finally below still closes
        // input.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // Tags are matched with exact, case-sensitive equals. A reply element for another
        // operation falls through to the RuntimeException.
        if (contentsNode.getTag().equals("AddLiteralPropertyResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("AddLiteralProperty_resp");
            AddLiteralProperty_resp outbean = new AddLiteralProperty_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // Only a tag that is exactly "Fault" counts as a fault.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<AddLiteralProperty>");
        } finally {
            input.close();
        }
    }

    /**
     * Plural object-property operation. It follows the same paths as the literal ones, using the
     * AddObjectProperties beans and AddObjectPropertiesService, and expects
     * AddObjectPropertiesResponse as the reply element.
     */
    public AddObjectProperties_resp AddObjectProperties(
       AddObjectProperties_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddObjectPropertiesService";
                // Class.forName initializes the service class on first load. A failing static
                // initializer shows up here as ExceptionInInitializerError, an Error the catch
                // below does not wrap.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (addObjectPropertiesReqClass != null ? addObjectPropertiesReqClass : (addObjectPropertiesReqClass = loadAddObjectPropertiesReqClass())),
                    (addObjectPropertiesRespClass != null ? addObjectPropertiesRespClass : (addObjectPropertiesRespClass = loadAddObjectPropertiesRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                AddObjectProperties_resp outbean = new AddObjectProperties_resp();
                // If execute throws, the outbean created above is dropped and nothing is returned.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                throw new RuntimeException(getClass().getName()+"AddObjectProperties" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        if (_session != null) {
            _session.setCookies(connection);
        }
        // The header value is rebuilt from the stored credentials on each call.
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /AddObjectProperties.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/AddObjectProperties");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<AddObjectProperties" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<AddObjectProperties_req>");
        // The bean's XML sits inside the AddObjectProperties_req wrapper, which sits inside the
        // namespaced AddObjectProperties element.
        inbean.toSOAP(output);
        output.println("</AddObjectProperties_req>");
        output.println("</AddObjectProperties>");
        SOAPUtils.writeSOAPTail(output);

        // By default HttpURLConnection buffers this body and sends it when the input stream is
        // requested below.
        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // SOAPUtils strips the envelope and hands back the element just inside the body.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The reply bean is read from the AddObjectProperties_resp child of
        // AddObjectPropertiesResponse.
        if (contentsNode.getTag().equals("AddObjectPropertiesResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("AddObjectProperties_resp");
            AddObjectProperties_resp outbean = new AddObjectProperties_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // A fault is thrown as TdiServiceException instead of being returned in a response bean.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<AddObjectProperties>");
        } finally {
            // Closes the reply reader on return and on every exception thrown inside the try.
            input.close();
        }
    }

    /**
     * Single object-property operation. It uses the AddObjectProperty beans,
     * AddObjectPropertyService, the action /AddObjectProperty and the reply element
     * AddObjectPropertyResponse.
     */
    public AddObjectProperty_resp AddObjectProperty(
       AddObjectProperty_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddObjectPropertyService";
                // A missing service class throws ClassNotFoundException here, which the catch
                // below wraps. A missing bean class instead throws NoClassDefFoundError from its
                // loader and is not wrapped.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (addObjectPropertyReqClass != null ? addObjectPropertyReqClass : (addObjectPropertyReqClass = loadAddObjectPropertyReqClass())),
                    (addObjectPropertyRespClass != null ? addObjectPropertyRespClass : (addObjectPropertyRespClass = loadAddObjectPropertyRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                AddObjectProperty_resp outbean = new AddObjectProperty_resp();
                // The two arguments must line up with execute's parameter order: request first,
                // response second.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // Callers see the reflective failure only as a RuntimeException, even when the
                // service threw one of the checked types this method declares.
                throw new RuntimeException(getClass().getName()+"AddObjectProperty" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        if (_session != null) {
            _session.setCookies(connection);
        }
        // No Authorization header is sent when either stored credential is null.
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /AddObjectProperty.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/AddObjectProperty");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<AddObjectProperty" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<AddObjectProperty_req>");
        // The AddObjectProperty_req bean writes its own fields here.
        inbean.toSOAP(output);
        output.println("</AddObjectProperty_req>");
        output.println("</AddObjectProperty>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        // The reader is opened only after the request body is fully written and closed.
        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            // storeCookies receives the same connection object that setCookies got before, now
            // carrying the reply headers.
            _session.storeCookies(connection);
        }

        // Reads the AddObjectProperty_resp child of the AddObjectPropertyResponse element into a
        // new bean.
        if (contentsNode.getTag().equals("AddObjectPropertyResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("AddObjectProperty_resp");
            AddObjectProperty_resp outbean = new AddObjectProperty_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        // Reached for any reply tag other than the expected response or "Fault".
        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<AddObjectProperty>");
        } finally {
            input.close();
        }
    }

    /**
     * Operation CreateAnonymousResource, with the same flow as the others. It posts the action
     * /CreateAnonymousResource and expects CreateAnonymousResourceResponse wrapping a
     * CreateAnonymousResource_resp child.
     */
    public CreateAnonymousResource_resp CreateAnonymousResource(
       CreateAnonymousResource_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreateAnonymousResourceService";
                // The fixed name CreateAnonymousResourceService in this package is resolved on
                // each call.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (createAnonymousResourceReqClass != null ? createAnonymousResourceReqClass : (createAnonymousResourceReqClass = loadCreateAnonymousResourceReqClass())),
                    (createAnonymousResourceRespClass != null ? createAnonymousResourceRespClass : (createAnonymousResourceRespClass = loadCreateAnonymousResourceRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                CreateAnonymousResource_resp outbean = new CreateAnonymousResource_resp();
                // The result comes only from the fields execute sets on outbean.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // The text reads as the class name run into "CreateAnonymousResource() " plus the
                // caught message.
                throw new RuntimeException(getClass().getName()+"CreateAnonymousResource" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        // The session decides which cookies go on this request.
        if (_session != null) {
            _session.setCookies(connection);
        }
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /CreateAnonymousResource.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateAnonymousResource");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<CreateAnonymousResource" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<CreateAnonymousResource_req>");
        // The request bean's XML is placed inside the CreateAnonymousResource_req wrapper.
        inbean.toSOAP(output);
        output.println("</CreateAnonymousResource_req>");
        output.println("</CreateAnonymousResource>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // A reply that is not XML stops here with SAXException, before the cookies are stored.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The expected reply tag is "CreateAnonymousResourceResponse"; any other tag is tested
        // next against "Fault".
        if (contentsNode.getTag().equals("CreateAnonymousResourceResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("CreateAnonymousResource_resp");
            CreateAnonymousResource_resp outbean = new CreateAnonymousResource_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // The exception is filled from the fault element before it is thrown.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        // The message names the unexpected tag and <CreateAnonymousResource>.
        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<CreateAnonymousResource>");
        } finally {
            input.close();
        }
    }

    /**
     * Operation CreateProperty. It uses the CreateProperty beans and CreatePropertyService, posts
     * the action /CreateProperty, and reads CreatePropertyResponse.
     */
    public CreateProperty_resp CreateProperty(
       CreateProperty_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreatePropertyService";
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                // A fresh service object is created for each call, so no state on it carries over
                // between calls.
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (createPropertyReqClass != null ? createPropertyReqClass : (createPropertyReqClass = loadCreatePropertyReqClass())),
                    (createPropertyRespClass != null ? createPropertyRespClass : (createPropertyRespClass = loadCreatePropertyRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                CreateProperty_resp outbean = new CreateProperty_resp();
                // execute receives the request bean and the empty CreateProperty_resp created
                // above.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // The wrapped exception stays available as the cause of the RuntimeException.
                throw new RuntimeException(getClass().getName()+"CreateProperty" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        if (_session != null) {
            _session.setCookies(connection);
        }
        // The credentials are sent only when both are non-null.
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /CreateProperty.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateProperty");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<CreateProperty" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<CreateProperty_req>");
        // The CreateProperty_req bean serializes its own fields between the wrapper tags.
        inbean.toSOAP(output);
        output.println("</CreateProperty_req>");
        output.println("</CreateProperty>");
        SOAPUtils.writeSOAPTail(output);

        // The output must be closed before the reply is requested, or the body would not be
        // complete.
        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The result is read from the CreateProperty_resp child of CreatePropertyResponse.
        if (contentsNode.getTag().equals("CreatePropertyResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("CreateProperty_resp");
            CreateProperty_resp outbean = new CreateProperty_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // A fault reply becomes a thrown TdiServiceException.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<CreateProperty>");
        } finally {
            // Closes the reply reader after the return and after each throw.
            input.close();
        }
    }

    /**
     * Operation CreateResource. It uses the CreateResource beans and CreateResourceService, posts
     * the action /CreateResource, and expects CreateResourceResponse.
     */
    public CreateResource_resp CreateResource(
       CreateResource_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreateResourceService";
                // The service is located by its fully qualified name, CreateResourceService, in
                // this package.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (createResourceReqClass != null ? createResourceReqClass : (createResourceReqClass = loadCreateResourceReqClass())),
                    (createResourceRespClass != null ? createResourceRespClass : (createResourceRespClass = loadCreateResourceRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                CreateResource_resp outbean = new CreateResource_resp();
                // A service that throws inside execute comes back wrapped twice: first in
                // InvocationTargetException, then in the RuntimeException below.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                throw new RuntimeException(getClass().getName()+"CreateResource" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        // The session, when present, adds its cookies to this connection.
        if (_session != null) {
            _session.setCookies(connection);
        }
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /CreateResource.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateResource");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<CreateResource" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<CreateResource_req>");
        // The CreateResource_req bean writes its XML inside its wrapper element.
        inbean.toSOAP(output);
        output.println("</CreateResource_req>");
        output.println("</CreateResource>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // Parses the reply and returns the element inside the SOAP body.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The reply bean is read from the CreateResource_resp child of the CreateResourceResponse
        // element.
        if (contentsNode.getTag().equals("CreateResourceResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("CreateResource_resp");
            CreateResource_resp outbean = new CreateResource_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // Server faults come back as a thrown TdiServiceException.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        // Unknown reply tags end in a RuntimeException that names the tag and <CreateResource>.
        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<CreateResource>");
        } finally {
            input.close();
        }
    }

    /**
     * Operation RemoveProperty. It uses the RemoveProperty beans and RemovePropertyService, posts
     * the action /RemoveProperty, and expects RemovePropertyResponse.
     */
    public RemoveProperty_resp RemoveProperty(
       RemoveProperty_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.RemovePropertyService";
                // Class lookup happens on every call; only the two bean classes are cached.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (removePropertyReqClass != null ? removePropertyReqClass : (removePropertyReqClass = loadRemovePropertyReqClass())),
                    (removePropertyRespClass != null ? removePropertyRespClass : (removePropertyRespClass = loadRemovePropertyRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                RemoveProperty_resp outbean = new RemoveProperty_resp();
                // The service fills the RemoveProperty_resp passed to it; its return value is
                // ignored.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                throw new RuntimeException(getClass().getName()+"RemoveProperty" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        if (_session != null) {
            _session.setCookies(connection);
        }
        // Basic credentials are added only when both fields are set.
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /RemoveProperty.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/RemoveProperty");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<RemoveProperty" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<RemoveProperty_req>");
        // The RemoveProperty_req bean is serialized between its wrapper tags.
        inbean.toSOAP(output);
        output.println("</RemoveProperty_req>");
        output.println("</RemoveProperty>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        // Cookies from this reply are stored only after a successful parse.
        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The result is read from the RemoveProperty_resp child of RemovePropertyResponse.
        if (contentsNode.getTag().equals("RemovePropertyResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("RemoveProperty_resp");
            RemoveProperty_resp outbean = new RemoveProperty_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // A fault element becomes the thrown TdiServiceException.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<RemoveProperty>");
        } finally {
            input.close();
        }
    }

    /**
     * Operation Save. It uses Save_req and Save_resp with SaveService, posts the action /Save, and
     * expects a SaveResponse reply element.
     */
    public Save_resp Save(
       Save_req inbean)
       throws java.io.IOException, org.xml.sax.SAXException, TdiServiceException
    {
        // Local calls
        if (_url == null) {
            try {
                // Loads service class
                String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.SaveService";
                // SaveService is resolved by name on each call, through the same reflective steps
                // as the other operations.
                Class serviceClass = java.lang.Class.forName(serviceClassname);
                Object serviceObj = serviceClass.newInstance();
                // Loads parameter classes
                Class[] paramTypes = new Class[] {
                    (saveReqClass != null ? saveReqClass : (saveReqClass = loadSaveReqClass())),
                    (saveRespClass != null ? saveRespClass : (saveRespClass = loadSaveRespClass()))
                };
                // Loads method execute()
                java.lang.reflect.Method method = serviceClass.getMethod("execute", paramTypes);

                // Invoke service
                Save_resp outbean = new Save_resp();
                // The service receives the caller's Save_req and an empty Save_resp to fill.
                method.invoke(serviceObj, inbean, outbean);

                return outbean;
            } catch (Exception e) {
                // The message runs the class name into "Save() " followed by the caught message.
                throw new RuntimeException(getClass().getName()+"Save" + "() " + e.getMessage(), e);
            }
        }

        // Make SOAP Connection
        HttpURLConnection connection = (HttpURLConnection)_url.openConnection();

        // The session adds its cookies here when one is set.
        if (_session != null) {
            _session.setCookies(connection);
        }
        if (_username != null && _password != null) {
            Base64Encoder encoder;
            encoder = new Base64Encoder((_username + ':' + _password));
            String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // Action for this operation: the feed namespace followed by /Save.
        connection.setRequestProperty("SOAPAction", "http://www.zalrilix.org/advdoc/ws/feed/Save");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

        PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);

        SOAPUtils.writeSOAPHeader(output);
        output.println("<Save" + " xmlns=\"http://www.zalrilix.org/advdoc/ws/feed\">");
        output.println("<Save_req>");
        // The Save_req bean writes its content between its wrapper tags.
        inbean.toSOAP(output);
        output.println("</Save_req>");
        output.println("</Save>");
        SOAPUtils.writeSOAPTail(output);

        output.close();

        BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        try {

        // Parsing happens before cookies are stored and before the tag checks.
        TdiXmlNode contentsNode = SOAPUtils.getSOAPContentsNode(input);

        if (_session != null) {
            _session.storeCookies(connection);
        }

        // The reply bean is read from the Save_resp child of the SaveResponse element.
        if (contentsNode.getTag().equals("SaveResponse")) {
            TdiXmlNode parameterNode = contentsNode.getFirstChildByName("Save_resp");
            Save_resp outbean = new Save_resp();
            outbean.fromSOAP(parameterNode);

            return outbean;
        }

        // A fault element is thrown as TdiServiceException.
        if (contentsNode.getTag().equals("Fault")) {
            TdiServiceException exception = new TdiServiceException();
            exception.fromSOAP(contentsNode);

            throw exception;
        }

        // Any other reply tag is rejected with a RuntimeException that names it and <Save>.
        throw new RuntimeException("Respuesta " + "<" + contentsNode.getTag() + "> " + "no válida para operación " + "<Save>");
        } finally {
            input.close();
        }
    }


    private void init(String protocol,
            String host,
            int port,
            String servlet,
            TdiSession session,
            String username,
            String password)
      throws java.net.MalformedURLException
    {
        _protocol = protocol;
        _host = host;
        _port = port;
        _servlet = servlet;
        // If this throws MalformedURLException, the constructor fails and no object is returned,
        // so later fields are never read unset.
        _url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
        _session = session;
        _username = username;
        _password = password;
    }

    /**
     * Looks up the AddLiteralProperties_req class by name. A missing class becomes
     * NoClassDefFoundError, an unchecked Error that passes through the catch (Exception) in the
     * calling method. The other load...Class helpers follow the same rule, each for the bean
     * named in its own string.
     */
    private static Class loadAddLiteralPropertiesReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_req";
        try {
            // Class.forName resolves the name with this client class's loader and initializes the
            // class, so the bean must be visible to that loader.
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Only the message is carried into the Error; the ClassNotFoundException itself is not
            // attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddLiteralProperties_resp, the second execute parameter type for
     * AddLiteralPropertiesService.
     */
    private static Class loadAddLiteralPropertiesRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddLiteralProperty_req, which the AddLiteralProperty operation caches in
     * addLiteralPropertyReqClass.
     */
    private static Class loadAddLiteralPropertyReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddLiteralProperty_resp, which the caller caches in addLiteralPropertyRespClass.
     */
    private static Class loadAddLiteralPropertyRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddObjectProperties_req, the first parameter type in the execute lookup for
     * AddObjectPropertiesService.
     */
    private static Class loadAddObjectPropertiesReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddObjectProperties_resp, the second parameter type for that same lookup.
     */
    private static Class loadAddObjectPropertiesRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddObjectProperty_req, which AddObjectProperty caches in addObjectPropertyReqClass.
     */
    private static Class loadAddObjectPropertyReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves AddObjectProperty_resp, which is paired with the request class above in the execute
     * lookup.
     */
    private static Class loadAddObjectPropertyRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateAnonymousResource_req and is called on the first local
     * CreateAnonymousResource call.
     */
    private static Class loadCreateAnonymousResourceReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateAnonymousResource_resp, which is stored in createAnonymousResourceRespClass
     * by its caller.
     */
    private static Class loadCreateAnonymousResourceRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateProperty_req, the first execute parameter type for CreatePropertyService.
     */
    private static Class loadCreatePropertyReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateProperty_resp, the second execute parameter type for CreatePropertyService.
     */
    private static Class loadCreatePropertyRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateResource_req, which CreateResource caches in createResourceReqClass.
     */
    private static Class loadCreateResourceReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves CreateResource_resp, which CreateResource caches in createResourceRespClass.
     */
    private static Class loadCreateResourceRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves RemoveProperty_req for the execute lookup of RemovePropertyService.
     */
    private static Class loadRemovePropertyReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves RemoveProperty_resp, which is paired with the request class above.
     */
    private static Class loadRemovePropertyRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves Save_req, which Save caches in saveReqClass.
     */
    private static Class loadSaveReqClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.Save_req";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Resolves Save_resp, which Save caches in saveRespClass; a missing class becomes
     * NoClassDefFoundError like in the other loaders.
     */
    private static Class loadSaveRespClass() {
        Class cls;
        String name;
        name = "org.zalrilix.advdoc.ws.client.feed.beans.Save_resp";
        try {
            cls = Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }


}
